/*
 * Selection adapter base for lists of PrivacyInfoTable rows. A tap toggles a row, and only rows
 * whose isCrypted() is true can be selected. getSelectedPaths turns the selection into a list of
 * each row's current path, in the order getSelectedItems returns them.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import cn.dradaria.security.common.util.SelectableAdapter;
import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;

public abstract class BaseSelectAdapter extends SelectableAdapter {

    public BaseSelectAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    @Override
    protected void onItemClick(SelectableItem item) {
        toggleItemState(item);
    }

    @Override
    protected boolean isItemSelectable(SelectableItem item) {
        // Every item's value must be a PrivacyInfoTable; any other type throws ClassCastException
        // here.
        PrivacyInfoTable info = (PrivacyInfoTable) item.value;
        return info.isCrypted();
    }

    public ArrayList getSelectedPaths() {
        ArrayList selected = getSelectedItems();
        ArrayList paths = new ArrayList(selected.size());
        Iterator it = selected.iterator();
        while (it.hasNext()) {
            PrivacyInfoTable item = (PrivacyInfoTable) it.next();
            paths.add(item.getCurrentPath());
        }
        return paths;
    }
}
