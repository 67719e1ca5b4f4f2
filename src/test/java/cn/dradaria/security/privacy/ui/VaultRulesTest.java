package cn.dradaria.security.privacy.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.dradaria.security.privacy.data.FileTask;
import cn.dradaria.security.privacy.data.PrivacyManager2;
import cn.dradaria.security.privacy.data.TaskListener;
import cn.dradaria.security.privacy.file.FileTaskCallback;
import cn.dradaria.security.privacy.file.FileTaskInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The rules the vault's jobs rest on: the file-crypt service's answers, and batches large enough
 * to run on worker threads.
 */
@RunWith(RobolectricTestRunner.class)
public class VaultRulesTest {
    private final List<String> heard = Collections.synchronizedList(new ArrayList<String>());

    private PrivacyMainActivity space;

    @Before
    public void setUp() throws Exception {
        space = VaultFixture.openVault();
    }

    /** Sends one task the way PrivacyManager2 does and writes down what the service answers. */
    private void send(String source, String target, String key, int type) throws Exception {
        FileTaskInfo task = new FileTaskInfo();
        task.sourcePath = source;
        task.destPath = target;
        task.key = key;
        task.taskType = type;
        task.flags = 2;
        task.setCallback(new FileTaskCallback() {
            @Override
            public void onProgress(FileTaskInfo taskInfo, int progress, int total) {
                heard.add(progress + "/" + total);
            }

            @Override
            public void onFinished(FileTaskInfo taskInfo, boolean succeeded, String error) {
                heard.add(succeeded + ":" + error);
            }
        });
        task.execute();
    }

    private void awaitHeard(final int count) throws Exception {
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return heard.size() >= count;
            }
        });
    }

    @Test
    public void theServiceReportsProgressThenAResultAndNamesEachError() throws Exception {
        byte[] bytes = VaultFixture.bytes("plain", 5000);
        File plain = VaultFixture.put("Download/plain.bin", bytes, null);
        File sealed = new File(plain.getParent(), "sealed");
        File opened = new File(plain.getParent(), "opened");
        int length = bytes.length;

        send(plain.getPath(), sealed.getPath(), "key", 1);
        awaitHeard(3);
        assertEquals(java.util.Arrays.asList("0/" + length, length + "/" + length, "true:null"), heard);
        assertTrue(plain.exists());

        heard.clear();
        send(sealed.getPath(), opened.getPath(), "key", 2);
        awaitHeard(3);
        assertEquals("true:null", heard.get(2));
        assertArrayEquals(bytes, VaultFixture.read(opened));

        heard.clear();
        File wrong = new File(plain.getParent(), "wrong");
        send(sealed.getPath(), wrong.getPath(), "another key", 2);
        awaitHeard(2);
        assertEquals(java.util.Arrays.asList("0/" + sealed.length(), "false:crypt failed"), heard);
        assertFalse(wrong.exists());

        heard.clear();
        send(new File(plain.getParent(), "gone").getPath(), wrong.getPath(), "key", 1);
        send(plain.getPath(), wrong.getPath(), null, 1);
        awaitHeard(2);
        assertEquals(java.util.Arrays.asList("false:source not found", "false:bad task"), heard);
    }

    @Test
    public void hidingAFileThatIsGoneLeavesNoRowAndTellsTheBatch() throws Exception {
        final PrivacyManager2 vault = VaultFixture.vault();
        vault.getCache().addListener(new TaskListener() {
            @Override
            public void onProgress(FileTask task) {
            }

            @Override
            public void onCompleted(FileTask task, boolean succeeded, String error) {
                heard.add(succeeded + ":" + error);
            }
        });
        File gone = new File(VaultFixture.put("Documents/a.txt", new byte[] {1}, null).getParent(), "gone.txt");

        vault.moveFiles(Collections.singletonList(gone.getPath()));
        awaitHeard(1);

        assertEquals("false:source not found", heard.get(0));
        assertTrue(vault.getOthers().isEmpty());
    }

    @Test
    public void tenOrMoreFilesAreHiddenAndDeletedOnWorkerThreads() throws Exception {
        final PrivacyManager2 vault = VaultFixture.vault();
        List<String> paths = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            paths.add(VaultFixture.put("Documents/note" + i + ".txt", VaultFixture.bytes("note", i + 1), null).getPath());
        }

        vault.moveFiles(paths);
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ArrayList rows = vault.getOthers();
                return rows.size() == 10 && VaultFixture.allCrypted(rows);
            }
        });
        final ArrayList<String> stored = VaultFixture.currentPaths(vault.getOthers());

        vault.deleteFiles(stored);
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return vault.getOthers().isEmpty();
            }
        });
        for (String path : stored) {
            assertFalse(new File(path).exists());
        }
    }

    @Test
    public void aFileOfTheOldCryptTypeOpensAsATempCopyThatResumeDeletes() throws Exception {
        byte[] bytes = VaultFixture.bytes("old video", 800);
        File plain = VaultFixture.put("Movies/old.mp4", bytes, null);
        File stored = new File(PrivacyManager2.STORE_DIR, "7");
        cn.dradaria.security.privacy.file.AesCipher.encrypt(plain.getPath(), stored.getPath(),
                cn.dradaria.security.privacy.data.CryptoUtil.getKey(), 1);
        cn.dradaria.security.privacy.database.PrivacyInfoTable row = new cn.dradaria.security.privacy.database.PrivacyInfoTable();
        row.setOldPath(plain.getPath());
        row.setCurrentPath(stored.getPath());
        row.setDataType(1);
        row.setCryptType(4);
        row.setCryptState(2);
        row.setFileCryptType(1);
        row.insert(new cn.dradaria.security.privacy.database.PrivacyDatabaseHelper(SpaceFixture.app()));
        plain.delete();

        VaultFixture.openTile(space, DrawableIds.privacy_icon_video);
        PrivateVideoFragment videos = (PrivateVideoFragment) VaultFixture.top(space, PrivateVideoFragment.class);
        SpaceFixture.setStatic(PrivateVideoFragment.class, "editMode", false);
        videos.videoGrid.performItemClick(videos.videoAdapter.getView(0, null, videos.videoGrid), 0, 0);
        SpaceFixture.idle();
        File copy = new File(org.robolectric.Shadows.shadowOf(space).getNextStartedActivity().getData().getPath());

        assertEquals(PrivateVideoFragment.videoDir, copy.getParent() + "/");
        assertArrayEquals(bytes, VaultFixture.read(copy));
        assertTrue(stored.exists());
        videos.onResume();
        assertFalse(copy.exists());
        assertTrue(stored.exists());
    }
}
