/*
 * A long press on a marker category opens the fragment's delete dialog, but only for items whose
 * checked flag is set.
 */
package cn.dradaria.security.harassintercept.ui;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

class MarkerCategoryLongClickListener implements AdapterView.OnItemLongClickListener {
    final MarkerCategoryFragment fragment;

    MarkerCategoryLongClickListener(MarkerCategoryFragment f){
        fragment = f;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        FragmentActivity context = fragment.getActivity();
        CommonListItem item = (CommonListItem) fragment.categories
                .get(position);
        if (item.checked) {
            fragment.showDeleteDialog(context, item);
        }
        // Returning true consumes the long press even when no dialog opens, so no item click fires
        // after it.
        return true;
    }
}
