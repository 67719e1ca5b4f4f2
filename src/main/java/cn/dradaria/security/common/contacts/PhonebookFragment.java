/*
 * Multi-select phonebook screen. onCreate keeps the host activity and a fresh item list.
 * onCreateView wires the back, select-all and confirm listeners, attaches a MultiContactAdapter
 * and starts a ContactsLoadTask. The listener classes and the adapter reach back into the
 * package-private fields, and the load is cancelled when the fragment is destroyed.
 */
package cn.dradaria.security.common.contacts;

import android.app.Activity;
import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.common.CommonLayouts;
import cn.dradaria.security.common.CommonStrings;
import cn.dradaria.security.common.DrawableIds;
import cn.dradaria.security.common.ResIds;

import java.util.ArrayList;

public class PhonebookFragment extends Fragment {
    /**
     * Kept so that updateConfirmButton can find the confirm label later.
     */
    private View rootView = null;
    MultiContactAdapter itemAdapter = null;
    AllSelectBox selectAllBox = null;
    private Activity activity = null;
    /**
     * Receives the confirmed selection from ConfirmClickListener.
     */
    OnContactsSelectedListener callback = null;
    /**
     * Despite its name, this is not the user's selection: the load task appends every loaded item
     * to this list and clears it whenever a load starts.
     */
    private ArrayList selectedItems = null;
    private ContactsLoadTask loader;

    private View.OnClickListener selectAllListener = new SelectAllListener(this);

    private View.OnClickListener confirmListener = new ConfirmClickListener(this);

    private View.OnClickListener cancelListener = new CancelClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(
                CommonLayouts.common_contacts_add_from_phonebook_fragment,
                container, false);
        rootView.findViewById(ResIds.common_title_go_back_view)
                .setOnClickListener(this.cancelListener);
        ((TextView) rootView.findViewById(ResIds.common_title_headline))
                .setText(CommonStrings.common_contacts_add_phonebook);

        selectAllBox = ((AllSelectBox) rootView.findViewById(ResIds.common_all_items_check));
        selectAllBox.setOnClickListener(this.selectAllListener);
        ((TextView) rootView.findViewById(ResIds.common_select_and_confirm))
                .setOnClickListener(this.confirmListener);

        itemAdapter = new MultiContactAdapter(this, getActivity());
        ListView listView = (ListView) rootView
                .findViewById(ResIds.common_contacts_list);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(itemAdapter);
        listView.setSelector(DrawableIds.common_contact_list_selector);
        // Runs before any items have loaded, so the label starts without a count and the button is
        // unclickable.
        updateConfirmButton();
        // Needs the activity stored by onCreate, which the fragment lifecycle runs before
        // onCreateView.
        startLoading();

        return rootView;
    }

    final void updateConfirmButton() {
        // Does nothing until onCreate has stored the activity.
        if (activity != null) {
            int selectedCount = itemAdapter.getSelectedCount();
            boolean flag = selectedCount > 0 ? true : false;
            TextView confirm = (TextView) rootView.findViewById(ResIds.common_select_and_confirm);
            String msg = activity.getString(CommonStrings.common_label_ok);
            // Example: 3 selected items give the OK label plus "(3)" and a clickable button; 0
            // gives the bare label and an unclickable button.
            if (flag) {
                msg = msg + "(" + selectedCount + ")";
            }
            confirm.setClickable(flag);
            confirm.setText(msg);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a load that is still running, so the loop sends no further batches for this
        // fragment.
        cancelLoading();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.activity = getActivity();
        this.selectedItems = new ArrayList();
    }

    final void closeFragment() {
        if (activity != null) {
            activity.getFragmentManager().popBackStack();
        }
    }

    private void startLoading() {
        // Stops an earlier running load before a new one starts filling the same list.
        cancelLoading();
        loader = new ContactsLoadTask(activity.getContentResolver(),
                itemAdapter, this.selectedItems);
        loader.execute();
    }

    private void cancelLoading() {
        // Only a RUNNING task is cancelled; a pending or finished task is left alone.
        if (loader != null
                && loader.getStatus() == AsyncTask.Status.RUNNING) {
            loader.cancel(true);
        }
    }
}
