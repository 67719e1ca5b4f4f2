/*
 * Shows a multi-select list of file records taken from the privacy manager's transfer manager, and
 * lets the user restore the selected ones or leave the screen. A MultiSelectAdapter holds the
 * selection, and refreshButtons copies its count onto the button labels and the select-all box.
 * Click handling goes to listener objects built with this fragment. The fragment joins the
 * manager's listeners in onCreate and leaves them in onDetach. It also pops itself off the back
 * stack when an "all encrypt sync tasks completed" broadcast arrives, at once if resumed or else
 * on the next onResume.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import cn.dradaria.security.privacy.encrypt.EncryptController;

import java.util.ArrayList;

public class PrivacyFileEditFragment extends Fragment {
	private View  rootView = null;
	private EditChangeListener listener = null;
	/**
	 * Set in onCreate and read by loadItems inside onCreateView, so this relies on onCreate
	 * running first.
	 */
	PrivacyManager manager = null;
	MultiSelectAdapter adapter;
	private PrivacyAllSelectBox  selectAllBox = null;
	private OnClickListener backListener = new EditBackListener(this);
    private OnClickListener confirmListener = new EditConfirmListener(this);
	private OnClickListener restoreListener = new EditRestoreListener(this);
	private OnClickListener deleteListener = new EditDeleteListener(this);
	PrivacyMainActivity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutIds.privacy_file_edit_fragment,
				container, false);
		// Host must be a PrivacyMainActivity, otherwise this cast throws ClassCastException.
		activity = (PrivacyMainActivity) getActivity();
		RelativeLayout backView = (RelativeLayout) rootView
				.findViewById(ViewIds.common_title_go_back_view);
		TextView textView = (TextView) (backView
				.findViewById(ViewIds.common_title_headline));
		textView.setText(ResString.privacy_file_title);
		backView.setOnClickListener(backListener);
		TextView deleteButton = (TextView) rootView
				.findViewById(ViewIds.privacy_delete);
		// The delete button is wired to confirmListener, not deleteListener.
		deleteButton.setOnClickListener(confirmListener);
		TextView restoreButton = (TextView) rootView
				.findViewById(ViewIds.privacy_decryption);
		restoreButton.setOnClickListener(restoreListener);

		// setup "select all"
		selectAllBox = (PrivacyAllSelectBox) rootView
				.findViewById(ViewIds.privacy_check);
		// The select-all box receives deleteListener.
		selectAllBox.setOnClickListener(deleteListener);
		adapter = new MultiSelectAdapter(this, getActivity());
		// The adapter is filled before it is attached to the list, so the first layout already
		// shows every loaded row.
		adapter.addAll(loadItems());

		ListView listView = (ListView) rootView
				.findViewById(ViewIds.privacy_multi_list);
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listView.setAdapter(adapter);
		listView.setSelector(DrawableIds.privacy_list_selector);
		// Runs after the adapter is filled and rootView is set, because refreshButtons reads both.
		refreshButtons();
		// Registered on the host activity; onDestroy unregisters it.
		registerReceiver();
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listener = new EditChangeListener(this);
		manager = PrivacyManager.getInstance(getActivity());
		manager.addListener(listener);
	}

	final void restoreSelected() {
		// Restores the selected files while a progress dialog is shown.
		final int itemCount = adapter.getSelectedItems().size();
		final EncryptController control = new EncryptController(getActivity());
		final RestoreTask restoreTask = new RestoreTask(this, getActivity(),
				control, itemCount);
		String message = this.getActivity().getString(
				ResString.privacy_procress_restore);
		control.start(message, itemCount, restoreTask);

	}
	
	BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED")) {
				// The fragment pops back only while resumed; otherwise it keeps the intent and
				// onResume acts on it.
				if (isResumed()) {
					popBack();
				} else {
					pendingIntent = intent;
				}
			}
		}

	};
	
	private void registerReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED");
		this.getActivity().registerReceiver(receiver, intentFilter);
	}
	
	private void unregisterReceiver() {
		this.getActivity().unregisterReceiver(receiver);
	}
	
	Intent pendingIntent;
	@Override
	public void onResume() {
		super.onResume();
		if (pendingIntent != null) {
			if (pendingIntent.getAction().equals("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED")) {
				popBack();
			}
			// Cleared so a stored broadcast causes at most one pop.
			pendingIntent = null;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver();
	}

	final void refreshButtons() {
		selectAllBox.setChecked(adapter.isAllSelected());
		setButtonText(ViewIds.privacy_delete,
				ResString.privacy_delete);
		setButtonText(ViewIds.privacy_decryption,
				ResString.privacy_decryption);
	}

	private void setButtonText(int textViewId, int resId) {
		TextView button = (TextView) rootView.findViewById(textViewId);
		String text = getActivity().getString(resId);
		// With 3 items selected a label reads as its text plus "(3)"; with none it stays plain and
		// the button is made unclickable.
		if (adapter.getSelectedCount() > 0) {
			text += "(" + adapter.getSelectedCount() + ")";
		}
		button.setClickable(adapter.getSelectedCount() > 0 ? true : false);
		button.setText(text);
	}

	private ArrayList<SelectableItem> loadItems() {
		ArrayList<SelectableItem> items;
		// Each row becomes one SelectableItem, in the order the transfer manager returns them.
		ArrayList<PrivacyInfoTable> rows = manager.getTransferManager().getOthers();
		items = new ArrayList<SelectableItem>(rows.size());
		for (PrivacyInfoTable row : rows) {
			SelectableItem item = new SelectableItem(row);
			items.add(item);
		}

		return items;
	}

	final void reloadItems() {
		// Clearing first replaces the list contents rather than appending duplicates.
		adapter.clear();
		adapter.addAll(loadItems());
	}

	final void popBack() {
		Activity activity = getActivity();
		// getActivity returns null once detached, in which case nothing is popped.
		if (activity != null) {
			activity.getFragmentManager().popBackStack();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Pairs with addListener in onCreate so the manager stops calling into this fragment.
		manager.removeListener(listener);
	}

}
