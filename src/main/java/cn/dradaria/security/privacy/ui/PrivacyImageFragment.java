package cn.dradaria.security.privacy.ui;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import cn.dradaria.security.common.ScreenAdapter;
import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import cn.dradaria.security.privacy.encrypt.EncryptController;

/**
 * Shows the hidden images in a four-column grid and drives their selection, deletion and restore.
 * onCreateView wires the buttons to small listener classes that call back into this fragment and
 * builds the adapter. It also registers for data-change callbacks and the all-tasks-completed
 * broadcast, so loadImages runs again whenever the files change. The adapter holds the selection
 * mode: toggleSelectionMode flips it and swaps the add and edit bars, and updateButtons mirrors
 * the selection in the labels.
 */
public class PrivacyImageFragment extends Fragment {

	private PrivacyMainActivity activity;

	private View addButton;
	private View editButton;

	private TextView deleteText;
	private TextView decryptText;

	GridView gridView;
	private PrivacyAllSelectBox selectAllBox;

	private BackHandler backHandler;

	/**
	 * Cell side in pixels. The adapter's constructor reads it, so it must be set before setupGrid
	 * runs.
	 */
	int itemSize;

	View nocontentLayout;

	PrivacyImageGridAdapter adapter;

	/**
	 * Created with the fragment, so the same instance is added in onCreateView and removed in
	 * onDestroyView.
	 */
	private DataChangeListener dataListener = new DataChangeListener(this);

	PrivacyManager privacyManager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(LayoutIds.privacy_image_fragment,
				container, false);

		activity = (PrivacyMainActivity) getActivity();

		RelativeLayout showPrivacyImageRelative = (RelativeLayout) layout
				.findViewById(ViewIds.common_title_go_back_view);

		addButton = layout.findViewById(ViewIds.image_add_button);
		editButton = layout.findViewById(ViewIds.image_edit_button);

		bindViews(layout);

		setupTitle(showPrivacyImageRelative);

		TextView add = (TextView) layout.findViewById(ViewIds.privacy_add);
		add.setOnClickListener(new ImageAddClickListener(this));

		DisplayMetrics metric = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);

		int spacing = ScreenAdapter.dpToPx(getActivity(), 8.0F);

		int width = metric.widthPixels;
		// Four cells share the width less one spacing; for example, 1080 pixels with a 24-pixel
		// spacing gives (1080 - 24) / 4 = 264.
		itemSize = (width - spacing) / 4;

		// Must be set before setupGrid, because its loadImages reads the pictures through
		// privacyManager.
		privacyManager = PrivacyManager.getInstance(getActivity());

		privacyManager.addListener(dataListener);

		gridView = (GridView) layout.findViewById(ViewIds.imagegridview);

		setupGrid(gridView);


		// Added to the activity so that a back press first leaves selection mode; it is removed
		// again in onDestroy.
		backHandler = new SelectionBackListener(this);

		activity.addBackHandler(backHandler);

		registerReceiver();

		nocontentLayout = layout.findViewById(ViewIds.privacy_image_no_content);

		// setupGrid has already filled the adapter, so this count reflects the loaded pictures.
		if (adapter.getCount() == 0) {
			nocontentLayout.setVisibility(View.VISIBLE);
		}

		TextView privacyNoMessage = (TextView) layout
				.findViewById(ViewIds.privacy_image_no_text);
		privacyNoMessage.setText(activity.getString(ResString.privacy_photo_none));

		return layout;
	}

	@Override
	public void onDestroyView() {
		if(privacyManager != null && dataListener != null) {
			privacyManager.removeListener(dataListener);
		}
		super.onDestroyView();
	}

	private void setupTitle(RelativeLayout showPrivacyImageRelative) {
		TextView title = (TextView) showPrivacyImageRelative
				.findViewById(ViewIds.common_title_headline);
		title.setText(ResString.privacy_private_image);

		showPrivacyImageRelative.setOnClickListener(new ImageBackClickListener(this));
	}

	/**
	 * With a selection, each label gets the count appended, so three selected items add "(3)";
	 * with none, both buttons stop taking clicks.
	 */
	final void updateButtons() {
		String deleteLabel = getActivity().getString(ResString.privacy_delete);
		String decryptLabel = getActivity().getString(ResString.privacy_decryption);

		boolean hasSelection = adapter.getSelectedCount() > 0;
		if (hasSelection) {
			deleteLabel += "(" + adapter.getSelectedCount() + ")";
			decryptLabel += "(" + adapter.getSelectedCount() + ")";
		}
		deleteText.setClickable(hasSelection);
		decryptText.setClickable(hasSelection);
		deleteText.setText(deleteLabel);
		decryptText.setText(decryptLabel);
		// Checked only when something is selected and everything is, so an empty grid never shows
		// the box checked.
		selectAllBox.setChecked(hasSelection && adapter.isAllSelected());
	}

	final void loadImages() {
		ArrayList<PrivacyInfoTable> items = privacyManager.getTransferManager().getPictures();
		// Called before the rebuild; the explicit notifyDataSetChanged call below announces the
		// refreshed list.
		adapter.setNotifyEnabled(false);

		HashMap<String, ImageItem> previous = null;
		previous = new HashMap<String, ImageItem>();
		// Indexes the current items by path; if two items share a path, the later one is kept.
		for (int index = 0; index < adapter.getCount(); ++index) {
			ImageItem item = (ImageItem) ((SelectableItem) adapter
					.getItem(index)).value;
			previous.put(item.info.getCurrentPath(), item);
		}

		// Reuse existing items by path so loaded thumbnails are kept
		ArrayList<ImageItem> next = new ArrayList<ImageItem>(items.size());
		for (PrivacyInfoTable info : items) {
			ImageItem item = previous.get(info.getCurrentPath());
			if (item == null) {
				item = new ImageItem(info);
			} else {
				// A reused item keeps its cached thumbnail but takes the fresh record. Duplicate
				// paths in the new list end up sharing one item.
				item.info = info;
			}

			next.add(item);
		}

		// Update
		adapter.clear();
		adapter.setItems(next);
		adapter.notifyDataSetChanged();
		// The reloaded list may hold different items, so the counts and the select-all state are
		// recomputed.
		updateButtons();
	}

	private void bindViews(View parent) {
		selectAllBox = (PrivacyAllSelectBox) parent
				.findViewById(ViewIds.privacy_check);
		deleteText = (TextView) parent.findViewById(ViewIds.privacy_delete);
		decryptText = (TextView) parent.findViewById(ViewIds.privacy_decryption);

		deleteText.setOnClickListener(new DeleteClickListener(this));

		decryptText.setOnClickListener(new DecryptClickListener(this));

		selectAllBox.setOnClickListener(new ImageSelectAllClickListener(this));
	}

	final void restoreSelected() {
		// The count only sizes the progress. The task reads the selected paths again when it runs,
		// so it restores whatever is selected at that moment.
		int count = adapter.getSelectedPaths().size();

		EncryptController controller = new EncryptController(activity);
		ProgressRestoreTask task = new ProgressRestoreTask(this, activity,
				controller, count);

		controller.start(
				activity.getString(ResString.privacy_procress_restore), count,
				task);
	}

	BroadcastReceiver encryptReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Only the all-tasks-completed action is handled; any other action is ignored.
			if ("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED".equals(action)) {
				loadImages();

				// The no-content view is shown when the grid is empty and hidden when items come
				// back.
				if (adapter.getCount() == 0) {
					nocontentLayout.setVisibility(View.VISIBLE);
				} else {
					nocontentLayout.setVisibility(View.GONE);
				}
			}
		}
	};

	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED");
		// Registered on the activity here and unregistered in onDestroy.
		activity.registerReceiver(encryptReceiver, filter);
	}

	private void unregisterReceiver() {
		activity.unregisterReceiver(encryptReceiver);
	}

	private void setupGrid(GridView gridView) {
		adapter = new PrivacyImageGridAdapter(this, getActivity());
		gridView.setAdapter(adapter);
		// Loads right after the adapter is attached, so the grid is filled before onCreateView
		// checks whether it is empty.
		loadImages();

		// A transparent selector (color 0) hides the default press highlight.
		gridView.setSelector(new ColorDrawable(0));

		gridView.setOnItemLongClickListener(new ImageLongClickListener(this));
	}

	final void toggleSelectionMode() {
		adapter.setSelectionMode(!adapter.isSelectionMode());
		// The selection is cleared on every switch, entering or leaving, so no stale choices carry
		// over.
		adapter.clearSelection();
		adapter.notifyDataSetChanged();

		if (adapter.isSelectionMode()) {
			addButton.setVisibility(View.INVISIBLE);
			editButton.setVisibility(View.VISIBLE);
		} else {
			addButton.setVisibility(View.VISIBLE);
			editButton.setVisibility(View.INVISIBLE);
		}
	}

	void openItem(PrivacyInfoTable info) {
		// Only encrypted records open; other taps are ignored. The preview receives the current
		// path under the "path" argument.
		if (info.isCrypted()) {

			FileSafeGalleryFragment preview = new FileSafeGalleryFragment();

			Bundle args = new Bundle();

			args.putString("path", info.getCurrentPath());

			preview.setArguments(args);

			FileUtils.showFragment(activity, preview);
		}
	}

	@Override
	public void onDestroy() {
		activity.removeBackHandler(backHandler);

		unregisterReceiver();
		super.onDestroy();
	}
}
