package stubs.shadows;

import android.app.ApplicationPackageManager;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Host stand-in for the package manager's storage calls (getPackageSizeInfo,
 * freeStorageAndNotify), which Robolectric answers with null stats or not at all. As on the
 * platform the code was written for, the package manager service answers on a binder thread once
 * the caller is waiting for it: each installed package gets its stats (here the app's own cache
 * folder is measured; other packages have no data on this host), and freeing storage empties the
 * app's cache folder, then reports success. Switched on in robolectric.properties.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowStoragePackageManager extends ShadowApplicationPackageManager {

    /** One thread stands for the service's replies, so they arrive one after another. */
    private static final ExecutorService replies = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "package-manager-replies");
        t.setDaemon(true);
        return t;
    });

    @Implementation
    protected void getPackageSizeInfoAsUser(String packageName, int userId, Object observer) {
        final PackageStats stats = new PackageStats(packageName, userId);
        final File cacheDir = ownCacheDir(packageName);
        final Thread caller = Thread.currentThread();
        replies.execute(() -> {
            awaitWaiting(caller);
            if (cacheDir != null) {
                stats.cacheSize = sizeOf(cacheDir);
            }
            try {
                ((IPackageStatsObserver) observer).onGetStatsCompleted(stats, true);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The hidden PackageManager form the app calls; Robolectric's own answers nothing. */
    @Implementation
    protected void freeStorageAndNotify(long freeStorageSize, IPackageDataObserver observer) {
        freeStorageAndNotify(null, freeStorageSize, observer);
    }

    @Implementation
    protected void freeStorageAndNotify(String volumeUuid, long freeStorageSize,
            IPackageDataObserver observer) {
        final File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
        final Thread caller = Thread.currentThread();
        replies.execute(() -> {
            awaitWaiting(caller);
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    delete(f);
                }
            }
            if (observer != null) {
                try {
                    observer.onRemoveCompleted(null, true);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private static File ownCacheDir(String packageName) {
        if (RuntimeEnvironment.getApplication().getPackageName().equals(packageName)) {
            return RuntimeEnvironment.getApplication().getCacheDir();
        }
        return null;
    }

    /** A reply crosses a process boundary: it comes after the caller has started to wait. */
    private static void awaitWaiting(Thread caller) {
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            Thread.State s = caller.getState();
            if (s == Thread.State.WAITING || s == Thread.State.TIMED_WAITING
                    || s == Thread.State.TERMINATED) {
                return;
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static long sizeOf(File f) {
        if (f.isDirectory()) {
            long total = 0;
            File[] files = f.listFiles();
            if (files != null) {
                for (File c : files) {
                    total += sizeOf(c);
                }
            }
            return total;
        }
        return f.length();
    }

    private static void delete(File f) {
        File[] files = f.listFiles();
        if (files != null) {
            for (File c : files) {
                delete(c);
            }
        }
        f.delete();
    }
}
