/*
 * List adapter for the phone-book picker. Each row shows a PrivacyRecord's body as the name and
 * its number, with a check box that mirrors whether the item is selected. A tap toggles the item,
 * and every selection change makes the owning fragment refresh its confirm button and select-all
 * box.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dradaria.security.common.util.SelectableAdapter;
import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.privacy.data.PrivacyRecord;

public class ContactsAdapter extends SelectableAdapter {
    final PhonebookFragment owner;

    public ContactsAdapter(
            PhonebookFragment phonebookFragment, Context context) {
        super(context, LayoutIds.privacy_contacts_add_from_phone_book_list_item,
                ViewIds.contacts_add_name);
        owner = phonebookFragment;
    }

    @Override
    protected void onItemClick(SelectableItem item) {
        toggleItemState(item);
    }

    @Override
    protected void onSelectionChanged() {
        owner.refreshConfirm();
        owner.selectAllBox.setChecked(isAllSelected() && !owner.selectAllBox.isAllChecked());
    }

    @Override
    protected final void bindView(SelectableItem item, View view) {
        TextView name = (TextView)view.findViewById(ViewIds.contacts_add_name);
        TextView number = (TextView)view.findViewById(ViewIds.contacts_add_num);
        CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.privacy_multi_list_item_check);
        name.setText(((PrivacyRecord)item.value).getBody());
        number.setText(((PrivacyRecord)item.value).getNumber());
        checkBox.setChecked(item.selected);
        // The row's check box only displays state, so taps reach the row itself and onItemClick
        // does the toggling.
        checkBox.setClickable(false);
    }
}
