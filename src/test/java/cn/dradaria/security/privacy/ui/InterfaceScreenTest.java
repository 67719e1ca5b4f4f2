package cn.dradaria.security.privacy.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.dradaria.security.common.pattern.PasswordStore;
import cn.dradaria.security.privacy.file.FileTaskManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The screen other apps open to act on files through the space: after the pattern it runs the
 * asked operation on the given paths.
 */
@RunWith(RobolectricTestRunner.class)
public class InterfaceScreenTest {

    private static PrivacyInterfaceActivity open(int operation, String path) throws Exception {
        Intent intent = new Intent(SpaceFixture.app(), PrivacyInterfaceActivity.class);
        intent.putExtra("operationType", operation);
        ArrayList<String> items = new ArrayList<String>();
        items.add(path);
        intent.putStringArrayListExtra("selectedItems", items);
        PrivacyInterfaceActivity activity = Robolectric.buildActivity(PrivacyInterfaceActivity.class, intent)
                .setup().get();
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return FileTaskManager.getInstance().isConnected();
            }
        });
        SpaceFixture.draw(activity, SpaceFixture.PATTERN_CELLS);
        return activity;
    }

    @Test
    public void afterThePatternTheGivenFileIsHiddenThenRestored() throws Exception {
        SpaceFixture.freshInstall();
        SpaceFixture.setStatic(FileTaskManager.class, "sInstance", null);
        MediaStores.install();
        new PasswordStore(SpaceFixture.app()).setPassword("privacy_password", SpaceFixture.PATTERN);
        final byte[] bytes = VaultFixture.png(20, 20);
        final File picture = VaultFixture.put("Pictures/shared.png", bytes, VaultFixture.IMAGES);

        PrivacyInterfaceActivity hide = open(1, picture.getPath());
        assertTrue(hide.isFinishing());
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !picture.exists() && VaultFixture.allCrypted(VaultFixture.vault().getPictures())
                        && VaultFixture.vault().getPictures().size() == 1;
            }
        });
        String stored = VaultFixture.currentPaths(VaultFixture.vault().getPictures()).get(0);

        open(2, stored);
        final File storedFile = new File(stored);
        // The row goes before the stored file is deleted, so both are waited for.
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return picture.exists() && VaultFixture.vault().getPictures().isEmpty() && !storedFile.exists();
            }
        });
        assertArrayEquals(bytes, VaultFixture.read(picture));
    }
}
