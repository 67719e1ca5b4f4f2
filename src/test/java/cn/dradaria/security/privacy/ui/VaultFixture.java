package cn.dradaria.security.privacy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.data.PrivacyManager2;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import cn.dradaria.security.privacy.file.FileTaskManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Shared steps of the file vault tests: the space opened past its pattern with the file-crypt
 * service bound, files put in the host's storage and media store, and waiting for the service.
 */
final class VaultFixture {
    static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    static final Uri VIDEO = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    static final Uri AUDIO = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

    private VaultFixture() {
    }

    /**
     * A fresh install with the phone's media store, the space opened through its pattern and the
     * app's file-crypt service bound.
     */
    static PrivacyMainActivity openVault() throws Exception {
        SpaceFixture.freshInstall();
        SpaceFixture.setStatic(FileTaskManager.class, "sInstance", null);
        MediaStores.install();
        PrivacyMainActivity activity = SpaceFixture.openSpace();
        PrivacyManager.getInstance(SpaceFixture.app());
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return FileTaskManager.getInstance().isConnected();
            }
        });
        return activity;
    }

    /**
     * Taps the menu tile that shows the icon, as a user of the space does.
     */
    static void openTile(PrivacyMainActivity activity, int icon) {
        PrivacyMainMenuFragment menu = (PrivacyMainMenuFragment) top(activity, PrivacyMainMenuFragment.class);
        android.widget.GridView grid = (android.widget.GridView) menu.getView().findViewById(ViewIds.privacy_grid_view);
        for (int i = 0; i < menu.icons.length; i++) {
            if (menu.icons[i] == icon) {
                grid.performItemClick(null, i, i);
            }
        }
        SpaceFixture.idle();
    }

    /**
     * The shown fragment of the type, or null.
     */
    static android.app.Fragment top(android.app.Activity activity, Class type) {
        android.app.Fragment found = null;
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                found = f;
            }
        }
        return found;
    }

    /**
     * The user leaves the space for another app: paused, its state saved, and stopped.
     */
    static void away() {
        SpaceFixture.space.pause().saveInstanceState(new android.os.Bundle()).stop();
    }

    /**
     * The user comes back to the space left by away.
     */
    static void back() {
        SpaceFixture.space.restart().resume();
        SpaceFixture.idle();
    }

    static void click(android.app.Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        SpaceFixture.idle();
    }

    /**
     * With nothing selected, the bottom labels read plain Delete / Decrypt, take no taps, and the
     * select-all box is clear.
     */
    static void assertNoSelectionShown(android.app.Fragment fragment) {
        TextView delete = (TextView) fragment.getView().findViewById(ViewIds.privacy_delete);
        TextView decrypt = (TextView) fragment.getView().findViewById(ViewIds.privacy_decryption);
        assertEquals("Delete", delete.getText().toString());
        assertEquals("Decrypt", decrypt.getText().toString());
        assertFalse(delete.isClickable() || decrypt.isClickable());
        assertFalse(((PrivacyAllSelectBox) fragment.getView().findViewById(ViewIds.privacy_check)).isAllChecked());
    }

    static PrivacyManager2 vault() {
        return PrivacyManager.getInstance(SpaceFixture.app()).getTransferManager();
    }

    /**
     * Writes a file under external storage and, with a store uri, lists it in that media store.
     */
    static File put(String relative, byte[] bytes, Uri store) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(bytes);
        out.close();
        if (store != null) {
            ContentValues v = new ContentValues();
            v.put("_data", file.getPath());
            SpaceFixture.app().getContentResolver().insert(store, v);
        }
        return file;
    }

    static byte[] bytes(String text, int repeat) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < repeat; i++) {
            b.append(text).append(i);
        }
        return b.toString().getBytes();
    }

    /**
     * A real PNG picture of the size, so the host's decoder reads it.
     */
    static byte[] png(int width, int height) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            image.setRGB(x, x % height, 0xff3366);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static byte[] read(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    static int listed(Uri store, File file) {
        return SpaceFixture.count(store, "_data=?", file.getPath());
    }

    /**
     * True when every row of the list is stored encrypted.
     */
    static boolean allCrypted(ArrayList rows) {
        for (Object row : rows) {
            if (!((PrivacyInfoTable) row).isCrypted()) {
                return false;
            }
        }
        return true;
    }

    static ArrayList<String> currentPaths(ArrayList rows) {
        ArrayList<String> paths = new ArrayList<String>();
        for (Object row : rows) {
            paths.add(((PrivacyInfoTable) row).getCurrentPath());
        }
        return paths;
    }

    /**
     * Runs the main thread until the condition holds; the service works on its own thread.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Moves the clock in small steps (at most 100 s in all), so the space's three-minute
            // idle lock does not come.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
                    .idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(5);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
