package cn.dradaria.security.harassintercept.ui;

import android.view.View;

import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.MarkerManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * On save, a checked mark is stored as a marker; with none checked, the label goes to contacts
 * instead; the add button puts the number in the blacklist. The screen closes either way.
 */
class MarkSaveClickListener implements View.OnClickListener {
    final HarassCallShowMark mark;

    MarkSaveClickListener(HarassCallShowMark mark) {
        this.mark = mark;
    }

    public void onClick(View view) {
        if (view.getId() == ViewResourceIds.harass_call_show_mark_save_button) {
            boolean anyChecked = false;
            Iterator iterator = mark.markItems.iterator();
            do {
                if (!iterator.hasNext())
                    break;

                UnmarkItem item = (UnmarkItem) iterator.next();
                if (item.checked) {
                    anyChecked = true;
                }
            } while (true);
            // Decided only by whether any item is checked, not by which one.
            if (!anyChecked) {
                mark.addToContacts(mark.markInfo.getLabel());
            } else {
                MarkerManager.addMarker(mark, mark.markInfo);
            }
        } else if (view.getId() == ViewResourceIds.harass_call_show_mark_button) {
            List numbers = new ArrayList();
            numbers.add(mark.markInfo.getLabel());
            BlockDao.addMissingNumbers(mark, numbers);
        }
        // Runs for every click, including views other than the save button.
        mark.finish();
    }
}
