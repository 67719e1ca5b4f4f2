/*
 * Opens the marker-number page for a tapped category. It starts BlankActivity with the item's
 * type, its title and the ManagerMarkerNumberFragment class name as extras.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.dradaria.security.harassintercept.StringRes;

class MarkerCategoryItemClickListener implements AdapterView.OnItemClickListener{
    final MarkerCategoryFragment fragment;

    MarkerCategoryItemClickListener(MarkerCategoryFragment f){
        fragment = f;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Context ctx = fragment.getActivity();
        // The position indexes fragment.categories directly, so that list must be the one the
        // adapter shows.
        CommonListItem item = (CommonListItem) fragment.categories
                .get(position);
        Intent intent = new Intent();
        intent.setClass(ctx, BlankActivity.class);
        // Extra keys come from string resources, so the receiving side must look them up through
        // the same resources.
        intent.putExtra(
                ctx.getResources().getString(
                        StringRes.harass_fragment_marker_type),
                item.type);
        intent.putExtra(
                ctx.getResources().getString(StringRes.harass_fragment_title),
                item.title);
        intent.putExtra(
                ctx.getResources().getString(StringRes.harass_fragment_key),
                "cn.dradaria.security.harassintercept.ui.ManagerMarkerNumberFragment");
        ctx.startActivity(intent);
    }
}
