/*
 * Lists the stored privacy files in a SimpleAdapter and, on tap, opens one by decrypting it to a
 * readable copy. items is the same list the adapter wraps, so loadItems refills it in place and
 * callers only need notifyDataSetChanged. Opened copies either land in TEMP_DIR or sit next to the
 * stored file and are recorded in group 3 of the ConfigStore. On each resume and on destroy, the
 * TEMP_DIR files are deleted and the recorded copies are encrypted back.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.dradaria.security.common.util.ObjectFileUtil;
import cn.dradaria.security.privacy.data.ConfigStore;
import cn.dradaria.security.privacy.data.CryptoUtil;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import cn.dradaria.security.privacy.file.AesCipher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PrivacyFileListFragment extends Fragment {
	private View rootView = null;
	Activity activity = null;
	/**
	 * Shared with adapter; assigning a new list instead of clearing this one would separate it
	 * from what is shown.
	 */
	ArrayList<Map<String, Object>> items = null;
	SimpleAdapter adapter = null;
	private PrivacyManager manager = null;
	private FileChangeListener listener = new FileChangeListener(this);
	ArrayList<PrivacyInfoTable> files = new ArrayList<PrivacyInfoTable>();
	private OnClickListener backListener = new FileListBackClickListener(this);
	private OnClickListener addListener = new AddClickListener(this);
	/**
	 * Resolved once, when the class loads, under the external storage root.
	 */
	public static final String TEMP_DIR = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/.temp/file/";
	View emptyView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		rootView = inflater.inflate(LayoutIds.privacy_file_list_fragment,
				container, false);
		manager = PrivacyManager.getInstance(activity);
		manager.addListener(listener);
		// Sets up the fragment.

		setTextResource(ViewIds.common_title_headline,
				ResString.privacy_file_title);
		RelativeLayout backView = (RelativeLayout) rootView
				.findViewById(ViewIds.common_title_go_back_view);
		backView.setOnClickListener(backListener);
		setClickListener(ViewIds.privacy_add, addListener);

		ListView listView = (ListView) (rootView
				.findViewById(ViewIds.privacy_list));
		items = new ArrayList<Map<String, Object>>();

		// The list is filled before the adapter is built, so the first getCount decides whether
		// the empty view shows.
		loadItems(items);
		// The two key strings must match the keys loadItems puts in each map; they bind to the
		// icon and text views in the same order.
		adapter = new SimpleAdapter(activity, items,
				LayoutIds.privacy_file_list_item, new String[] {
						"privacy_list_item_img", "privacy_list_item_string" },
				new int[] { ViewIds.privacy_list_item_img,
						ViewIds.privacy_list_item_string });
		listView.setAdapter(adapter);
		listView.setSelector(DrawableIds.privacy_list_selector);
		listView.setOnItemLongClickListener(new ItemLongClickListener(this));
		listView.setOnItemClickListener(new FileListItemClickListener(this));
		emptyView = rootView.findViewById(ViewIds.privacy_document_no_content);
		if (adapter.getCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		}
		TextView textView = (TextView) rootView
				.findViewById(ViewIds.privacy_document_no_text);
		textView.setText(activity
				.getString(ResString.privacy_document_none));
		return rootView;
	}

	private void setTextResource(int textViewId, int resId) {
		if (rootView != null) {
			((TextView) rootView.findViewById(textViewId)).setText(this
					.getString(resId));
		}
	}

	private void setClickListener(int textViewId, OnClickListener listener) {
		if (rootView != null) {
			((TextView) rootView.findViewById(textViewId))
					.setOnClickListener(listener);
		}
	}

	void loadItems(ArrayList<Map<String, Object>> items) {
		files = manager.getTransferManager().getOthers();
		items.clear();
		for (PrivacyInfoTable item : files) {
			Map<String, Object> map = new HashMap<String, Object>();
			String filename = FileUtils.getPathTail(item.getOldPath());
			// Rows with crypt state 1 show the arrow drawable instead of an icon derived from the
			// file name.
			map.put(
					"privacy_list_item_img",
					(item.getCryptState() == 1) ? DrawableIds.common_arrow_forward
							: FileUtils.getFileIconResId(filename));
			map.put("privacy_list_item_string", filename);
			items.add(map);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (manager != null) {
			manager.removeListener(listener);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		deleteTempFiles();
		decryptTempFiles();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cleaning on resume also runs when the user comes back from the app opened by openFile,
		// so its plain copy is removed or encrypted again.
		deleteTempFiles();
		decryptTempFiles();
	}

	private void deleteTempFiles() {
		File folder = new File(TEMP_DIR);
		// listFiles gives null when the folder does not exist, so a missing TEMP_DIR is skipped.
		// Only direct children are deleted.
		File[] files = folder.listFiles();
		if (files == null || files.length < 1) {
			return;
		}
		for (File file : files) {
			file.delete();
		}
	}

	void openFile(PrivacyInfoTable item) {
		String target = null;
		// Type 1 decrypts into TEMP_DIR, named by the stored file's name plus the original
		// extension, and deleteTempFiles removes it later. Other types decrypt next to the stored
		// file and record the pair in group 3, so decryptTempFiles can encrypt it back.
		if (item.getFileCryptType() == 1) {
			target = TEMP_DIR + FileUtils.getPathTail(item.getCurrentPath())
					+ FileUtils.getFileExtension(item.getOldPath());
		} else {
			target = item.getCurrentPath()
					+ FileUtils.getFileExtension(item.getOldPath());
			ConfigStore store;
			// A missing or unreadable config file starts a fresh store, so the record is still
			// written.
			if (new File(ConfigStore.CONFIG_PATH).exists()) {
				store = (ConfigStore) ObjectFileUtil.readObject(
						ConfigStore.CONFIG_PATH, ConfigStore.class);
				if (store == null) {
					store = new ConfigStore();
				}
			} else {
				store = new ConfigStore();
			}
			store.putValue(item.getCurrentPath(), target, 3);
			ObjectFileUtil.writeObject(store, ConfigStore.CONFIG_PATH);
		}
		new OpenFileTask(this, target).execute(item);
	}

	private void decryptTempFiles() {
		ConfigStore store;
		if (new File(ConfigStore.CONFIG_PATH).exists()) {
			store = (ConfigStore) ObjectFileUtil.readObject(
					ConfigStore.CONFIG_PATH, ConfigStore.class);
			if (store == null) {
				return;
			}
		} else {
			return;
		}
		// Each key is a stored file's current path and its value is the plain copy. encrypt is
		// called with the copy first and the stored path second, mirroring the decrypt call in
		// OpenFileTask.
		HashMap<String, String> map = store.getValues(3);
		Set<String> keys = map.keySet();
		for (String key : keys) {
			String target = map.get(key);
			AesCipher.encrypt(target, key, CryptoUtil.getKey(), 2);
		}
		// Group 3 is emptied and saved after the loop, so each recorded copy is processed only
		// once.
		store.clearValues(3);
		ObjectFileUtil.writeObject(store, ConfigStore.CONFIG_PATH);
	}
}
