/*
 * Toggles a tapped marking item and records the selection by the item's text rather than by the
 * item object. It then refreshes the list so the row's check box follows the flag.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;
import android.widget.AdapterView;

class MarkingItemClickListener implements  AdapterView.OnItemClickListener{
    final MarkingListFragment fragment;

    MarkingItemClickListener(MarkingListFragment f) {
        fragment = f;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        MarkListItem item = (MarkListItem) fragment.items.get(position);
        item.checked = !item.checked;
        if (item.checked) {
            fragment.selected.add(item.text);
        } else {
            fragment.selected.remove(item.text);
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
