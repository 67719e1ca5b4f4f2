/*
 * Multi-select adapter for PhonebookFragment. A row click toggles that item's selection, and each
 * selection change refreshes the fragment's confirm button and select-all box. Rows show the
 * ContactEntry name and number, with a checkbox that mirrors the item's selected flag.
 */
package cn.dradaria.security.common.contacts;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dradaria.security.common.CommonLayouts;
import cn.dradaria.security.common.ResIds;
import cn.dradaria.security.common.util.SelectableAdapter;
import cn.dradaria.security.common.util.SelectableItem;

public class MultiContactAdapter
  extends SelectableAdapter
{
  final PhonebookFragment owner;

  public MultiContactAdapter(PhonebookFragment fragment, Context context)
  {
    super(context, CommonLayouts.common_contacts_list_item, ResIds.common_contacts_add_name);
    this.owner = fragment;
  }

  @Override
  protected void onItemClick(SelectableItem selectableItem)
  {
    toggleItemState(selectableItem);
  }

  @Override
  protected void onSelectionChanged()
  {
    // Keeps the count shown on the confirm label in step with the selection.
    this.owner.updateConfirmButton();
    this.owner.selectAllBox.setChecked((isAllSelected()) && (!this.owner.selectAllBox.isChecked()));
  }

  @Override
  protected final void bindView(SelectableItem selectableItem, View itemView)
  {
    TextView nameView = (TextView)itemView.findViewById(ResIds.common_contacts_add_name);
    TextView numView = (TextView)itemView.findViewById(ResIds.common_contacts_add_num);
    CheckBox checkBox = (CheckBox)itemView.findViewById(ResIds.common_multi_list_item_check);
    nameView.setText((((ContactEntry)selectableItem.value).name));
    numView.setText((((ContactEntry)selectableItem.value).number));
    checkBox.setChecked(selectableItem.selected);
    // The checkbox only shows state; being unclickable, it does not take the row's clicks, so
    // toggling goes through onItemClick.
    checkBox.setClickable(false);
  }

}
