/*
 * Lists the marker categories with their marker counts. It reads them from the same
 * SharedPreferences file as MarkerCategoryFragment and rebuilds the shared items list on each
 * resume. The host activity must implement TabHostListener and be an Activity. onCreateView makes
 * bottom tab 3 visible, and onClick finishes the host after adding. When the bottom button is
 * clicked with a non-empty selected list, those entries go to BlockDao.addMissingNames. A success
 * toast shows and the host activity is finished. selected starts empty in onCreate and is
 * package-visible.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.dradaria.security.common.tab.TabHostListener;
import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.MarkerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MarkingListFragment extends Fragment implements View.OnClickListener {

    /**
     * Passed to the adapter in onCreateView. reloadItems clears and refills this same list.
     */
    List items = new ArrayList();
    List selected;

    private View rootView;
    private ListView listView;

    private Context context;
    private TabHostListener tabController;

    MarkListAdapter adapter;

    AdapterView.OnItemClickListener itemClickListener = new MarkingItemClickListener(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement TabHostListener. onClick later
        // also casts it to Activity to finish it.
        tabController = (TabHostListener) activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        selected = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(Layout.harass_mark_options, null);

        listView =
                (ListView) rootView
                        .findViewById(ViewResourceIds.harass_harass_mark_list);

        adapter = new MarkListAdapter(getActivity().getBaseContext(), items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(itemClickListener);

        // tabController comes from onAttach, which runs before onCreateView.
        tabController.setTabBottomVisible(3, true);

        // Initialize persistent storage if needed.
        MarkerManager.initSharedPreferenceDataOnce(context);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are read again on every resume, so categories changed elsewhere show on return.
        reloadItems();
    }


    private void reloadItems() {

        FragmentActivity c = getActivity();
        SharedPreferences markerPrefs = getPrefs();
        // No activity means the fragment is detached. The list is left as it was.
        if (c != null) {
            items.clear();
            List markers =
                    MarkerManager.sortByValue(markerPrefs.getAll());
            for (int i = 0; i < markers.size(); ++i) {
                Map.Entry entry = (Map.Entry) markers.get(i);
                MarkListItem item = new MarkListItem();
                item.text = entry.getKey().toString();
                // The stored int value is the category's type code, and it is used for the count
                // query below.
                item.code = (Integer) entry.getValue();

                // update markers count
                item.count = MarkerManager.countByType(c, item.code);

                items.add(item);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewResourceIds.common_bottom_btn) {
            // With nothing selected, a click on the add button does nothing, and no toast shows.
            if (selected != null && selected.size() > 0) {
                // After the names are added and the toast shows, the host activity (the same
                // object as tabController) is finished.
                BlockDao.addMissingNames(context, selected);
                Toast.makeText(context, StringRes.harassintercept_add_blacklist_sucess,
                        Toast.LENGTH_SHORT).show();
                // close current activity
                ((Activity) tabController).finish();
            }
        } else {
            // Clicks coming from any view other than the bottom button only show the select
            // prompt.
            Toast.makeText(context, StringRes.harassintercept_select_contact,
                    Toast.LENGTH_SHORT).show();
        }
    }


    private SharedPreferences getPrefs() {
        // Must match MarkerCategoryFragment's file name so both screens show the same categories.
        return context.getSharedPreferences(
                "cn.dradaria.security.harassintercep.ui.MarkerCategoryFragment_shared",
                Activity.MODE_PRIVATE);
    }

}
