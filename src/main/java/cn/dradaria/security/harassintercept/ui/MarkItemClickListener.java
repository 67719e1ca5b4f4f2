/*
 * Handles a tap in the mark list by unchecking every mark item, then toggling the tapped one and
 * copying its type into markInfo. It then resets the save button text and redraws the list.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.harassintercept.StringRes;

class MarkItemClickListener implements AdapterView.OnItemClickListener {
    final HarassCallShowMark mark;

    MarkItemClickListener(HarassCallShowMark mark) {
        this.mark = mark;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // only one mark can be chosen at a time
        for (int i = 0; i < mark.markItems.size(); i++) {
            UnmarkItem other = (UnmarkItem) mark.markItems.get(i);
            other.checked = false;
        }

        UnmarkItem item = (UnmarkItem) mark.markItems.get(position);
        // This is read after the loop has cleared every item, so it is false and the tapped item
        // always ends up checked.
        boolean wasChecked = item.checked;
        item.checked = wasChecked ^ true;
        if (item.checked)
            mark.markInfo.setType(item.type);

        mark.saveButton.setText(StringRes.harass_call_show_mark);
        mark.markAdapter.notifyDataSetChanged();
    }
}
