/*
 * Single-pick adapter for SingleContactFragment. getView lets SimpleListAdapter create or reuse
 * the row, fills in the ContactEntry name and number, and attaches an ItemClickListener. A click
 * calls notifyPicked, which passes the number to the fragment's callback.
 */
package cn.dradaria.security.common.contacts;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dradaria.security.common.CommonLayouts;
import cn.dradaria.security.common.ResIds;
import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.common.util.SimpleListAdapter;

public class SingleContactAdapter
  extends SimpleListAdapter
{
  final SingleContactFragment owner;
  /**
   * The activity given at construction, which is passed along with every picked number.
   */
  private Context context ;

  public SingleContactAdapter(SingleContactFragment fragment, Activity activity)
  {
    super(activity, CommonLayouts.common_contacts_single_list_item, ResIds.common_single_contacts_add_name);
    this.owner = fragment;
    this.context = activity ;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    SelectableItem item = ((SelectableItem) getItem(position));
    View convertViewLocal = createItemView(position, convertView, parent);
    bindItemView(item, convertViewLocal);
    convertViewLocal.setClickable(true);
    // A new listener is set on every bind, so a recycled row always reports the item now at its
    // position.
    convertViewLocal.setOnClickListener(new ItemClickListener(this, item));
    return convertViewLocal;
  }

  protected void notifyPicked(SelectableItem selectableItem)
  {
    String number = ((ContactEntry)selectableItem.value).number;
    // With no callback set, a pick has no effect.
    if (this.owner.callback != null)
    	this.owner.callback.onContactPicked(number, context);
  }
    
  protected View createItemView(int position, View convertView, ViewGroup parent)
  {
    return super.getView(position, convertView, parent);
  }

  protected void bindItemView(SelectableItem selectableItem, View itemView)
  {
    // These ids belong to common_contacts_single_list_item, not to the multi-select row.
    TextView nameView = (TextView)itemView.findViewById(ResIds.common_single_contacts_add_name);
    TextView numView = (TextView)itemView.findViewById(ResIds.common_single_contacts_add_num);
    if (nameView == null)
        Log.w("contacts_dev", "name text is null");
    nameView.setText((((ContactEntry)selectableItem.value).name));
    numView.setText((((ContactEntry)selectableItem.value).number));
  }

}
