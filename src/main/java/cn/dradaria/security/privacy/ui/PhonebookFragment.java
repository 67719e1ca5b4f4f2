/*
 * Lets the user pick phone-book contacts to protect. onCreate stores the activity, an empty list
 * and the PrivacyManager. onCreateView builds the list with a ContactsAdapter, wires the back,
 * select-all and confirm controls, then starts a ContactsLoader that fills the adapter in the
 * background. refreshConfirm keeps the confirm button's text and clickability in step with the
 * selection count, and both the adapter and the listeners call it. The loader is cancelled when
 * the fragment is destroyed.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.dradaria.security.privacy.data.PrivacyManager;

public class PhonebookFragment extends Fragment {
    
    private View rootView = null;
    ContactsAdapter adapter = null;
    PrivacyAllSelectBox selectAllBox = null;
    private Activity activity = null;
    PrivacyManager dataManager = null;
    private ContactsLoader loader;
    /**
     * Created in onCreate and handed to each ContactsLoader; this class never reads it itself.
     */
    private ArrayList selectedContacts = null;
    
    private View.OnClickListener selectAllListener = new ToggleAllClickListener(this);
    private View.OnClickListener confirmListener = new ConfirmClickListener(this);
    private View.OnClickListener backListener = new CancelClickListener(this);
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
        rootView = inflater.inflate(LayoutIds.privacy_contacts_add_from_phonebook_fragment, container, false);
        
        rootView.findViewById(ViewIds.common_title_go_back_view).setOnClickListener(backListener);
        
        ((TextView)rootView.findViewById(ViewIds.common_title_headline)).setText(ResString.privacy_contacts_add_phonebook);
        
        selectAllBox = (PrivacyAllSelectBox) rootView .findViewById(ViewIds.privacy_photo_check);
        selectAllBox.setOnClickListener(selectAllListener);
        
        TextView confirm = (TextView)rootView.findViewById(ViewIds.privacy_confirm);
        confirm.setOnClickListener(confirmListener);
        
        adapter = new ContactsAdapter(this, getActivity());
        ListView listView = (ListView)rootView.findViewById(ViewIds.contacts_list);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        listView.setSelector(DrawableIds.privacy_list_selector);
        
        // Runs before loading starts, so the button begins as the plain label and cannot be
        // clicked.
        refreshConfirm();
        startLoading();
        
        return rootView;
    }
    
    /**
     * Example: with 3 contacts selected, the button reads the OK label followed by "(3)" and is
     * clickable; with 0 it shows the plain label and cannot be clicked. It does nothing before
     * onCreate has stored the activity.
     */
    final void refreshConfirm() {
        if(activity != null){
            int selectCount = adapter.getSelectedCount();
            boolean hasSelection = selectCount > 0;
            TextView confirm = (TextView) rootView.findViewById(ViewIds.privacy_confirm);
            String okText = activity.getString(ResString.common_label_ok);
            String text = okText;
            if (hasSelection) {
                StringBuilder sb = new StringBuilder(okText).append("(");
                sb.append(selectCount).append(")");
                text = sb.toString();
            }
            confirm.setClickable(hasSelection);
            confirm.setText(text);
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
        cancelLoading();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        selectedContacts = new ArrayList();
        dataManager = PrivacyManager.getInstance(activity);
    }
    
    /**
     * Pops the back stack, removing this screen; it does nothing if no activity has been stored.
     */
    final void goBack(){
       if(activity != null){
           final FragmentManager fm = activity.getFragmentManager();
           fm.popBackStack();
       }
    }
    
    /**
     * Cancels a still-running earlier loader first, so that loader does not keep filling the same
     * adapter. It needs activity, which onCreate sets before onCreateView runs.
     */
    private void startLoading() {
        cancelLoading();
        loader = new ContactsLoader(activity.getContentResolver(), adapter, selectedContacts);
        loader.execute(new Void[] {});
    }
    
    /**
     * Only a loader in the RUNNING state is cancelled; a pending or finished one is left as it is.
     * cancel(true) may also interrupt its background thread.
     */
    private void cancelLoading() {
        if (loader != null && loader.getStatus() == AsyncTask.Status.RUNNING) {
            loader.cancel(true);
        }
     }
}
