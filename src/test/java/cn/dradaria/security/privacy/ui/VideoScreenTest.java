package cn.dradaria.security.privacy.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The videos screen of the vault, opened from the space's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {

    @Test
    public void aPickedVideoIsHiddenOpenedThroughAPlainCopyPutBackOnResumeAndRestored() throws Exception {
        PrivacyMainActivity activity = VaultFixture.openVault();
        SpaceFixture.setStatic(PrivateVideoFragment.class, "editMode", false);
        final byte[] bytes = VaultFixture.bytes("holiday video", 4000);
        final File video = VaultFixture.put("DCIM/Camera/VID_1.mp4", bytes, VaultFixture.VIDEO);

        VaultFixture.openTile(activity, DrawableIds.privacy_icon_video);
        final PrivateVideoFragment videos = (PrivateVideoFragment) VaultFixture.top(activity, PrivateVideoFragment.class);
        assertEquals(0, videos.videoAdapter.getCount());

        VaultFixture.click(videos, ViewIds.privacy_add);
        VideoSelectFragment picker = (VideoSelectFragment) VaultFixture.top(activity, VideoSelectFragment.class);
        GridView albums = (GridView) picker.getView().findViewById(ViewIds.privacy_photo_album_grid_list);
        assertEquals(1, albums.getAdapter().getCount());
        albums.performItemClick(null, 0, 0);
        SpaceFixture.idle();
        AlbumSelection album = (AlbumSelection) VaultFixture.top(activity, AlbumSelection.class);
        GridView files = (GridView) album.getView().findViewById(ViewIds.photo_album_select_grid);
        files.performItemClick(null, 0, 0);
        VaultFixture.click(album, ViewIds.privacy_confirm);
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !video.exists() && VaultFixture.allCrypted(VaultFixture.vault().getVideos())
                        && videos.isResumed();
            }
        });
        assertEquals(1, videos.videoAdapter.getCount());
        assertEquals(0, VaultFixture.listed(VaultFixture.VIDEO, video));
        File stored = new File(((PrivacyInfoTable) videos.videos.get(0)).getCurrentPath());

        View cell = videos.videoAdapter.getView(0, null, videos.videoGrid);
        videos.videoGrid.performItemClick(cell, 0, 0);
        SpaceFixture.idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        File copy = new File(view.getData().getPath());
        assertArrayEquals(bytes, VaultFixture.read(copy));

        // Back from the player: the plain copy goes back into the store.
        videos.onResume();
        assertFalse(copy.exists());
        assertTrue(stored.exists());

        videos.videoGrid.getOnItemLongClickListener().onItemLongClick(videos.videoGrid, cell, 0, 0);
        videos.videoGrid.performItemClick(cell, 0, 0);
        VaultFixture.click(videos, ViewIds.privacy_decryption);
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The row goes before the stored file is deleted, so both are waited for.
                return video.exists() && VaultFixture.vault().getVideos().isEmpty() && !stored.exists();
            }
        });
        assertArrayEquals(bytes, VaultFixture.read(video));
        // The selection went with the restore: the labels drop their count and the box is clear.
        VaultFixture.assertNoSelectionShown(videos);
    }

    @Test
    public void aPickThatEndsWhileTheUserIsAwayClosesThePickerOnReturn() throws Exception {
        PrivacyMainActivity activity = VaultFixture.openVault();
        final File video = VaultFixture.put("DCIM/Camera/VID_2.mp4", VaultFixture.bytes("clip", 400), VaultFixture.VIDEO);
        VaultFixture.openTile(activity, DrawableIds.privacy_icon_video);
        PrivateVideoFragment videos = (PrivateVideoFragment) VaultFixture.top(activity, PrivateVideoFragment.class);
        VaultFixture.click(videos, ViewIds.privacy_add);
        VideoSelectFragment picker = (VideoSelectFragment) VaultFixture.top(activity, VideoSelectFragment.class);
        ((GridView) picker.getView().findViewById(ViewIds.privacy_photo_album_grid_list)).performItemClick(null, 0, 0);
        SpaceFixture.idle();
        AlbumSelection album = (AlbumSelection) VaultFixture.top(activity, AlbumSelection.class);
        ((GridView) album.getView().findViewById(ViewIds.photo_album_select_grid)).performItemClick(null, 0, 0);
        // The user leaves at once, before the video is stored.
        album.getView().findViewById(ViewIds.privacy_confirm).performClick();
        VaultFixture.away();
        VaultFixture.await(() -> !video.exists() && VaultFixture.allCrypted(VaultFixture.vault().getVideos()));
        VaultFixture.back();
        assertTrue(videos.isResumed());
    }
}
