package stubs.shadows;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Host stand-in for dalvik.system.DexFile. On this host the app's "APK" is the build's class
 * folder: every folder on the class path that holds cn/dradaria/security is listed, and entries()
 * gives the class names found there, as a dex file would. Switched on in robolectric.properties.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {

    private final List<String> names = new ArrayList<String>();

    @Implementation
    protected void __constructor__(File file) {
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File root = new File(entry);
            if (new File(root, "cn/dradaria/security").isDirectory()) {
                collect(root, new File(root, "cn"), names);
            }
        }
    }

    private static void collect(File root, File dir, List<String> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(root, f, out);
            } else if (f.getName().endsWith(".class")) {
                String path = f.getPath().substring(root.getPath().length() + 1);
                out.add(path.substring(0, path.length() - 6).replace(File.separatorChar, '.'));
            }
        }
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
