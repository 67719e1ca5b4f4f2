/*
 * Manages marker categories, stored as name-to-type int pairs in a private SharedPreferences file.
 * MarkingListFragment reads the same file. On each resume, reloadCategories rebuilds the shared
 * categories list from the preferences sorted by MarkerManager and gets each type's marker count.
 * The bottom button opens an add dialog and a delete dialog can be opened for a category. Both
 * dialogs get this fragment, and in the delete case the category's name and type. addCategory
 * stores a name under the next type value no entry uses. removeCategory removes the name, the
 * markers of its type and the blocklist entries under that name, then reloads.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.MarkerManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MarkerCategoryFragment extends Fragment implements View.OnClickListener {
    /**
     * The same instance is given to the adapter. reloadCategories clears and refills it in place,
     * then notifies the adapter.
     */
    List categories = new ArrayList();

    Context context;

    // UI variables.
    private ListView listView;
    private CommonListAdapter categoryAdapter;

    AdapterView.OnItemClickListener itemClickListener =
            new MarkerCategoryItemClickListener(this);
    AdapterView.OnItemLongClickListener itemLongClickListener =
            new MarkerCategoryLongClickListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate views
        View v = inflater.inflate(Layout.harass_category_list, null);
        listView =
                (ListView) v.findViewById(ViewResourceIds.harass_common_list);
        // The adapter holds this list reference, so reloads change what it shows without a new
        // adapter.
        categoryAdapter = new CommonListAdapter(getActivity().getBaseContext(), categories);
        listView.setAdapter(categoryAdapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(itemLongClickListener);

        // Display "add" button.
        View buttonStripe = v.findViewById(ViewResourceIds.common_bottom_btn_layout);
        buttonStripe.setVisibility(View.VISIBLE);
        Button addButton =
                (Button) v.findViewById(ViewResourceIds.common_bottom_btn);
        addButton.setText(StringRes.harassintercept_add);
        addButton.setOnClickListener(this);

        // Initialize persistent storage if needed.
        MarkerManager.initSharedPreferenceDataOnce(context);

        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        reloadCategories();
    }


    private void reloadCategories() {
        SharedPreferences markerPrefs = getPrefs();
        FragmentActivity c = getActivity();
        // getActivity is null once the fragment is detached. In that case the list and adapter are
        // left as they are.
        if (c != null) {
            categories.clear();
            List markers =
                    MarkerManager.sortByValue(markerPrefs.getAll());
            for (int i = 0; i < markers.size(); ++i) {
                Map.Entry entry = (Map.Entry) markers.get(i);
                CommonListItem category = new CommonListItem();
                category.title = entry.getKey().toString();
                category.type = (Integer) entry.getValue();
                // Categories below type 5 are the built-in ones.
                if (category.type < 5) {
                    // The checked flag is set only from the type threshold, not from any
                    // selection.
                    category.checked = false;
                } else {
                    category.checked = true;
                }
                // Each category's count is a separate countByType call on its type value.
                category.count = MarkerManager.countByType(c, category.type);
                categories.add(category);
            }
            // The adapter is told only after the whole list has been rebuilt.
            categoryAdapter.notifyDataSetChanged();
        }
    }


    private SharedPreferences getPrefs() {
        // This file name is the same as in MarkingListFragment, so both screens see the same
        // categories.
        return context.getSharedPreferences(
                "cn.dradaria.security.harassintercep.ui.MarkerCategoryFragment_shared",
                Context.MODE_PRIVATE);
    }


    @Override
    public void onClick(View v) {
        // Only the bottom add button is wired to this listener, in onCreateView.
        if (v.getId() == ViewResourceIds.common_bottom_btn) {
            showAddDialog();
        }
    }

    private void showAddDialog() {
        // inflate dialog view
        LinearLayout dialogLayout =
                (LinearLayout) ((LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        Layout.harass_add_marker_edittext, null);
        EditText editText =
                (EditText) dialogLayout.findViewById(ViewResourceIds.harass_add_marker_edit);
        Button cancelButton =
                (Button) dialogLayout
                        .findViewById(ViewResourceIds.harass_add_marker_cancel);
        Button okButton =
                (Button) dialogLayout
                        .findViewById(ViewResourceIds.harass_add_marker_ok);

        // make dialog
        AlertDialog dialog =
                new AlertDialog.Builder(context)
                        .setTitle(StringRes.callshow_marker_increase).setView(dialogLayout)
                        .create();
        // Touching outside does not close the dialog, so only its own buttons or the back key end
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // set click listener for buttons
        cancelButton.setOnClickListener(new DismissClickListener(this, dialog));

        okButton.setOnClickListener(new AddMarkerConfirmListener(this, editText, dialog));
    }

    void showDeleteDialog(Context receiver, CommonListItem category) {
        String name = category.title;
        String type = String.valueOf(category.type);
        // The type is passed as a string, in the form that removeCategory and
        // MarkerManager.deleteByType take.
        AlertDialog dialog =
                new AlertDialog.Builder(context).setTitle(StringRes.callshow_marker_increase)
                        .setMessage(StringRes.callshow_delete_marker)
                        .setPositiveButton(StringRes.common_label_ok,
                                new DeleteMarkerConfirmListener(this, name, type))
                        .setNegativeButton(StringRes.common_label_cancle,
                                new DialogDismissListener(this)).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    final void showToast(Context cntxt, String text) {
        Toast.makeText(cntxt, text, Toast.LENGTH_SHORT).show();
    }


    /**
     * Scans every stored name for an exact, case-sensitive match and stops at the first one.
     */
    boolean hasCategory(String category) {
        boolean hasOne = false;
        SharedPreferences markerPrefs = getPrefs();
        Iterator members = markerPrefs.getAll().entrySet().iterator();
        while (members.hasNext()) {
            Map.Entry entry = (Map.Entry) members.next();
            if (((String) entry.getKey()).equals(category)) {
                hasOne = true;
                break;
            }
        }
        return hasOne;
    }


    void addCategory(String category) {
        SharedPreferences markerPrefs = getPrefs();

        // The new type starts at count + 1, e.g. five entries give 6. It is bumped for each
        // entry holding that value, and the scan restarts after every bump so no clash remains.
        int newValue = markerPrefs.getAll().size() + 1;
        Iterator entrys = markerPrefs.getAll().entrySet().iterator();
        while (entrys.hasNext()) {
            Map.Entry entry = (Map.Entry) entrys.next();
            if (newValue == (Integer) entry.getValue()) {
                // Example: with stored values 1, 2, 5 and 6, the start value 5 is bumped to 6, the
                // scan restarts, it is bumped to 7, and a last full scan finds no match. The loop
                // ends because only a finite number of values can clash.
                newValue++;
                entrys = markerPrefs.getAll().entrySet().iterator();
            }
        }

        // commit writes at once, so reloadCategories reads the new entry. putInt on a name that
        // already exists would replace its type.
        markerPrefs.edit().putInt(category, newValue).commit();
        reloadCategories();
    }


    void removeCategory(String categoryName, String type) {
        SharedPreferences markerPrefs = getPrefs();
        // The order is: remove the name from the preferences, delete the markers of its type, then
        // remove blocklist entries stored under the same name.
        markerPrefs.edit().remove(categoryName).commit();
        MarkerManager.deleteByType(context, type);

        // delete blacklist by categoryName
        BlockDao.deleteByName(context, categoryName);
        // Reloads so the removed category and its count leave the list at once.
        reloadCategories();
    }

}
