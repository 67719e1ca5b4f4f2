/*
 * Shows the user's encrypted videos in a four-column grid backed by PrivacyManager's transfer
 * manager, with an edit mode where items are checked and then deleted or restored in bulk.
 * Selection state lives in package fields (selectedItems, checkBoxes, thumbnailViews, editMode);
 * the click, long-click and select-all listeners update these before calling
 * updateSelectionButtons or toggleEditMode. Thumbnails come from an LRU cache that
 * VideoThumbnailLoadTask fills. Opening a video decrypts it through DecryptFileTask, either into
 * the temporary videoDir or next to the encrypted file. In the second case the path pair is
 * recorded in the ConfigStore file and handed to AesCipher on the next resume or destroy, and
 * videoDir is emptied at those same times.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.common.ScreenAdapter;
import cn.dradaria.security.common.util.ObjectFileUtil;
import cn.dradaria.security.privacy.data.ConfigStore;
import cn.dradaria.security.privacy.data.CryptoUtil;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import cn.dradaria.security.privacy.encrypt.EncryptController;
import cn.dradaria.security.privacy.file.AesCipher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.crypto.Cipher;

public class PrivateVideoFragment extends Fragment
{
    /**
     * Computed once at class load from the external storage root; type 1 decryption writes into
     * it, and deleteTempFiles empties it.
     */
    public static final String videoDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/.temp/video/";
    
    private PrivacyMainActivity activity;
    
    private View noContentView;
    
    private View addButton;
    
    private View editButton;
    
    private TextView decryptButton;
    
    private TextView deleteButton;
    
    private BackHandler activityCallback;
    
    private PrivacyAllSelectBox selectBox;
    
    /**
     * Replaced on each refreshView; isAllSelected compares its size with the selection.
     */
    ArrayList videos;
    
    /**
     * Edit-mode toggles walk this list and thumbnailViews; nothing in this class adds to them, so
     * the toggles affect only views already present.
     */
    ArrayList checkBoxes = new ArrayList();
    
    ArrayList thumbnailViews = new ArrayList();
    
    /**
     * Because this is a set, the same item selected twice counts once, which keeps the size-based
     * counts in updateSelectionButtons and isAllSelected consistent.
     */
    HashSet selectedItems = new HashSet();
    
    PrivacyManager repository;
    
    GridView videoGrid;
    
    MediaGridAdapter videoAdapter;
    
    int columnWidth;
    
    LruCache thumbnailCache;
    
    LayoutInflater inflater;
    
    private FragmentCallback loadCallback = new FragmentCallback(this);
    
    /**
     * Static, so the flag is shared by every instance and survives this fragment being recreated;
     * VideoLongClickListener reads it directly.
     */
    static boolean editMode = false;
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View view = inflater.inflate(LayoutIds.privacy_image_fragment,
                container,
                false);
        
        ActivityManager am = (ActivityManager)getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        int mem = am.getMemoryClass();
        // One eighth of the memory class, converted from megabytes: a 64 MB class gives 1024 *
        // 1024 * 64 / 8 = 8,388,608.
        int maxSize = 1024 * 1024 * mem / 8;
        
        thumbnailCache = new BitmapLruCache(this, maxSize);
        activity = (PrivacyMainActivity)getActivity();
        RelativeLayout title = (RelativeLayout)view.findViewById(ViewIds.common_title_go_back_view);
        addButton = view.findViewById(ViewIds.image_add_button);
        editButton = view.findViewById(ViewIds.image_edit_button);
        bindButtons(view);
        setupTitle(title);
        this.inflater = (LayoutInflater)getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        TextView addImagePrompt = (TextView)view.findViewById(ViewIds.privacy_add);
        addImagePrompt.setOnClickListener(new OpenVideoSelectListener(this));
        
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay()
                .getMetrics(dm);
        // Same column arithmetic as the photo picker: screen width minus 8 dp, split four ways.
        columnWidth = (dm.widthPixels - ScreenAdapter.dpToPx(getActivity(),
                (float)8)) / 4;
        
        repository = PrivacyManager.getInstance(getActivity());
        // loadCallback stays registered until onDestroyView removes it.
        repository.addListener(loadCallback);
        // Must be loaded before initGrid, which hands this list to MediaGridAdapter.
        videos = repository.getTransferManager().getVideos();
        
        videoGrid = (GridView)view.findViewById(ViewIds.imagegridview);
        initGrid(videoGrid);
        
        activityCallback = new BackKeyHandler(this);
        // Removed again in onDestroy.
        activity.addBackHandler(activityCallback);
        registerChangeReceiver();
        
        noContentView = view.findViewById(ViewIds.privacy_image_no_content);
        // This only shows the empty view; it is hidden again by refreshView once items exist.
        if (videoAdapter.getCount() == 0)
        {
            noContentView.setVisibility(View.VISIBLE);
        }
        TextView prompt = (TextView)view.findViewById(ViewIds.privacy_image_no_text);
        prompt.setText(activity.getString(ResString.privacy_vido_none));
        
        return view;
    }
    
    @Override
    public void onDestroyView()
    {
        if (repository != null)
        {
            if (loadCallback != null)
            {
                repository.removeListener(loadCallback);
            }
        }
        super.onDestroyView();
    }
    
    private void setupTitle(RelativeLayout title)
    {
        TextView headline = (TextView)title.findViewById(ViewIds.common_title_headline);
        headline.setText(ResString.privacy_private_video);
        title.setOnClickListener(new PrivateVideoBackClickListener(this));
    }
    
    final void updateSelectionButtons()
    {
        String delString = getActivity().getString(ResString.privacy_delete);
        String decryptString = getActivity().getString(ResString.privacy_decryption);
        // With three items selected, both labels gain "(3)"; with none, the plain labels return
        // and both buttons stop being clickable.
        boolean hasSelection = (selectedItems.size() > 0 ? true : false);
        if (hasSelection)
        {
            delString += "(" + selectedItems.size() + ")";
            decryptString += "(" + selectedItems.size() + ")";
        }
        deleteButton.setClickable(hasSelection);
        decryptButton.setClickable(hasSelection);
        deleteButton.setText(delString);
        decryptButton.setText(decryptString);
        // An empty selection never checks the select-all box, even when the list is also empty and
        // the two sizes match.
        selectBox.setChecked(hasSelection && isAllSelected());
    }
    
    private boolean isAllSelected()
    {
        return (selectedItems.size() == videos.size());
    }
    
    final void refreshView()
    {
        Log.i("mingze", "refreshView");
        // Re-reads the list from the repository so the grid, the counts and the empty view all
        // reflect the same snapshot.
        videos = repository.getTransferManager().getVideos();
        Log.w("mingze", "get count = " + videos.size());
        videoAdapter.setItems(videos);
        updateSelectionButtons();
        if (videoAdapter.getCount() == 0)
        {
            noContentView.setVisibility(View.VISIBLE);
        }
        else
        {
            noContentView.setVisibility(View.GONE);
        }
    }
    
    private void bindButtons(View view)
    {
        selectBox = (PrivacyAllSelectBox)view.findViewById(ViewIds.privacy_check);
        deleteButton = (TextView)view.findViewById(ViewIds.privacy_delete);
        decryptButton = (TextView)view.findViewById(ViewIds.privacy_decryption);
        
        deleteButton.setOnClickListener(new DeleteSelectedListener(this));
        decryptButton.setOnClickListener(new SelectionActionListener(this));
        selectBox.setOnClickListener(new SelectAllListener(this));
    }
    
    final void restoreSelected()
    {
        // The count is taken before the task starts and is passed both to the progress display and
        // to VideoRestoreTask.
        int restoreCount = selectedItems.size();
        EncryptController restoreTask = new EncryptController(activity);
        VideoRestoreTask action = new VideoRestoreTask(this,
                activity,
                restoreTask,
                restoreCount);
        restoreTask.start(activity.getString(ResString.privacy_procress_restore),
                restoreCount,
                action);
    }
    
    private void registerChangeReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.dradaria.security.privacy.ACTION_ENCRYPT_SYNTASKS_ALL_COMPLETED");
        activity.registerReceiver(receiver, filter);
    }
    
    private void unregisterChangeReceiver()
    {
        // activity is set only in onCreateView, so it is still null if the view was never created.
        if (activity != null)
        {
            activity.unregisterReceiver(receiver);
        }
    }
    
    BroadcastReceiver receiver = new VideoEncryptCompleteReceiver(this);
    
    private void initGrid(GridView videoGrid)
    {
        videoAdapter = new MediaGridAdapter(this, videos);
        videoGrid.setAdapter(videoAdapter);
        // The transparent selector hides the grid's default press highlight.
        videoGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        videoGrid.setOnItemClickListener(new PrivateVideoItemClickListener(this));
        videoGrid.setOnItemLongClickListener(new VideoLongClickListener(this));
    }
    
    final void toggleEditMode()
    {
        if (editMode)
        {
            exitEditMode();
        }
        else
        {
            enterEditMode();
        }
        // The flag flips after the views change, so exitEditMode and enterEditMode run while it
        // still holds the old state.
        editMode = !editMode;
    }
    
    private void exitEditMode()
    {
        // Each ZCheckBox's tag must be its ImageView; only checked boxes are unchecked and have
        // that image's background reset.
        for (ZCheckBox cb : (ArrayList<ZCheckBox>)checkBoxes)
        {
            cb.setVisibility(View.INVISIBLE);
            if (cb.isChecked())
            {
                cb.toggle();
                ImageView iv = (ImageView)cb.getTag();
                iv.setBackgroundResource(DrawableIds.filesafe_image_unselected);
            }
        }
        selectBox.setChecked(false);
        // Leaving edit mode always drops the whole selection and unchecks select-all, so the next
        // edit session starts empty.
        selectedItems.clear();
        addButton.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.INVISIBLE);
        
        for (ImageView imageView : (ArrayList<ImageView>)thumbnailViews)
        {
            imageView.setVisibility(View.VISIBLE);
        }
    }
    
    private void enterEditMode()
    {
        // Entering edit mode leaves selectedItems unchanged; only exitEditMode clears it.
        for (ZCheckBox cb : (ArrayList<ZCheckBox>)checkBoxes)
        {
            cb.setVisibility(View.VISIBLE);
        }
        addButton.setVisibility(View.INVISIBLE);
        editButton.setVisibility(View.VISIBLE);
        for (ImageView imageView : (ArrayList<ImageView>)thumbnailViews)
        {
            imageView.setVisibility(View.INVISIBLE);
        }
    }
    
    void decryptVideo(PrivacyInfoTable task)
    {
        // Entries not marked as encrypted are ignored: nothing is decrypted or recorded for them.
        if (task.isCrypted())
        {
            String dest;
            // Type 1 decrypts into the temporary videoDir, named from the tail of the encrypted
            // path plus the original file's extension; other types decrypt next to the encrypted
            // file.
            if (task.getFileCryptType() == 1)
            {
                dest = videoDir
                        + FileUtils.getPathTail(task.getCurrentPath())
                        + FileUtils.getFileExtension(task.getOldPath());
            }
            else
            {
                dest = task.getCurrentPath()
                        + FileUtils.getFileExtension(task.getOldPath());
                ConfigStore config;
                // A missing config file, or one that reads back as null, is replaced by a fresh
                // ConfigStore before the new entry is added.
                if (new File(ConfigStore.CONFIG_PATH).exists())
                {
                    config = (ConfigStore)ObjectFileUtil.readObject(ConfigStore.CONFIG_PATH,
                            ConfigStore.class);
                    if (config == null)
                    {
                        config = new ConfigStore();
                    }
                }
                else
                {
                    config = new ConfigStore();
                }
                // Records the encrypted path as the key and the decrypted destination as the value
                // under group 1; decryptPendingFiles later processes and clears that group.
                config.putValue(task.getCurrentPath(),
                        dest,
                        1);
                ObjectFileUtil.writeObject(config, ConfigStore.CONFIG_PATH);
            }
            // Decryption runs asynchronously, with dest fixed here before the task starts.
            new DecryptFileTask(this, dest).execute(new PrivacyInfoTable[] { task });
        }
    }
    
    final void loadThumbnail(ImageView imageView, PrivacyInfoTable task)
    {
        
        // Thumbnails are cached by the encrypted file's current path; on a miss, the placeholder
        // shows until VideoThumbnailLoadTask finishes.
        if (thumbnailCache.get(task.getCurrentPath()) != null)
        {
            imageView.setImageBitmap((Bitmap)thumbnailCache.get(task.getCurrentPath()));
        }
        
        else
        {
            imageView.setImageResource(DrawableIds.filesafe_loadingbitmap);
            VideoThumbnailLoadTask loadTask = new VideoThumbnailLoadTask(this,
                    imageView,
                    task);
            loadTask.execute(new Void[0]);
        }
    }
    
    @Override
    public void onDestroy()
    {
        if (activity != null)
        {
            activity.removeBackHandler(activityCallback);
        }
        if (thumbnailCache != null)
        {
            thumbnailCache.evictAll();
        }
        // On destroy, temp files are deleted before pending entries are processed; onResume
        // performs the same two steps in the opposite order.
        deleteTempFiles();
        decryptPendingFiles();
        unregisterChangeReceiver();
        super.onDestroy();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        
        decryptPendingFiles();
        deleteTempFiles();
    }
    
    private void deleteTempFiles()
    {
        File videoDirFile = new File(videoDir);
        File[] files = videoDirFile.listFiles();
        
        // listFiles returns null when the directory is missing or unreadable, and then nothing
        // happens; only direct children are deleted, and non-empty subdirectories remain because
        // File.delete fails on them.
        if (files != null && files.length > 0)
        {
            for (File file : files)
            {
                file.delete();
            }
        }
    }
    
    private void decryptPendingFiles()
    {
        if (!new File(ConfigStore.CONFIG_PATH).exists())
        {
            return;
        }
        ConfigStore config = (ConfigStore)ObjectFileUtil.readObject(ConfigStore.CONFIG_PATH,
                ConfigStore.class);
        if (config != null)
        {
            // Each entry pairs an encrypted path (the key) with a decrypted destination (the
            // value), as written by decryptVideo.
            HashMap values = config.getValues(1);
            Iterator iter = values.keySet().iterator();
            
            while (iter.hasNext())
            {
                String key = (String)iter.next();
                String value = (String)values.get(key);
                AesCipher.encrypt(value, key, CryptoUtil.getKey(), 2);
            }
            // The group is cleared and the file rewritten only after the loop, so an exception
            // inside the loop leaves every entry to be retried on the next call.
            config.clearValues(1);
            ObjectFileUtil.writeObject(config, ConfigStore.CONFIG_PATH);
        }
    }
    
}
