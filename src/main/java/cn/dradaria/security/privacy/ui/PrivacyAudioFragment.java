/*
 * Screen that lists hidden audio files and lets the user play, delete or restore them.
 * onCreateView loads the list from PrivacyManager, registers a data listener, a back handler on
 * PrivacyMainActivity and a broadcast receiver, which onDetach and onDestroy remove again. The
 * small listener classes read audioAdapter and mainActivity directly and call back into
 * updateActionButtons, setEditMode, restoreSelected and resetSelection. Playback writes a plain
 * copy; copies with a crypt type other than 1 are recorded in ConfigStore group 2 so
 * decryptAllFiles can encrypt them back, and copies in AUDIO_DIR are deleted, both on resume and
 * on destroy.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.common.util.ObjectFileUtil;
import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.privacy.data.ConfigStore;
import cn.dradaria.security.privacy.data.CryptoUtil;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.encrypt.EncryptController;
import cn.dradaria.security.privacy.file.AesCipher;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrivacyAudioFragment extends Fragment {

    /**
     * Shared folder for plain copies of crypt type 1 audio; deleteTempFiles empties it on resume
     * and on destroy.
     */
    private static final String AUDIO_DIR = Environment
            .getExternalStorageDirectory().getAbsolutePath() + "/.temp/audio/";

    private TextView deleteView;
    private TextView decryptView;
    /**
     * Created together with the fragment, so the same instance is added in onCreateView and
     * removed in onDetach.
     */
    private AudioDataListener dataListener = new AudioDataListener(this);
    private PrivacyAllSelectBox selectAllBox;
    PrivacyMainActivity mainActivity;
    AudioAdapter audioAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
	View view = inflater.inflate(LayoutIds.privacy_audio_fragment,
	    container, false);
	RelativeLayout goBack = (RelativeLayout) view
	    .findViewById(ViewIds.common_title_go_back_view);
        addButton = view.findViewById(ViewIds.image_add_button);
        editButton = view.findViewById(ViewIds.image_edit_button);
        TextView add = (TextView) view.findViewById(ViewIds.privacy_add);
        add.setOnClickListener(new AudioAddClickListener(this));
        bindViews(view);
	setupTitle(goBack);
	// Construct list of existing audio
	ListView audioList = (ListView) view.findViewById(ViewIds.audiolistView);
	audioAdapter = new AudioAdapter(this,
	    getActivity());
	audioAdapter.addAll(loadAudioItems());
	audioList.setAdapter(audioAdapter);
	mainActivity = (PrivacyMainActivity) getActivity();
	PrivacyManager.getInstance(getActivity()).addListener(dataListener);
	backHandler = new AudioBackPressHandler(this);
	mainActivity.addBackHandler(backHandler);
	registerSyncReceiver();
        noContentView = view.findViewById(ViewIds.privacy_audio_no_content);
        if (audioAdapter.getCount() == 0) {
            noContentView.setVisibility(View.VISIBLE);
        }
        TextView noAudio = (TextView) view.findViewById(ViewIds.privacy_audio_no_text);
        noAudio.setText(mainActivity
                .getString(ResString.privacy_audio_none));
	return view;
    }

    /**
     * Wraps each record from getAudios in a SelectableItem so the adapter can track selection per
     * row; an empty store gives an empty list.
     */
    final ArrayList loadAudioItems() {
	ArrayList ret = new ArrayList<SelectableItem>();
	ArrayList<PrivacyInfoTable> audiosList = PrivacyManager.getInstance(
	    getActivity()).getTransferManager().getAudios();
	for (PrivacyInfoTable audio : audiosList) {
	    ret.add(new SelectableItem(audio));
	}
	return ret;
    }

    /**
     * Leaves select mode and redraws; the empty placeholder is shown when the list is now empty
     * but is not hidden here when items remain.
     */
    final void resetSelection() {
	audioAdapter.setSelectMode(false);
	boolean resetTitle = audioAdapter.isSelectMode();
        setEditMode(resetTitle);
	audioAdapter.notifyDataSetChanged();
        if (audioAdapter.getCount()==0) {
            noContentView.setVisibility(View.VISIBLE);
        }
    }
    private View noContentView;
    private View addButton;
    private View editButton;
    private BackHandler backHandler;
    private void bindViews(View view) {
	selectAllBox = (PrivacyAllSelectBox) view
	    .findViewById(ViewIds.privacy_check);
	deleteView = (TextView) view.findViewById(ViewIds.privacy_delete);
	decryptView = (TextView) view.findViewById(ViewIds.privacy_decryption);
	deleteView.setOnClickListener(new AudioDeleteClickListener(this));

	decryptView.setOnClickListener(new AudioDecryptClickListener(this));

	selectAllBox.setOnClickListener(new AudioSelectAllListener(
	    this));

    }

    /**
     * 解密选定项目
     *
     **/
    final void restoreSelected() {
        // The selection is counted here to size the progress, and AudioRestoreTask reads the same
        // selection again when it runs.
        List selectedAudio = audioAdapter
            .getSelectedPaths();
	int total = selectedAudio.size();
	EncryptController controller = new EncryptController(mainActivity);
	AudioRestoreTask restoreTask = new AudioRestoreTask(this,
	    mainActivity, controller, total);
	controller.start(
	    mainActivity.getString(ResString.privacy_procress_restore), total,
	    restoreTask);
    }

    /**
     * Runs on the action registered in registerSyncReceiver: it reloads the list, leaves select
     * mode, and shows or hides the empty placeholder to match the new count.
     */
    BroadcastReceiver syncReceiver = new BroadcastReceiver() {

	@Override
	public void onReceive(Context context, Intent intent) {
	    audioAdapter.clear();
	    audioAdapter.addAll(loadAudioItems());
	    audioAdapter.setSelectMode(false);
	    boolean resetTitle = audioAdapter.isSelectMode();
	    setEditMode(resetTitle);
	    audioAdapter.notifyDataSetChanged();
            noContentView.setVisibility(audioAdapter.getCount()==0? View.VISIBLE : View.GONE);
	}

    };

    private void registerSyncReceiver() {
	IntentFilter iFilter = new IntentFilter();
	iFilter.addAction("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED");
	getActivity().registerReceiver(syncReceiver, iFilter);
    }

    private void unregisterSyncReceiver() {
	getActivity().unregisterReceiver(syncReceiver);
    }

     /**
      * Delete and restore are clickable only in select mode with at least one item selected, and
      * then each label gets the count appended: 3 selected gives the delete text followed by
      * "(3)". The select-all box shows whether every item is selected.
      */
     final void updateActionButtons() {
	String deleteText = mainActivity.getString(ResString.privacy_delete);
	String restoreText = mainActivity
	    .getString(ResString.privacy_decryption);
	boolean btnClickable = (audioAdapter.getSelectedCount() > 0)
	    && audioAdapter.isSelectMode();
	if (btnClickable) {
	    deleteText += "(" + audioAdapter.getSelectedCount() + ")";
	    restoreText += "(" + audioAdapter.getSelectedCount() + ")";
	}
	deleteView.setClickable(btnClickable);
	decryptView.setClickable(btnClickable);
	deleteView.setText(deleteText);
	decryptView.setText(restoreText);

	selectAllBox.setChecked(audioAdapter.isAllSelected());
    }

    void setEditMode(boolean on) {
	if (on) {
	    addButton.setVisibility(View.INVISIBLE);
	    editButton.setVisibility(View.VISIBLE);
	} else {
	    addButton.setVisibility(View.VISIBLE);
	    editButton.setVisibility(View.INVISIBLE);
	}
    }

    private void setupTitle(RelativeLayout rl) {
	((TextView) rl.findViewById(ViewIds.common_title_headline))
	    .setText(ResString.privacy_private_audio);
	rl.setOnClickListener(new AudioBackClickListener(this));
    }

    void openAudio(PrivacyInfoTable audio) {
	if (audio.isCrypted()) {
	    String filePath;
	    // Crypt type 1 decrypts to AUDIO_DIR under the tail of the current path plus the original
	    // extension. Any other type decrypts next to the encrypted file, at the current path with
	    // the original extension appended, and is recorded in ConfigStore.
	    if (audio.getFileCryptType() == 1) {
		filePath = AUDIO_DIR
		    + FileUtils.getPathTail(audio.getCurrentPath())
		    + FileUtils.getFileExtension(audio.getOldPath());
	    } else {
		filePath = audio.getCurrentPath()
		    + FileUtils.getFileExtension(audio.getOldPath());
		ConfigStore cs;
		if (new File(ConfigStore.CONFIG_PATH).exists()) {
		    cs = (ConfigStore) ObjectFileUtil.readObject(
			ConfigStore.CONFIG_PATH, ConfigStore.class);
		    if (null == cs)
			cs = new ConfigStore();
		} else {
		    cs = new ConfigStore();
		}
		// Maps the encrypted path to its plain copy in group 2; a missing or unreadable config
		// file above starts a fresh ConfigStore, so the entry is still written.
		cs.putValue(audio.getCurrentPath(), filePath, 2);
		ObjectFileUtil.writeObject(cs, ConfigStore.CONFIG_PATH);
	    }
	    AudioDecryptTask decryptTask = new AudioDecryptTask(this, filePath);
	    decryptTask.execute(audio);
	}
    }

    @Override
    public void onResume() {
	super.onResume();
	// Encrypts back any plain copies left by an earlier playback before emptying AUDIO_DIR;
	// onDestroy does the same cleanup in the other order.
	decryptAllFiles();
        deleteTempFiles();
    }
    @Override
    public void onDestroy() {
	super.onDestroy();
        deleteTempFiles();
        decryptAllFiles();
        if (mainActivity != null) {
            mainActivity.removeBackHandler(backHandler);
        }
	unregisterSyncReceiver();
    }
    private void deleteTempFiles() {
        File file = new File(AUDIO_DIR);
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for(File f : files){
                f.delete();
            }
        }
    }

    @Override
    public void onDetach() {
	super.onDetach();
	PrivacyManager.getInstance(getActivity())
	    .removeListener(dataListener);
    }

    /**
     * For each group 2 entry, passes the plain copy and its encrypted path to AesCipher.encrypt
     * with type 2, then clears the group and saves the file so no entry is handled twice. Nothing
     * happens when the file is missing or cannot be read.
     */
    private void decryptAllFiles() {
	ConfigStore cs;
	if (new File(ConfigStore.CONFIG_PATH).exists()) {
	    cs = (ConfigStore) ObjectFileUtil.readObject(
		ConfigStore.CONFIG_PATH, ConfigStore.class);
	    if (null != cs) {
		HashMap<String, String> tempfiles = cs
		    .getValues(2);
		for (String key : tempfiles.keySet()) {
		    AesCipher.encrypt(tempfiles.get(key), key, CryptoUtil.getKey(),
			2);
		}
		cs.clearValues(2);
		ObjectFileUtil.writeObject(cs, ConfigStore.CONFIG_PATH);
	    }
	}
    }


}
