/*
 * Lists the phone numbers stored for one marker type, read through a content-provider query on
 * InterceptUris.MARKER_URI. The type comes from the fragment arguments in onCreate and defaults to
 * 0. onCreateView loads the list once and returns a centered TextView instead of the list when no
 * number matched. Nothing reloads the list after that.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.provider.InterceptUris;

import java.util.ArrayList;
import java.util.List;

/**
 * @ingroup harass_markers
 * @brief This is the fragment to show marker numbers
 * 
 */
public class ManagerMarkerNumberFragment extends Fragment {
    /**
     * Holds the number strings from the query. loadNumbers clears, fills and returns this same
     * instance.
     */
    List numbers;
    private ListView listView;
    BaseAdapter adapter;

    /**
     * Matched against the provider's type column in the query selection.
     */
    private int markerType; // /< Marker category.
    private AdapterView.OnItemClickListener itemClickListener =
            new MarkerNumberItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so the fragment needs arguments set before it is
        // created. The argument key is itself a string resource.
        markerType =
                getArguments().getInt(
                        getResources().getString(StringRes.harass_fragment_marker_type), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup basic UI framework.
        listView = (ListView) inflater.inflate(Layout.harass_common_list, null);

        setupList();

        // Show prompt text when no item is in the list.
        View emptyFrame = null;
        // setupList has run by now, so this checks the freshly loaded numbers. A null cursor also
        // ends up here with zero numbers.
        if (numbers.size() == 0) {
            Context receiver = getActivity();
            TextView emptyText = new TextView(receiver);
            emptyText.setGravity(Gravity.CENTER);
            emptyText.setText(receiver.getResources().getString(
                    StringRes.harass_marker_category_empty));
            emptyFrame = emptyText;
        } else {
            // The list view is returned only when at least one number was found.
            emptyFrame = listView;
        }

        return emptyFrame;
    }

    private void setupList() {
        // Created before loadNumbers runs, because loadNumbers calls clear on it.
        numbers = new ArrayList();
        adapter = new NumberAdapter(getActivity(), loadNumbers());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    private List loadNumbers() {
        numbers.clear();
        ContentResolver resolver = getActivity().getContentResolver();
        // Asks only for the number column, filtered by type. For example, markerType 2 gives the
        // selection type=? with the argument "2".
        Cursor cursor =
                resolver.query(InterceptUris.MARKER_URI, new String[] {"number"},
                        "type=?", new String[] {String.valueOf(markerType)}, null);
        if (cursor != null) {
            // Starting before the first row lets the first moveToNext land on row 0, so no row is
            // skipped.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                String number =
                        cursor.getString(cursor.getColumnIndex("number"));
                numbers.add(number);
            }
            // The cursor is closed once every row has been copied into the list.
            cursor.close();
            return numbers;
        }

        return numbers;
    }


}
