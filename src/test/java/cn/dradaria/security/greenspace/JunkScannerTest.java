package cn.dradaria.security.greenspace;

import android.app.Application;

import cn.dradaria.security.greenspace.cache.JunkScanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JunkScannerTest {

	private Application app;
	private File sdcard;
	private JunkScanner scanner;

	@Before
	public void setUp() throws Exception {
		Junk.freshProcess();
		app = RuntimeEnvironment.getApplication();
		sdcard = Junk.newSdcard();
		scanner = JunkScanner.getInstance(app);
	}

	@Test
	public void eachKindOfJunkIsCountedInItsCategory() throws Exception {
		Junk.file(sdcard, "a.tmp", 1);
		Junk.file(sdcard, "b/c.temp", 2);
		Junk.file(sdcard, "d/dalvik-cache/e.dex", 4);
		Junk.file(sdcard, "DCIM/.thumbnails/f.jpg", 10);
		Junk.file(sdcard, "g/.thumbnails_netease/h", 20);
		Junk.file(sdcard, "crash/log1.txt", 100);
		Junk.file(sdcard, "LOST.DIR/0001", 1000);
		Junk.file(sdcard, "Download/broken.apk", 5000);
		File kept = Junk.file(sdcard, "Music/song.mp3", 70000);

		assertEquals(6137, scanner.scan());
		assertEquals(7, scanner.getTempSize());
		assertEquals(30, scanner.getThumbnailSize());
		assertEquals(100, scanner.getCrashSize());
		assertEquals(1000, scanner.getLostDirSize());
		assertEquals(0, scanner.getEmptyDirSize());
		assertEquals(5000, scanner.getApkSize());

		scanner.deleteJunk();
		assertEquals(4, scanner.getState());
		assertEquals(0, scanner.getTotalSize());
		assertFalse(new File(sdcard, "a.tmp").exists());
		assertFalse(new File(sdcard, "Download/broken.apk").exists());
		assertTrue(kept.exists());
	}

	@Test
	public void emptyStorageHasNoJunk() {
		assertEquals(0, scanner.scan());
		assertEquals(2, scanner.getState());
	}

	@Test
	public void scanOnlyFromIdleAndDeleteOnlyAfterAScan() throws Exception {
		File temp = Junk.file(sdcard, "a.tmp", 1);
		scanner.deleteJunk();
		assertTrue(temp.exists());
		assertEquals(0, scanner.getState());

		assertEquals(1, scanner.scan());
		assertEquals(-1, scanner.scan());
		scanner.resetCategories();
		assertEquals(1, scanner.scan());
	}
}
