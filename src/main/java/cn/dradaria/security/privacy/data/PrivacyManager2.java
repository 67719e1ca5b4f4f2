/*
 * Moves media files into a hidden store and back. Each stored file gets a database row holding its
 * original path, its path in the store, a data type and a state, and the copy itself runs as a
 * FileTaskInfo executed through the task service with a per-type FileEventAdapter as its callback.
 * Lists under ten entries are handled on the calling thread and larger ones on a worker thread, so
 * work may still be running when a call returns. A path is stored only when none of its rows has
 * state 1, and is restored only from state 2, which is set to 3 first. Changes are signalled
 * through TaskQueue.scheduleNotify.
 */
package cn.dradaria.security.privacy.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.RemoteException;

import cn.dradaria.security.privacy.util.ThumbnailLoader;
import cn.dradaria.security.privacy.database.PrivacyDatabaseHelper;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import cn.dradaria.security.privacy.file.FileTaskCallback;
import cn.dradaria.security.privacy.file.FileTaskInfo;
import cn.dradaria.security.privacy.file.FileTaskManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PrivacyManager2 {
    private PrivacyDatabaseHelper database;
    private MediaCleaner resolverHandler;
    private BackupNameGenerator fileStore;
    private FileEventAdapter defaultHandler;
    private ImageFileHandler imageHandler;
    private VideoFileHandler videoHandler;
    private AudioFileProcessor audioHandler;
    /**
     * Receives scheduleNotify after database changes so that views can reload their lists.
     */
    private TaskQueue callback;
    /**
     * Receives each task that addEntry creates before the task is executed; it is exposed through
     * getCache.
     */
    private TaskNotifier cache = new TaskNotifier();
    private Context context;

    /**
     * Builds one handler per media kind, all sharing one MediaCleaner, and starts the
     * FileTaskManager singleton with this context.
     */
    public PrivacyManager2(Context context, TaskQueue callback) {
        database = new PrivacyDatabaseHelper(context);
        this.callback = callback;
        this.resolverHandler = new MediaCleaner(context.getContentResolver());
        fileStore = new BackupNameGenerator(STORE_DIR, context);
        this.defaultHandler = new FileEventAdapter(this);
        this.imageHandler = new ImageFileHandler(this.resolverHandler, this);
        this.videoHandler = new VideoFileHandler(this.resolverHandler, this);
        this.audioHandler = new AudioFileProcessor(this.resolverHandler, this);
        this.context = context;
        FileTaskManager.getInstance().start(context);
    }

    /**
     * A hidden directory on external storage, marked hidden by its leading dot, that is given to
     * BackupNameGenerator, whose nextFileName supplies the destination of each stored file.
     */
    public static final String STORE_DIR = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + "/.nubia_prv_store";

    /**
     * No listener is passed, so nothing reports when scanning finishes.
     */
    public void scanFile(String path) {
        MediaScannerConnection
                .scanFile(context, new String[]{path}, null, null);
    }

    public static String getStoreDir() {
        return STORE_DIR;
    }

    public TaskNotifier getCache() {
        return cache;
    }

    public ArrayList getPictures() {
        return getItems(3);
    }

    public ArrayList getVideos() {
        return getItems(1);
    }

    public ArrayList getAudios() {
        return getItems(2);
    }

    public ArrayList getOthers() {
        return getItems(4);
    }

    /**
     * Data type codes used here and in handlerFor and createThumbnail: 1 video, 2 audio, 3
     * picture, 4 other.
     */
    private ArrayList getItems(int dataType) {
        return PrivacyInfoTable.queryByDataType(database, dataType);
    }

    /**
     * Only pictures (3) and videos (1) get a 120x120 thumbnail; every other type gets null.
     */
    private Bitmap createThumbnail(String path, int type) {
        Bitmap bitmap = null;
        if (type == 3) {
            bitmap = ThumbnailLoader.load(path, 120, 120);
        } else if (type == 1) {
            bitmap = ThumbnailLoader.load(path, 120, 120, 1);
        }
        return bitmap;
    }

    /**
     * Each new row gets crypt type 4 and file crypt type 2 whatever the media; only the data type
     * varies, and it comes from the handler.
     */
    private PrivacyInfoTable createInfo(String oldPath, String currentPath,
                                        int dataType) {
        PrivacyInfoTable info = new PrivacyInfoTable();
        info.setDataType(dataType);
        info.setCryptType(4);
        info.setOldPath(oldPath);
        info.setCurrentPath(currentPath);
        info.setFileCryptType(2);
        return info;
    }

    /**
     * Sets the row found by currentPath to state 2, the state that restoreEntry requires, then
     * notifies.
     */
    public void restoreItem(String oldPath, String currentPath, int cryptType) {
        PrivacyInfoTable.updateCryptState(database, currentPath, 2);
        refreshList();
    }

    /**
     * Removes only the database row; unlike deleteFilesNow, the file on disk is left in place.
     */
    public void restoreFile(String oldPath, String currentPath) {
        PrivacyInfoTable.deleteByCurrentPath(database, currentPath);
        refreshList();
    }

    public void moveItem(String currentPath, int cryptType) {
        PrivacyInfoTable.updateCryptState(database, currentPath, cryptType);
        refreshList();
    }

    /**
     * For a path not yet stored, inserts a row with its thumbnail and queues a store task with
     * operation 1 and flag 2; a path that already has a state-1 row is skipped. Nothing is
     * notified here: moveFilesNow notifies after its whole batch.
     */
    private void backupEntry(String oldPath, String currentPath,
                             FileEventAdapter handler) {
        if (!isStored(oldPath)) {
            PrivacyInfoTable info = createInfo(oldPath, currentPath,
                    handler.getMediaType());
            Bitmap thumbnail = createThumbnail(oldPath, handler.getMediaType());
            info.setThumbnail(thumbnail);
            info.insert(database);
            addEntry(oldPath, currentPath, 1
                    , handler, 2);
        }

    }

    /**
     * True only when some row for the path has state 1; no rows, or rows in other states only, let
     * the file be stored again.
     */
    private boolean isStored(String oldPath) {
        ArrayList currentList = PrivacyInfoTable.queryByOldPath(database,
                oldPath);
        if (currentList.size() > 0) {
            Iterator iterator = currentList.iterator();
            while (iterator.hasNext()) {
                PrivacyInfoTable info = (PrivacyInfoTable) iterator.next();
                int tagType = info.getCryptState();
                if (tagType == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Acts only when the state found for the first path is 2. The state becomes 3 and listeners
     * are notified before a restore task with operation 2 is queued, using the row's file crypt
     * type as the task's flags; any other state does nothing.
     */
    private void restoreEntry(String oldPath, String currentPath,
                              FileEventAdapter handler) {
        int type = PrivacyInfoTable.findCryptState(database, oldPath);
        if (type == 2) {
            PrivacyInfoTable.updateCryptState(database, oldPath, 3);
            refreshList();
            addEntry(oldPath, currentPath,
                    2, handler,
                    PrivacyInfoTable.findFileCryptType(database, oldPath));
        }
    }

    /**
     * Fills a FileTaskInfo from the arguments, a key from CryptoUtil and the media type that
     * MediaCleaner reports for the source path, registers it with the cache, and then executes it.
     */
    private void addEntry(String oldPath, String currentPath,
                          int operationType, FileTaskCallback callback,
                          int isCrypted) {
        FileTaskInfo task = new FileTaskInfo();
        task.sourcePath = oldPath;
        task.destPath = currentPath;
        task.key = CryptoUtil.getKey();
        task.taskType = operationType;
        task.mediaType = resolverHandler.getMediaType(oldPath);
        task.flags = isCrypted;
        task.setCallback(callback);
        // Cached before it is sent: the service may answer before execute returns.
        cache.addTask(task);
        // A RemoteException from execute is printed and not rethrown, so the caller gets no sign
        // that the task failed.
        try {
            task.execute();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores each non-null path under a fresh name from the generator and skips null entries;
     * ListWorker calls it for large batches.
     */
    void processList(List paths, FileEventAdapter handler) {
        String path;
        Iterator iter = paths.iterator();
        while (iter.hasNext()) {
            path = (String) iter.next();
            if (path != null) {
                backupEntry(path, fileStore.nextFileName(), handler);
            }
        }
    }

    private void dispatchList(List list, FileEventAdapter type) {
        // Small batches run inline, larger ones on a worker thread
        if (list.size() < 10) {
            processList(list, type);
        } else {
            new ListWorker(this, list, type).start();
        }

    }

    /**
     * Looks up each path's counterpart in the store and lets restoreEntry decide, by row state,
     * whether a restore task is queued.
     */
    void processArrayList(ArrayList list, FileEventAdapter type) {
        Iterator iter = list.iterator();
        String oldPath;
        while (iter.hasNext()) {
            oldPath = (String) iter.next();
            String currentPath = PrivacyInfoTable.findOldPath(database,
                    oldPath);
            restoreEntry(oldPath, currentPath, type);
        }
    }

    /**
     * Same threshold as dispatchList: 10 or more paths go to an ArrayListWorker.
     */
    private void dispatchArrayList(ArrayList list, FileEventAdapter type) {
        if (list.size() < 10) {
            processArrayList(list, type);
        } else {
            new ArrayListWorker(this, list, type).start();
        }
    }

    /**
     * Fewer than ten paths are deleted on this thread; larger lists go to a DeleteFilesThread.
     */
    public void deleteFiles(ArrayList currentPathList) {
        if (currentPathList.size() < 10) {
            deleteFilesNow(currentPathList);
        } else {
            new DeleteFilesThread(this, currentPathList).start();
        }
    }

    /**
     * Deletes each file and then its row; the row is removed whether or not File.delete succeeds.
     * Listeners are notified once, after the batch.
     */
    final void deleteFilesNow(ArrayList currentPathList) {
        String currentPath;
        Iterator iter = currentPathList.iterator();
        while (iter.hasNext()) {
            currentPath = (String) iter.next();
            File tempDest = new File(currentPath);
            tempDest.delete();
            PrivacyInfoTable.deleteByCurrentPath(database, currentPath);
        }
        refreshList();
    }

    /**
     * Restores one stored picture, found by its current path.
     */
    public void decryptFile(String currentPath) {
        // The image handler is the callback here whatever the file's actual type.
        restoreEntry(currentPath, PrivacyInfoTable.findOldPath(database, currentPath), imageHandler);
    }

    /**
     * A single path is below the threshold, so it is deleted on the calling thread.
     */
    public void deleteFile(String currentPath) {
        ArrayList<String> list = new ArrayList<String>();
        list.add(currentPath);
        deleteFiles(list);
    }

    private void refreshList() {
        callback.scheduleNotify();
    }

    /**
     * Unknown codes, including 4, get the default adapter.
     */
    private FileEventAdapter handlerFor(int type) {
        FileEventAdapter handler;
        switch (type) {
            case 1:
                handler = this.videoHandler;
                break;
            case 2:
                handler = this.audioHandler;
                break;
            case 3:
                handler = this.imageHandler;
                break;
            default:
                handler = this.defaultHandler;
                break;
        }
        return handler;
    }

    /**
     * Fewer than ten paths are stored on this thread; larger lists go to a MoveFilesThread.
     */
    public void moveFiles(List oldPathList) {
        if (oldPathList.size() < 10) {
            moveFilesNow(oldPathList);
        } else {
            new MoveFilesThread(this, oldPathList).start();
        }
    }

    /**
     * Each file's handler comes from the media type that MediaCleaner reports for its path, so a
     * list may mix types; listeners are notified once at the end.
     */
    void moveFilesNow(List oldPathList) {
        String oldPath;
        Iterator iter = oldPathList.iterator();
        while (iter.hasNext()) {
            oldPath = (String) iter.next();
            int mediaType = resolverHandler.getMediaType(oldPath);
            FileEventAdapter handler = handlerFor(mediaType);
            backupEntry(oldPath, fileStore.nextFileName(), handler);
        }
        refreshList();
    }

    public void restoreItems(ArrayList currentPathList) {
        if (currentPathList.size() < 10) {
            restoreItemsNow(currentPathList);
        } else {
            new ScanFilesThread(this, currentPathList).start();
        }
    }

    /**
     * Elements here are the stored files' current paths.
     */
    final void restoreItemsNow(ArrayList currentPathList) {
        String currentPath;
        Iterator iter = currentPathList.iterator();
        while (iter.hasNext()) {
            currentPath = (String) iter.next();
            String oldPath = PrivacyInfoTable.findOldPath(database, currentPath);
            // Paths that have no row are skipped.
            if (oldPath == null) {
                continue;
            }
            // The type stays 4, the default handler, unless a row under that old path has exactly
            // this current path; if several rows match, the last one wins.
            int type = 4;
            Iterator rows = PrivacyInfoTable.queryByOldPath(database, oldPath).iterator();
            while (rows.hasNext()) {
                PrivacyInfoTable info = (PrivacyInfoTable) rows.next();
                if (currentPath.equals(info.getCurrentPath())) {
                    type = info.getDataType();
                }
            }
            FileEventAdapter handler = handlerFor(type);
            restoreEntry(currentPath, oldPath, handler);
        }
    }

    /**
     * The overloads differ in what they do: the List form stores paths through processList, while
     * the ArrayList form restores them through processArrayList. Java picks the overload by the
     * argument's static type, so an ArrayList declared as List takes the storing path.
     */
    public void addAudios(List list) {
        dispatchList(list, audioHandler);
    }

    public void addAudios(ArrayList list) {
        dispatchArrayList(list, audioHandler);
    }

    public void addVideos(List list) {
        dispatchList(list, videoHandler);
    }

    public void addVideos(ArrayList list) {
        dispatchArrayList(list, videoHandler);
    }

    public void addImages(List list) {
        dispatchList(list, imageHandler);
    }

    public void addImages(ArrayList list) {
        dispatchArrayList(list, imageHandler);
    }

    /**
     * The list's static type is ArrayList, so addImages(ArrayList) is chosen, and the path goes
     * through processArrayList and restoreEntry, not the storing path.
     */
    public void addImages(String oldPath) {
        ArrayList<String> list = new ArrayList<String>();
        list.add(oldPath);
        addImages(list);
    }
}
