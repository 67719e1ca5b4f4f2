package cn.dradaria.security.privacy.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The images screen of the vault, opened from the space's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageScreenTest {

    @Test
    public void aPickedCameraPictureIsHiddenShownInTheGridViewedAndRestored() throws Exception {
        PrivacyMainActivity activity = VaultFixture.openVault();
        final byte[] bytes = VaultFixture.png(40, 30);
        final File picture = VaultFixture.put("DCIM/Camera/IMG_1.jpg", bytes, VaultFixture.IMAGES);

        VaultFixture.openTile(activity, DrawableIds.privacy_icon_image);
        PrivacyImageFragment images = (PrivacyImageFragment) VaultFixture.top(activity, PrivacyImageFragment.class);
        assertEquals(0, images.adapter.getCount());

        VaultFixture.click(images, ViewIds.privacy_add);
        PhotoSelectFragment picker = (PhotoSelectFragment) VaultFixture.top(activity, PhotoSelectFragment.class);
        GridView camera = (GridView) ((View) picker.pages.get(0)).findViewById(ViewIds.privacy_photo_grid);
        assertEquals(1, camera.getAdapter().getCount());
        camera.performItemClick(null, 0, 0);
        VaultFixture.click(picker, ViewIds.privacy_confirm);
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !picture.exists() && VaultFixture.allCrypted(VaultFixture.vault().getPictures())
                        && VaultFixture.top(SpaceFixture.app() == null ? null : images.getActivity(), PhotoSelectFragment.class) == null;
            }
        });
        assertEquals(1, images.adapter.getCount());
        assertEquals(0, VaultFixture.listed(VaultFixture.IMAGES, picture));

        images.gridView.getChildCount();
        View cell = images.adapter.getView(0, null, images.gridView);
        cell.performClick();
        SpaceFixture.idle();
        FileSafeGalleryFragment viewer = (FileSafeGalleryFragment) VaultFixture.top(activity, FileSafeGalleryFragment.class);
        assertNotNull(viewer);
        assertEquals(1, viewer.items.size());
        VaultFixture.click(viewer, ViewIds.decrypt_button);
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return picture.exists() && VaultFixture.vault().getPictures().isEmpty();
            }
        });
        assertArrayEquals(bytes, VaultFixture.read(picture));

        assertNull(VaultFixture.top(activity, FileSafeGalleryFragment.class));
    }
}
