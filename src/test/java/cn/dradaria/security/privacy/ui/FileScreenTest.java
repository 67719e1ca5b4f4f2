package cn.dradaria.security.privacy.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The files screen of the vault, opened from the space's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class FileScreenTest {

    private static void open(SdFileBrowserFragment browser, String name) {
        for (int i = 0; i < browser.fileAdapter.getCount(); i++) {
            if (browser.fileAdapter.getItem(i).file.name.equals(name)) {
                browser.fileAdapter.getView(i, null, null).performClick();
                SpaceFixture.idle();
                return;
            }
        }
        throw new AssertionError(name + " not listed in " + browser.currentPath);
    }

    @Test
    public void aBrowsedDocumentIsHiddenOpenedThroughAPlainCopyAndRestoredFromTheEditScreen() throws Exception {
        PrivacyMainActivity activity = VaultFixture.openVault();
        final byte[] bytes = VaultFixture.bytes("quarterly report", 300);
        final File document = VaultFixture.put("Documents/report.txt", bytes, null);
        String root = Environment.getExternalStorageDirectory().getPath();

        VaultFixture.openTile(activity, DrawableIds.privacy_icon_file);
        final PrivacyFileListFragment list = (PrivacyFileListFragment) VaultFixture.top(activity, PrivacyFileListFragment.class);
        assertEquals(0, list.files.size());

        VaultFixture.click(list, ViewIds.privacy_add);
        SdFileBrowserFragment browser = (SdFileBrowserFragment) VaultFixture.top(activity, SdFileBrowserFragment.class);
        assertEquals(root, browser.currentPath);
        open(browser, "Documents");
        assertEquals(document.getParent(), browser.currentPath);
        activity.onBackPressed();
        SpaceFixture.idle();
        assertEquals(root, browser.currentPath);
        assertTrue(browser.isResumed());
        open(browser, "Documents");
        open(browser, "report.txt");
        VaultFixture.click(browser, ViewIds.privacy_confirm);
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !document.exists() && VaultFixture.allCrypted(VaultFixture.vault().getOthers())
                        && list.isResumed();
            }
        });
        assertEquals(1, list.files.size());
        File stored = new File(((PrivacyInfoTable) list.files.get(0)).getCurrentPath());

        ListView items = (ListView) list.getView().findViewById(ViewIds.privacy_list);
        items.performItemClick(null, 0, 0);
        SpaceFixture.idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        File copy = new File(view.getData().getPath());
        assertArrayEquals(bytes, VaultFixture.read(copy));
        list.onResume();
        assertFalse(copy.exists());
        assertTrue(stored.exists());

        assertTrue(items.getOnItemLongClickListener().onItemLongClick(items, null, 0, 0));
        SpaceFixture.idle();
        PrivacyFileEditFragment edit = (PrivacyFileEditFragment) VaultFixture.top(activity, PrivacyFileEditFragment.class);
        ListView editItems = (ListView) edit.getView().findViewById(ViewIds.privacy_multi_list);
        editItems.getAdapter().getView(0, null, editItems).performClick();
        VaultFixture.click(edit, ViewIds.privacy_decryption);
        VaultFixture.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The row goes before the stored file is deleted, so both are waited for.
                return document.exists() && VaultFixture.vault().getOthers().isEmpty() && !stored.exists()
                        && list.isResumed();
            }
        });
        assertArrayEquals(bytes, VaultFixture.read(document));
        assertEquals(0, list.files.size());
    }

    @Test
    public void aRestoreThatEndsWhileTheUserIsAwayClosesTheEditScreenOnReturn() throws Exception {
        PrivacyMainActivity activity = VaultFixture.openVault();
        final File document = VaultFixture.put("Documents/memo.txt", VaultFixture.bytes("memo", 50), null);
        VaultFixture.vault().moveFiles(java.util.Collections.singletonList(document.getPath()));
        VaultFixture.await(() -> !document.exists() && VaultFixture.allCrypted(VaultFixture.vault().getOthers()));
        VaultFixture.openTile(activity, DrawableIds.privacy_icon_file);
        PrivacyFileListFragment list = (PrivacyFileListFragment) VaultFixture.top(activity, PrivacyFileListFragment.class);
        ListView items = (ListView) list.getView().findViewById(ViewIds.privacy_list);
        items.getOnItemLongClickListener().onItemLongClick(items, null, 0, 0);
        SpaceFixture.idle();
        PrivacyFileEditFragment edit = (PrivacyFileEditFragment) VaultFixture.top(activity, PrivacyFileEditFragment.class);
        ListView editItems = (ListView) edit.getView().findViewById(ViewIds.privacy_multi_list);
        editItems.getAdapter().getView(0, null, editItems).performClick();
        // The user leaves at once, before the restore has ended.
        edit.getView().findViewById(ViewIds.privacy_decryption).performClick();
        VaultFixture.away();
        VaultFixture.await(() -> document.exists() && VaultFixture.vault().getOthers().isEmpty());
        VaultFixture.back();
        assertTrue(list.isResumed());
    }
}
