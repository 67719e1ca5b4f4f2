/*
 * Shows a browsable list of the storage's files so the user can pick files to encrypt.
 * onCreateView wires the title, the select-all box and the confirm button to their listeners,
 * registers a back handler, a data-change listener and a broadcast receiver, then lists the
 * storage root. Row taps either open a folder through loadPath or change the adapter's selection.
 * Confirm runs an EncryptProgressTask that encrypts and then moves the checked files. When the
 * completion broadcast has left a pending intent, onResume pops this fragment off the back stack.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.encrypt.EncryptController;
import cn.dradaria.security.privacy.file.FileEntry;
import cn.dradaria.security.privacy.file.FileListLoader;
import cn.dradaria.security.privacy.file.StorageUtil;

import java.io.File;
import java.util.ArrayList;

public class SdFileBrowserFragment extends Fragment {

    /**
     * Shared PrivacyManager fetched in onCreate; its transfer manager moves the files after
     * encryption.
     */
    PrivacyManager storageManager;

    BrowserRefreshListener refreshListener;

    /**
     * Starts at the storage root; only loadPath changes it, and only after a folder lists
     * successfully.
     */
    String currentPath = StorageUtil.getStoragePath();

    /**
     * Checked and cleared in onResume; a non-null intent carrying the completion action closes the
     * fragment there.
     */
    Intent pendingIntent;
    
    TextView pathView;

    FileListAdapter fileAdapter;

    TextView confirmButton;

    TextView titleView;

    /**
     * The hosting activity, cast in onCreateView; a host that is not a PrivacyMainActivity throws
     * ClassCastException there.
     */
    PrivacyMainActivity mainActivity = null;

    PrivacyAllSelectBox selectAllBox;

	private LinearLayout checkLayoutArea = null;

    private BackHandler backPressCallback;

    /**
     * A single instance kept for the fragment's life and attached to each new confirm button view.
     */
    private View.OnClickListener confirmClickListener = new SdBrowserConfirmClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is added with each view and removed in onDestroyView, so a view recreated
        // from the back stack gets refreshes too.
        refreshListener = new BrowserRefreshListener(this);
        // Fetched here, before any view exists, so onCreateView can register the refresh listener
        // with it.
        storageManager = PrivacyManager.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.privacy_sd_file_browser, container, false);
        // Stored before the steps below, which use it to add the back handler and register the
        // receiver.
        mainActivity = (PrivacyMainActivity) getActivity();
        // The adapter must exist before updateConfirmButton and loadPath below, which both read
        // it.
        fileAdapter = new FileListAdapter(this, getActivity(), this);
        ListView fileList = (ListView) v.findViewById(ViewIds.main_list);
        fileList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        fileList.setAdapter(fileAdapter);
        fileList.setSelector(DrawableIds.privacy_list_selector);
        checkLayoutArea = (LinearLayout)v.findViewById(ViewIds.privacy_confirm_check_layout_area);
        pathView = (TextView) v.findViewById(ViewIds.file_path);
        // titleView, pathView and checkLayoutArea must be found before loadPath runs, because
        // loadPath writes to all three.
        RelativeLayout titleLayout = (RelativeLayout) v.findViewById(ViewIds.common_title_go_back_view);
        
        titleView = (TextView) titleLayout.findViewById(ViewIds.common_title_headline);
        titleLayout.setOnClickListener(new SdBrowserBackClickListener(this));
        confirmButton = (TextView) v.findViewById(ViewIds.privacy_confirm);
        confirmButton.setOnClickListener(confirmClickListener);
        selectAllBox = (PrivacyAllSelectBox) v.findViewById(ViewIds.privacy_photo_check);
        selectAllBox.setOnClickListener(new SdBrowserSelectAllClickListener(this));
        updateConfirmButton();
        backPressCallback = new BackPressHandler(this);
        // Added for each created view and removed in onDestroyView, so back presses reach this
        // browser only while its view exists.
        mainActivity.addBackHandler(backPressCallback);
        storageManager.addListener(refreshListener);
        // Reloads currentPath rather than the root, so a view rebuilt from the back stack reopens
        // the folder it last showed.
        loadPath(currentPath);
        // The receiver is registered on the activity, not the fragment, and is unregistered in
        // onDestroy.
        registerEncryptReceiver();
        return v;
    }
    
    /**
     * The title is set even when the listing fails; currentPath, the list, the path text and the
     * selection bar change only when a list comes back.
     */
    void loadPath(String path) {
        ArrayList<FileEntry> files = FileListLoader.listFiles(path);
        titleView.setText(FileListLoader.getTitle(path));
        if (files != null) {
            currentPath = path;
            showFiles(files);
            pathView.setText(path);
            updateCheckLayout();
        }

        // Runs on both outcomes so the button tracks the adapter's checked count.
        updateConfirmButton();
    }

    // shows the selection bar only when the list holds selectable files
    private void updateCheckLayout() {
      if (fileAdapter.hasSelectableFiles()) {
          checkLayoutArea.setVisibility(View.VISIBLE);
      } else {
          checkLayoutArea.setVisibility(View.GONE);
      }
    }

    /**
     * Stops at the storage root: with root "/storage/x" and current "/storage/x/DCIM" it loads
     * "/storage/x" and returns true; at "/storage/x" itself, or when there is no parent, it
     * returns false without loading anything.
     */
    final boolean goUpDirectory() {
        File currentDir = new File(currentPath);
        String parentDir = currentDir.getParent();
        if (parentDir != null && !currentPath.equals(StorageUtil.getStoragePath())) {
            loadPath(parentDir);
            return true;
        }

        return false;
    }

    /**
     * Undoes the registrations made in onCreateView, so a later view from the back stack adds them
     * again without doubling them.
     */
    @Override
    public void onDestroyView() {
        mainActivity.removeBackHandler(backPressCallback);
        if (storageManager != null && refreshListener != null) {
            storageManager.removeListener(refreshListener);
        }

        super.onDestroyView();
    }

    /**
     * The button is clickable only when at least one item is checked; e.g. a count of 0 leaves it
     * unclickable.
     */
    final void updateConfirmButton() {
        int count = fileAdapter.getCheckedCount();
        boolean enabled = count > 0;
        confirmButton.setClickable(enabled);
    }

    /**
     * Every entry gets a new, unchecked FileItem, and the old items are cleared before the new
     * ones are added.
     */
    public void showFiles(ArrayList<FileEntry> fileEntries) {
        ArrayList<FileItem> items = new ArrayList<FileItem>(fileEntries.size());
        for (FileEntry file : fileEntries) {
            items.add(new FileItem(this, file));
        }

        fileAdapter.clear();
        fileAdapter.addAll(items);
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * max is the number of checked files, used both as the progress bound and by the task; the
     * task itself reads the checked paths again when it runs.
     */
    final void encryptSelected() {
        int max = fileAdapter.getCheckedFiles().size();
        EncryptController builder = new EncryptController(mainActivity);
        EncryptProgressTask encryptTask = new EncryptProgressTask(this, mainActivity, builder, max);
        // The progress message comes from the string resource, and the controller is handed the
        // task to run.
        builder.start(mainActivity.getString(ResString.privacy_progress_encrypt), max, encryptTask);
    }

    /**
     * Built with this fragment and listening for the encryption completion action once
     * registerEncryptReceiver runs.
     */
    BroadcastReceiver encryptCompleteReceiver = new EncryptCompleteReceiver(this);

    private void registerEncryptReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED");
        mainActivity.registerReceiver(encryptCompleteReceiver, filter);
    }

    private void unregisterEncryptReceiver() {
        mainActivity.unregisterReceiver(encryptCompleteReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The intent is cleared after checking, so the action is handled at most once; any other
        // action is dropped without effect.
        if (pendingIntent != null) {
            String action = pendingIntent.getAction();
            if (action.equals("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED")) {
                closeFragment();
            }

            pendingIntent = null;
        }
    }

    /**
     * Pops the top back-stack entry, which removes this fragment when showFragment put it there.
     */
    final void closeFragment() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the completion receiver that onCreateView registered on the activity.
        unregisterEncryptReceiver();
    }

}
