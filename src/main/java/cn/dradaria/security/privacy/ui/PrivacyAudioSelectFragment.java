/*
 * Lets the user pick audio files from the device's external media store and encrypt them. onCreate
 * queries the store into a list of path items and gets the privacy manager. onCreateView builds
 * the list, wires the title, select-all and confirm listeners, and registers a receiver for the
 * completion broadcast. Confirm hands the selection to an EncryptController together with an
 * EncryptAudioTask. When the all-completed broadcast arrives, its intent is stored, and the next
 * onResume pops this fragment off the back stack; the receiver is unregistered in onDestroy.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.encrypt.EncryptController;

import java.util.ArrayList;

public class PrivacyAudioSelectFragment extends Fragment {

    private View rootView = null;
    /**
     * Filled in onCreate, which runs before onCreateView copies it into the adapter.
     */
    private ArrayList audioList = null;
    AudioListAdapter adapter = null;
    PrivacyManager encryptManager = null;
    PrivacyAllSelectBox selectAllBox = null;
    private LinearLayout confirmArea = null;
    PrivacyMainActivity activity = null;
    /**
     * Completion broadcast kept until onResume, which consumes it and clears it.
     */
    Intent pendingIntent;
    /**
     * loadAudioFiles reads only index 2, the DATA column, which holds the file path.
     */
    private static final String[] PROJECTION_COLUMNS = new String[] {
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM,
    };

    private OnClickListener goBackListener = new GoBackListener(this);

    private OnClickListener confirmListener = new AudioSelectConfirmClickListener(this);

    private OnClickListener selectAllListener = new AudioSelectToggleAllClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(
                LayoutIds.privacy_audio_select_fragment, container, false);
        RelativeLayout title = (RelativeLayout) rootView.findViewById(ViewIds.common_title_go_back_view);
        title.setOnClickListener(goBackListener);

        TextView headlineText = (TextView) title.findViewById(ViewIds.common_title_headline);
        headlineText.setText(ResString.privacy_select_audio);

        confirmArea = (LinearLayout) rootView.findViewById(ViewIds.privacy_confirm_check_layout_area);
        selectAllBox = (PrivacyAllSelectBox) rootView.findViewById(ViewIds.privacy_photo_check);
        selectAllBox.setOnClickListener(selectAllListener);
        TextView confirmText = (TextView) rootView.findViewById(ViewIds.privacy_confirm);
        confirmText.setOnClickListener(confirmListener);

        adapter = new AudioListAdapter(this, activity);
        adapter.addAll(audioList);
        ListView audioGridView = (ListView) rootView.findViewById(ViewIds.privacy_audio_multi_list);
        audioGridView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        audioGridView.setAdapter(adapter);
        audioGridView.setSelector(DrawableIds.privacy_list_selector);
        // Hides the confirm area when no audio was found, for example when the query gave a null
        // cursor or no rows.
        updateConfirmAreaVisibility();
        // Paired with unregisterCompletionReceiver in onDestroy.
        registerCompletionReceiver();

        return rootView;
    }

    private void updateConfirmAreaVisibility() {
        if (adapter.getCount() <= 0) {
            confirmArea.setVisibility(View.GONE);
        } else {
            confirmArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the selected count on the confirm view and makes the view clickable only while
     * something is selected. For example, 3 selected gives the OK label followed by (3), while 0
     * gives the bare label and a view that cannot be clicked. Does nothing while activity is null.
     */
    final void updateConfirmButton() {
        if (activity != null) {
            int selectedSize = adapter.getSelectedCount();
            TextView confirm = (TextView) rootView.findViewById(ViewIds.privacy_confirm);
            String title = activity.getString(ResString.common_label_ok);
            boolean clickable = selectedSize != 0;
            String cTitle = clickable ? title + "(" + selectedSize + ")" : title;
            confirm.setClickable(clickable);
            confirm.setText(cTitle);
        }
    }

    final void encryptSelected() {
        // The count is taken once and used both for the task and for the controller's progress
        // start.
        int count = adapter.getSelectedItems().size();
        EncryptController controller = new EncryptController(activity);
        // The controller goes where EncryptTask expects a ProgressDialog, so EncryptController is
        // a ProgressDialog and serves as the task's progress dialog.
        EncryptAudioTask task = new EncryptAudioTask(this, activity, controller, count);
        controller.start(activity.getString(ResString.privacy_progress_encrypt), count, task);
    }

    private void registerCompletionReceiver() {
        IntentFilter filter = new IntentFilter();
        // Must match the action string checked in completionReceiver and in onResume.
        filter.addAction("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED");
        getActivity().registerReceiver(completionReceiver, filter);
    }

    private void unregisterCompletionReceiver() {
        getActivity().unregisterReceiver(completionReceiver);
    }

    BroadcastReceiver completionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter admits only this action, so getAction is non-null here.
            if (action.equals("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED")) {
                if (activity != null) {
                    // The intent is only stored, and only while activity is set; the fragment
                    // closes on the next onResume rather than inside the receiver.
                    pendingIntent = intent;
                }
            }
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // Consumes a completion that arrived before this resume, then clears it so that a later
        // resume does not close the fragment again.
        if (pendingIntent != null) {
            String action = pendingIntent.getAction();
            if (action.equals("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED")) {
                closeFragment();
            }
            pendingIntent = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (PrivacyMainActivity) getActivity();
        audioList = new ArrayList();
        // The query uses the activity assigned above, so this call must stay after that
        // assignment.
        loadAudioFiles(audioList);
        encryptManager = PrivacyManager.getInstance(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onCreateView.
        unregisterCompletionReceiver();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void loadAudioFiles(ArrayList list) {
        // The query passes no selection, arguments or sort order, so every external audio row is
        // loaded in the provider's order.
        Cursor cursor = activity.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                PROJECTION_COLUMNS, null, null, null);

        // A null cursor leaves the list empty.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column 2 of PROJECTION_COLUMNS is the file path; each path becomes the value
                    // of one SelectableItem, which bindView and EncryptAudioTask later read as a
                    // String.
                    String path = cursor.getString(2);
                    SelectableItem item = new SelectableItem(
                            path);
                    list.add(item);
                }
            } finally {
                // Closing in finally releases the cursor even if reading a row throws.
                cursor.close();
            }
        }
    }

    /**
     * The back listener and a completed encryption both leave the screen through here.
     */
    final void closeFragment() {
        if (activity != null) {
            activity.getFragmentManager().popBackStack();
        }
    }
}
