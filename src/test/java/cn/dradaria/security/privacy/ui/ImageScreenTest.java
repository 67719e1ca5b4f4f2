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
import org.robolectric.shadows.ShadowDialog;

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

    /** Two pictures stored, the images screen open and its first picture long-pressed. */
    private static PrivacyImageFragment twoPicturesLongPressed() throws Exception {
        PrivacyMainActivity activity = VaultFixture.openVault();
        VaultFixture.vault().moveFiles(java.util.Arrays.asList(
                VaultFixture.put("DCIM/Camera/a.png", VaultFixture.png(10, 10), VaultFixture.IMAGES).getPath(),
                VaultFixture.put("DCIM/Camera/b.png", VaultFixture.png(12, 12), VaultFixture.IMAGES).getPath()));
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return VaultFixture.vault().getPictures().size() == 2
                        && VaultFixture.allCrypted(VaultFixture.vault().getPictures());
            }
        });
        VaultFixture.openTile(activity, DrawableIds.privacy_icon_image);
        PrivacyImageFragment images = (PrivacyImageFragment) VaultFixture.top(activity, PrivacyImageFragment.class);
        View first = images.adapter.getView(0, null, images.gridView);
        org.robolectric.Shadows.shadowOf(first).getOnLongClickListener().onLongClick(first);
        return images;
    }

    @Test
    public void aLongPressEntersSelectionModeWhereTheChosenPicturesAreDeleted() throws Exception {
        PrivacyImageFragment images = twoPicturesLongPressed();
        assertEquals(2, images.adapter.getCount());
        assertTrue(images.adapter.isSelectionMode());
        assertEquals(View.VISIBLE, images.getView().findViewById(ViewIds.image_edit_button).getVisibility());
        images.adapter.getView(0, null, images.gridView).performClick();
        assertEquals(1, images.adapter.getSelectedCount());
        String chosen = (String) images.adapter.getSelectedPaths().get(0);

        VaultFixture.click(images, ViewIds.privacy_delete);
        assertEquals(1, VaultFixture.vault().getPictures().size());
        assertFalse(new File(chosen).exists());
        assertFalse(images.adapter.isSelectionMode());
    }

    @Test
    public void afterARestoreInSelectionModeDecryptStartsNoEmptyBatch() throws Exception {
        PrivacyImageFragment images = twoPicturesLongPressed();
        images.adapter.getView(0, null, images.gridView).performClick();
        VaultFixture.click(images, ViewIds.privacy_decryption);
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return VaultFixture.vault().getPictures().size() == 1 && !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // Nothing is selected now: the labels drop their count and the select-all box is clear.
        VaultFixture.assertNoSelectionShown(images);
        // Decrypt opens no dialog, which would wait for a batch of 0.
        VaultFixture.click(images, ViewIds.privacy_decryption);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
