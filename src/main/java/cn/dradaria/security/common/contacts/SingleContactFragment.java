/*
 * Single-pick phonebook screen. onCreate keeps the host activity and a fresh item list.
 * onCreateView hides the title row when the "title" argument is false, attaches a
 * SingleContactAdapter and starts a ContactsLoadTask. A row click reaches callback through the
 * adapter, the back control pops the fragment, and the load is cancelled on destroy.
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

public class SingleContactFragment  extends Fragment{
	
	private Activity activity = null;
	private SingleContactAdapter itemAdapter = null;
	private ArrayList selectedItems = null;
	private ContactsLoadTask loader;
	/**
	 * Set through setCallback and read by SingleContactAdapter.notifyPicked.
	 */
	OnContactPickedListener callback = null;
	private View titleView = null;
	

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(CommonLayouts.common_single_contacts_add_from_phonebook, container, false);
		titleView = rootView.findViewById(ResIds.common_single_contacts_list_title);
		rootView.findViewById(ResIds.common_title_go_back_view).setOnClickListener(backListener);
		((TextView)rootView.findViewById(ResIds.common_title_headline)).setText(CommonStrings.common_contacts_add_phonebook);

		Bundle args=getArguments();
		// ContactsPageFactory stores this flag; GONE hides the title row and frees its space.
		boolean bShowtitle=args.getBoolean("title");
		if (!bShowtitle)
		{
			titleView.setVisibility(View.GONE);
		}
		itemAdapter = new SingleContactAdapter(this, getActivity());
		ListView listView = (ListView)rootView.findViewById(ResIds.common_single_contacts_list);
		// Picking is handled by each row's own click listener rather than by the list's choice
		// mode.
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
		listView.setAdapter(itemAdapter);
		listView.setSelector(DrawableIds.common_contact_list_selector);
		// Uses the activity from onCreate, which runs before onCreateView.
		startLoading();
		
		return rootView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.activity = getActivity();
		this.selectedItems = new ArrayList();
	}
	
	final void closeFragment() {
		if (this.activity != null) {
			this.activity.getFragmentManager().popBackStack();
		}
	}
	
	public boolean setCallback(OnContactPickedListener callback) {
		boolean ret = false;

		// A null callback is refused with false and the previous callback is kept; any other
		// callback replaces the earlier one and the method returns true.
		if (callback == null) {
			ret = false;
		} else {
			this.callback = callback;
			ret = true;
		}
		return ret;
	}

	/**
	 * Built at construction, like every field initializer, so it exists before onCreateView uses
	 * it.
	 */
	private View.OnClickListener backListener = new SingleBackListener(this);
	
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoading();
    }

	private void startLoading() {
        // Stops a running load before a new one starts on the same item list.
        cancelLoading();
        loader = new ContactsLoadTask(activity.getContentResolver(),
                itemAdapter, this.selectedItems);
        loader.execute();
    }

    private void cancelLoading() {
        if (loader != null
                && loader.getStatus() == AsyncTask.Status.RUNNING) {
            loader.cancel(true);
        }
    }

}
