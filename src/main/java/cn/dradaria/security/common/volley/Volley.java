/*
 * Builds and starts a RequestQueue that keeps a disk cache under the app's cache directory and
 * uses an HTTP stack picked by API level when the caller gives none.
 */
package cn.dradaria.security.common.volley;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class Volley
{

    public static RequestQueue newRequestQueue(Context context, HttpStack httpStack)
    {
        File file = new File(context.getCacheDir(), "volley");
        // Falls back to "volley/0" when the package lookup fails; otherwise the user agent becomes
        // the package name, a slash and the version code.
        String userAgent = "volley/0";
        try
        {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            StringBuilder stringbuilder = new StringBuilder(String.valueOf(packageName));
            stringbuilder.append("/");
            stringbuilder.append(packageInfo.versionCode);
            userAgent = stringbuilder.toString();
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
        if (httpStack == null)
        {
            // API 9 and above use HurlStack, and only the older HttpClientStack path uses the
            // computed user agent.
            if (Build.VERSION.SDK_INT >= 9)
            {
                httpStack = new HurlStack();
            } else
            {
                httpStack = new HttpClientStack(AndroidHttpClient.newInstance(userAgent));
            }
        }
        BasicNetwork network = new BasicNetwork(httpStack);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(file), network);
        // The queue is already running on return, so callers only need to add requests to it.
        queue.start();
        return queue;
    }

    public static RequestQueue newRequestQueue(Context context)
    {
        // Passing null selects the default stack by API level.
        return newRequestQueue(context, null);
    }
}
