/*
 * Shows contact, message or call-log entries as two-line checkable rows, reading both lines from
 * each item's EditItem value. A row tap toggles its selection. Each change refreshes the owner's
 * delete and decrypt buttons and its select-all box.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dradaria.security.common.util.SelectableAdapter;
import cn.dradaria.security.common.util.SelectableItem;

public class ContactsEditAdapter extends SelectableAdapter {

    final PrivacyContactsEditFragment owner;

    public ContactsEditAdapter(PrivacyContactsEditFragment owner, Context context) {
        super(context, LayoutIds.privacy_contacts_edit_list_item,
                ViewIds.first_line);
        this.owner = owner;
    }

    @Override
    protected void onItemClick(SelectableItem item) {
        toggleItemState(item);
    }

    @Override
    protected void onSelectionChanged() {
        owner.updateButtons();
        // The box ends up checked only when every item is selected and the box does not already
        // report itself all checked; in every other case it is unchecked.
        owner.selectAllBox.setChecked(isAllSelected() && !owner.selectAllBox.isAllChecked());
    }

    @Override
    protected final void bindView(SelectableItem item, View view) {
        TextView firstLine = (TextView) view.findViewById(ViewIds.first_line);
        TextView secondLine = (TextView) view.findViewById(ViewIds.second_line);
        CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.privacy_multi_list_item_check);
        firstLine.setText(((EditItem) item.value).firstLine);
        secondLine.setText(((EditItem) item.value).secondLine);
        checkBox.setChecked(item.selected);
        // The checkbox is display-only, so the row click drives the selection.
        checkBox.setClickable(false);
    }

}
