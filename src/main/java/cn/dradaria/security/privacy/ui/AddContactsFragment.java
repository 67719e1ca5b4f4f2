/*
 * Shows a screen with two ways to add a protected contact: entering a new one or picking from the
 * phone book, plus a back control in the title bar. onCreate stores the host activity, and
 * onCreateView inflates the layout and wires each control to a small listener class that holds
 * this fragment. Every listener calls goBack first. The two add listeners then open the next
 * fragment through FileUtils.showFragment, using the stored activity. The other lifecycle
 * callbacks only log.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AddContactsFragment extends Fragment {
    
    private View rootView = null;
    /**
     * Set in onCreate and read directly by the listener classes; until then it is null, and goBack
     * does nothing.
     */
    Activity activity = null;
    View addNewButton = null;
    View addPhonebookButton = null;
    
    /**
     * Each listener keeps a reference to this fragment so it can call goBack and read activity
     * when clicked.
     */
    private View.OnClickListener backListener = new GoBackClickListener(this);
    private View.OnClickListener addNewListener = new AddNewClickListener(this);
    private View.OnClickListener phonebookListener = new AddPhonebookClickListener(this);
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
        rootView = inflater.inflate(LayoutIds.privacy_contacts_add_fragment, container, false);
        
        rootView.findViewById(ViewIds.common_title_go_back_view).setOnClickListener(backListener);
        ((TextView) rootView.findViewById(ViewIds.common_title_headline)).setText(ResString.privacy_contacts);
        
        addNewButton = rootView.findViewById(ViewIds.privacy_contacts_add_new);
        addNewButton.setOnClickListener(addNewListener);
        
        addPhonebookButton  = rootView.findViewById(ViewIds.privacy_contacts_add_phonebook);
        addPhonebookButton.setOnClickListener(phonebookListener);
        
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("NB", "Nb onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("NB", "Nb onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("NB", "Nb onDestory");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("NB", "Nb onDetach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        Log.e("NB", "Nb onCreate");
    }
    
    /**
     * Pops the top entry of the host's fragment back stack, which removes the current screen. It
     * is skipped when no activity has been stored.
     */
    final void goBack(){
       if(activity != null ){
           final FragmentManager fm = activity.getFragmentManager();
           fm.popBackStack();
       }
    }
}
