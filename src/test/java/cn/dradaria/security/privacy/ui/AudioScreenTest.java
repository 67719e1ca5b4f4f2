package cn.dradaria.security.privacy.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The audio screen of the vault, opened from the space's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioScreenTest {

    @Test
    public void aPickedSongIsHiddenPlayedThroughAPlainCopyAndDeleted() throws Exception {
        PrivacyMainActivity activity = VaultFixture.openVault();
        final byte[] bytes = VaultFixture.bytes("song", 900);
        final File song = VaultFixture.put("Music/song.mp3", bytes, VaultFixture.AUDIO);

        VaultFixture.openTile(activity, DrawableIds.privacy_icon_audio);
        final PrivacyAudioFragment audio = (PrivacyAudioFragment) VaultFixture.top(activity, PrivacyAudioFragment.class);
        assertEquals(0, audio.audioAdapter.getCount());

        VaultFixture.click(audio, ViewIds.privacy_add);
        PrivacyAudioSelectFragment picker = (PrivacyAudioSelectFragment) VaultFixture.top(activity, PrivacyAudioSelectFragment.class);
        ListView songs = (ListView) picker.getView().findViewById(ViewIds.privacy_audio_multi_list);
        assertEquals(1, songs.getAdapter().getCount());
        songs.getAdapter().getView(0, null, songs).performClick();
        VaultFixture.click(picker, ViewIds.privacy_confirm);
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !song.exists() && VaultFixture.allCrypted(VaultFixture.vault().getAudios());
            }
        });
        // The picker stays until the user leaves it.
        activity.onBackPressed();
        SpaceFixture.idle();
        assertTrue(audio.isResumed());
        assertEquals(1, audio.audioAdapter.getCount());
        assertEquals(0, VaultFixture.listed(VaultFixture.AUDIO, song));
        File stored = new File(((PrivacyInfoTable) VaultFixture.vault().getAudios().get(0)).getCurrentPath());

        ListView list = (ListView) audio.getView().findViewById(ViewIds.audiolistView);
        View cell = audio.audioAdapter.getView(0, null, list);
        cell.performClick();
        SpaceFixture.idle();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("audio/mpeg", play.getType());
        File copy = new File(play.getData().getPath());
        assertArrayEquals(bytes, VaultFixture.read(copy));

        // Back from the player: the plain copy goes back into the store.
        audio.onResume();
        assertFalse(copy.exists());
        assertTrue(stored.exists());

        shadowOf(cell).getOnLongClickListener().onLongClick(cell);
        audio.audioAdapter.getView(0, null, list).performClick();
        VaultFixture.click(audio, ViewIds.privacy_delete);
        assertTrue(VaultFixture.vault().getAudios().isEmpty());
        assertFalse(stored.exists());
        assertEquals(0, audio.audioAdapter.getCount());
    }
}
