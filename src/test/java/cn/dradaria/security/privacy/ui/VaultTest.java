package cn.dradaria.security.privacy.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.dradaria.security.privacy.data.PrivacyManager2;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The file vault's jobs on the host's storage and media store, through the space's own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    private PrivacyManager2 vault;
    private File picture;
    private File video;
    private File audio;
    private File document;
    private byte[] pictureBytes;
    private byte[] videoBytes;
    private byte[] audioBytes;
    private byte[] documentBytes;

    @Before
    public void setUp() throws Exception {
        VaultFixture.openVault();
        vault = VaultFixture.vault();
        pictureBytes = VaultFixture.png(64, 48);
        videoBytes = VaultFixture.bytes("video", 5000);
        audioBytes = VaultFixture.bytes("audio", 700);
        documentBytes = VaultFixture.bytes("document", 5);
        picture = VaultFixture.put("DCIM/Camera/p1.jpg", pictureBytes, VaultFixture.IMAGES);
        video = VaultFixture.put("DCIM/Camera/v1.mp4", videoBytes, VaultFixture.VIDEO);
        audio = VaultFixture.put("Music/a1.mp3", audioBytes, VaultFixture.AUDIO);
        document = VaultFixture.put("Documents/notes.txt", documentBytes, null);
    }

    private void hideAll() throws Exception {
        vault.moveFiles(Arrays.asList(picture.getPath(), video.getPath(), audio.getPath(), document.getPath()));
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ArrayList all = allRows();
                return all.size() == 4 && VaultFixture.allCrypted(all);
            }
        });
    }

    private ArrayList allRows() {
        ArrayList all = new ArrayList();
        all.addAll(vault.getPictures());
        all.addAll(vault.getVideos());
        all.addAll(vault.getAudios());
        all.addAll(vault.getOthers());
        return all;
    }

    private static PrivacyInfoTable only(ArrayList rows) {
        assertEquals(1, rows.size());
        return (PrivacyInfoTable) rows.get(0);
    }

    @Test
    public void hiddenFilesAreListedByTypeRestoredByteForByteAndDeleted() throws Exception {
        hideAll();

        assertEquals(picture.getPath(), only(vault.getPictures()).getOldPath());
        assertEquals(video.getPath(), only(vault.getVideos()).getOldPath());
        assertEquals(audio.getPath(), only(vault.getAudios()).getOldPath());
        assertEquals(document.getPath(), only(vault.getOthers()).getOldPath());
        for (File original : new File[] {picture, video, audio, document}) {
            assertFalse(original.exists());
        }
        assertEquals(0, VaultFixture.listed(VaultFixture.IMAGES, picture));
        assertEquals(0, VaultFixture.listed(VaultFixture.VIDEO, video));
        assertEquals(0, VaultFixture.listed(VaultFixture.AUDIO, audio));
        PrivacyInfoTable stored = only(vault.getPictures());
        File store = new File(stored.getCurrentPath());
        assertEquals(PrivacyManager2.STORE_DIR, store.getParent());
        assertFalse(Arrays.equals(pictureBytes, Arrays.copyOf(VaultFixture.read(store), pictureBytes.length)));
        assertTrue(stored.loadThumbnail() != null);

        final ArrayList<String> restored = VaultFixture.currentPaths(allRows());
        vault.restoreItems(restored);
        // The rows go before the stored files are deleted, so both are waited for.
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String path : restored) {
                    if (new File(path).exists()) {
                        return false;
                    }
                }
                return allRows().isEmpty() && picture.exists() && video.exists() && audio.exists()
                        && document.exists();
            }
        });
        assertArrayEquals(pictureBytes, VaultFixture.read(picture));
        assertArrayEquals(videoBytes, VaultFixture.read(video));
        assertArrayEquals(audioBytes, VaultFixture.read(audio));
        assertArrayEquals(documentBytes, VaultFixture.read(document));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(
                Arrays.asList(picture.getPath(), video.getPath(), audio.getPath())));

        hideAll();
        ArrayList<String> current = VaultFixture.currentPaths(allRows());
        vault.deleteFiles(current);
        assertTrue(allRows().isEmpty());
        for (String path : current) {
            assertFalse(new File(path).exists());
        }
    }
}
