/*
 * When a marked number is tapped, shows a small dialog with a custom layout. Its single entry
 * deletes that number through MarkerNumberDeleteListener.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;

class MarkerNumberItemClickListener implements AdapterView.OnItemClickListener{
    final ManagerMarkerNumberFragment fragment;

    MarkerNumberItemClickListener(ManagerMarkerNumberFragment f){
        fragment = f;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        FragmentActivity context = fragment.getActivity();
        AlertDialog selectMenuDialog = new AlertDialog.Builder(
                context).create();
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier.
        selectMenuDialog.show();
        Window window = selectMenuDialog.getWindow();
        window.setContentView(Layout.harass_dialog);
        // The number is taken by position from fragment.numbers, the same list the delete listener
        // later edits.
        String number = (String) fragment.numbers.get(position);
        TextView menu = (TextView) (window
                .findViewById(ViewResourceIds.harass_dialog_item1));
        menu.setText(StringRes.harass_marker_delete_number);
        menu.setOnClickListener(new MarkerNumberDeleteListener(this, number,
                context, position, selectMenuDialog));
    }
}
