/*
 * Measures reclaimable space by adding the total from CacheSizeCollector to the total from
 * JunkScanner, and exposes the result as a scan task whose title shows megabytes and whose
 * execution opens GreenSpaceActivity. The static fields cachedInfo, computing and lock are shared
 * across every instance: a createTask caller that finds the computing flag set waits for the
 * running measurement instead of starting its own. onStart resets both singletons before opening
 * the activity. release measures again and notifies the listener when anything is found, and
 * clearCache frees space and drops the cached item.
 */
package cn.dradaria.security.greenspace;

import android.content.Context;
import android.content.Intent;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FunctionCategory;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.common.IScanable;
import cn.dradaria.security.common.NBSecurityModuleBase;
import cn.dradaria.security.common.ResultListener;
import cn.dradaria.security.common.ScanTask;
import cn.dradaria.security.greenspace.cache.CacheSizeCollector;
import cn.dradaria.security.greenspace.cache.JunkScanner;
import cn.dradaria.security.greenspace.ui.GreenSpaceActivity;

public class GreenSpaceModule extends NBSecurityModuleBase implements IScanable {
    /**
     * Null until the first computation finishes, and null again after clearCache.
     */
    private static volatile ScanTask cachedInfo = null;
    /**
     * True only while computeCache runs; createTask reads it to decide between waiting and
     * computing.
     */
    private static volatile boolean computing = false;
    private Context context;
    private ResultListener progressListener;
    /**
     * computeCache calls notifyAll on this monitor when it finishes, and waitForComputation waits
     * on it.
     */
    private static Object lock = new Object();
    cn.dradaria.security.common.AppContextProvider scanCallback;
    
    
    public GreenSpaceModule(Context context) {
        this.context = context;
    }
    
    /**
     * With this constructor the context field stays null, and clearCache passes that field to the
     * getInstance calls.
     */
    public GreenSpaceModule() {
    }

    @Override
    protected void fillReport(FunctionItem item, Context context) {
        item.category = FunctionCategory.SPEED_UP;
        // One drawable fills the normal, selected and disabled icons, so the entry looks the same
        // in every state.
        item.iconNormal = context.getResources().getDrawable(DrawableResources.green_space_bg);
        item.iconSelected = item.iconNormal;
        item.iconDisabled = item.iconNormal;
        item.titleRes =  StringResources.greenspace_module_name;
    }

    @Override
    public void onStart(AppContextProvider callback) {
        scanCallback = callback;
        if(callback != null){
            // Each singleton is reset only when getInstance returns one; the activity is launched
            // either way.
            if (JunkScanner.getInstance(callback.getContext()) != null) 
                JunkScanner.getInstance(callback.getContext()).resetCategories();
            if (CacheSizeCollector.getInstance(callback.getContext()) != null)
                CacheSizeCollector.getInstance(callback.getContext()).reset();
            launchActivity(callback.getContext());
        }
    }
    
    public void launchActivity(Context context){
        Intent intent = new Intent();
        intent.setClass(context, GreenSpaceActivity.class);
        // REORDER_TO_FRONT brings a GreenSpaceActivity already running in the task to the front
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    public ScanTask createTask(Context ctx) {
        // A caller that arrives during another thread's computation waits only if nothing is
        // cached; if an older item is still cached, it returns that item at once.
        if (computing) {
            waitForComputation();
        } else {
            computeCache(ctx);
        }
        return cachedInfo;
    }

    private void computeCache(Context ctx) {
        // The flag is raised before measuring so that concurrent createTask calls wait rather than
        // start a second scan.
        computing = true;
        try {
            CacheSizeCollector collector = CacheSizeCollector.getInstance(ctx);
            // Both sources are reset before measuring so that the total counts only this pass; for
            // example, 3 MB of cache plus 2 MB of junk gives 5,242,880 bytes.
            collector.reset();
            long totalSize = collector.measureAll();
            JunkScanner.getInstance(ctx).resetCategories();
            totalSize += JunkScanner.getInstance(ctx).scan();
            cachedInfo = buildCacheItem(ctx, totalSize);
        } finally {
            computing = false;
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    private void waitForComputation() {
        synchronized (lock) {
            // The wait happens once, and only while nothing is cached; the notifyAll in
            // computeCache ends it. On interruption the stack trace is printed and the caller
            // carries on with whatever cachedInfo holds.
            if (cachedInfo == null) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private ScanTask buildCacheItem(Context ctx, long totalSize) {
        final String formatString = ctx.getResources().getString(
                StringResources.greenspace_appcachevar);
        String desc = null;
        // Bytes become a float number of megabytes for the format: 5,242,880 / 1024 / 1024 = 5.0.
        // Zero takes its own branch but yields the same 0.0 that the division would.
        if (totalSize == 0) {
            desc = String.format(formatString, Float.valueOf(0.0f));
        } else {
            desc = String.format(formatString, Float.valueOf(totalSize / 1024.0f / 1024.0f));
        }
        final ActivityLauncherItem item = new ActivityLauncherItem(this, ctx);

        item.title = desc;
        // severity holds a drawable id, the sweep list icon, not a numeric level.
        item.severity = DrawableResources.common_list_icon_sweep;
        return item;
    }

    @Override
    public void setCallback(ResultListener listener) {
        this.progressListener = listener;
    }
    
    @Override
    public void release(Context context) {
        // Repeats the measurement from computeCache without touching cachedInfo or the computing
        // flag.
        CacheSizeCollector collector = CacheSizeCollector.getInstance(context);
        collector.reset();
        long totalSize = collector.measureAll();
        JunkScanner.getInstance(context).resetCategories();
        totalSize += JunkScanner.getInstance(context).scan();
        
        // If nothing is found, no one is notified; otherwise the listener, if one is set, receives
        // -100.
        if (totalSize == 0) {
            return;
        }
        if(progressListener != null){
            progressListener.onResult(-100);
        }
        
    }
    
    public void clearCache() {
        // This relies on the context given to the one-argument constructor. Clearing cachedInfo
        // makes a createTask that arrives during a computation wait for the fresh result instead
        // of returning the old item.
        CacheSizeCollector.getInstance(context).freeSpace();
        JunkScanner.getInstance(context).deleteJunk();
        cachedInfo = null;
    }
    
}
