/*
 * Keeps one shared manager that reaches two hidden PackageManager operations by reflection:
 * clearing a package's cache files and reading its size stats. The constructor stores the context
 * weakly, resolves both methods, and creates one remove observer and one read observer bound to
 * this manager. The four final arrays hold fixed groups of package names set at construction. The
 * context reference must be set before the methods are resolved, because the lookup reads the
 * context from it.
 */
package cn.dradaria.security.greenspace.cache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CacheManager {

    /**
     * Created lazily by getInstance under the class lock, then reused for every later call.
     */
    private static CacheManager instance = null;

    /**
     * Weak so the manager does not keep a context alive; get() can return null once that context
     * is collected.
     */
    private WeakReference contextRef = null;
    /**
     * Resolved once in initMethods and left null if the lookup throws first.
     */
    private Method clearMethod = null;
    private Method sizeMethod = null;
    private List clearedPackages = new ArrayList();
    private List sizedPackages = new ArrayList();
    private PackageManager packageManager;
    public long cacheSize = 0;
    private int cacheCount = 0;

    private RemoveCacheObserver removeObserver;
    private ReadCacheObserver readObserver;

    /**
     * Fixed group of package names; each manager holds its own final copy of the four arrays.
     */
    private final String[] browserPackages = {
            "com.tencent.mtt", "com.oupeng.mini.android", "com.dolphin.browser.cn",
            "com.baidu.browser.apps", "org.mozilla.firefox", "com.UCMobile",
            "com.android.chrome", "browser.dolphin.firefox.opera.chrome.fennec.license",
            "cn.dolphin.browser", "com.UCMobile.cmcc", "com.chrome.beta",
            "com.UCMobile.x86", "com.dolphin.browser", "com.oupeng.browser",
            "com.oupeng.browser.beta", "com.oupeng.mobile", "com.oupeng.mobilelab.v080",
            "com.qihoo.padbrowser", "com.tencent.padbrowser", "com.uc.browser.hd",
            "mobi.mgeek.TunnyBrowser", "org.mozilla.fennec", "org.mozilla.firefox_aki",
            "org.mozilla.firefox_beta", "com.dolphin.browser.lab.cn",
            "com.dolphin.browser.xf", "com.mgeek.android.DolphinBrowser.Browser"
    };

    private final String[] imPackages = {
            "com.alibaba.mobileim", "jp.naver.line.android", "cn.com.fetion",
            "com.taobao.wwseller", "com.tencent.mm", "com.tencent.mobileqq",
            "cn.com.fetion7", "com.tencent.minihd.qq", "com.tencent.qq"
    };

    private final String[] videoPackages = {
            "cn.kuwo.player", "com.duomi.android", "com.kugou.android",
            "com.sds.android.ttpod", "fm.xiami.main", "com.tencent.qqmusic",
            "com.ting.mp3.qianqian.android", "com.ting.mp3.oemc.android",
            "com.qvod.player", "com.youku.phone", "com.baidu.video",
            "com.cmcc.mobilevideo", "com.qiyi.video", "com.sohu.sohuvideo",
            "com.storm.smart", "com.tencent.qqlive", "com.qiyi.video.pad",
            "com.tencent.qqlivehd", "com.tencent.research.drop", "com.youku.pad",
            "tv.pps.mobile", "com.duomipad.android", "com.tencent.qqmusicpad",
            "com.tencent.qqmusicpadhd", "com.ting.mp3.android", "com.xiami"
    };

    private final String[] mapPackages = {
            "com.tencent.map", "com.mapbar.android.mapbarmap",
            "com.autonavi.minimap", "com.baidu.BaiduMap",
            "cld.navi.mainframe", "com.telenav.app.android", "com.autonavi.amap",
            "com.mapbar.android.gpsnavi", "com.mapbar.android.trybuynavi",
            "uavana.gmaps"
    };

    public int getCacheCount() {
        return cacheCount;
    }

    /**
     * The first caller's context also fixes the packageManager field. Every call, including later
     * ones, replaces the weak context with the one passed in.
     */
    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        instance.setContext(context);
        return instance;
    }

    private CacheManager(Context context) {
        Log.w("CacheManager", "CacheManager created!");

        // Must come before initMethods, which dereferences contextRef; in the other order get()
        // would be called on null.
        this.contextRef = new WeakReference(context);
        packageManager = context.getPackageManager();
        this.initMethods();

        // Each observer keeps a back-reference to this manager.
        removeObserver = new RemoveCacheObserver(this);
        readObserver = new ReadCacheObserver(this);
    }

    public void setContext(Context context) {
        this.contextRef = new WeakReference(context);
    }

    /**
     * Returns true only if both hidden interfaces and both methods are found. Any exception is
     * printed and yields false, so clearMethod can already be set while sizeMethod stays null.
     * getMethod searches the public methods of the runtime PackageManager class, inherited ones
     * included.
     */
    private boolean initMethods() {
        boolean rtn = true;
        try {
            Class<?> pkgDataObsClazz = Class
                    .forName("android.content.pm.IPackageDataObserver");
            Class<?> pkgStatsObsClazz = Class
                    .forName("android.content.pm.IPackageStatsObserver");

            // This local shadows the field and is fetched again through the weak context.
            PackageManager packageManager = ((Context) this.contextRef.get())
                    .getPackageManager();

            clearMethod = packageManager.getClass().getMethod(
                    "deleteApplicationCacheFiles", String.class,
                    pkgDataObsClazz);

            sizeMethod = packageManager.getClass().getMethod(
                    "getPackageSizeInfo", String.class, pkgStatsObsClazz);

        } catch (Exception e) {
            e.printStackTrace();
            rtn = false;
        }

        return rtn;
    }

}
