package cn.dradaria.security.greenspace;

import android.os.Looper;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test storage: an "sdcard" folder made for each test, and a fresh process state for the
 * module's singletons.
 */
public final class Junk {

	private Junk() {
	}

	/** Points the external storage at a new empty folder named sdcard, as mounted on a phone. */
	public static File newSdcard() throws IOException {
		File sdcard = new File(Files.createTempDirectory("greenspace").toFile(), "sdcard");
		assertTrue(sdcard.mkdirs());
		ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
		return sdcard;
	}

	public static File file(File dir, String path, int size) throws IOException {
		File f = new File(dir, path);
		f.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(f);
		out.write(new byte[size]);
		out.close();
		return f;
	}

	/** Each test is a new app process: the singletons of the last one are dropped. */
	public static void freshProcess() throws Exception {
		clear("cn.dradaria.security.greenspace.task.StageManager", "instance");
		clear("cn.dradaria.security.greenspace.cache.JunkScanner", "instance");
		clear("cn.dradaria.security.greenspace.cache.CacheSizeCollector", "instance");
		clear("cn.dradaria.security.greenspace.cache.CacheManager", "instance");
		clear("cn.dradaria.security.greenspace.GreenSpaceModule", "cachedInfo");
	}

	private static void clear(String cls, String field) throws Exception {
		Field f = Class.forName(cls).getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, null);
	}

	/** Runs the main looper until the worker threads have brought the condition about. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(2);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
