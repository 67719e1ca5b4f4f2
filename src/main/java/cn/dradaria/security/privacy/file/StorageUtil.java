/*
 * Returns the external storage path when the storage state string ends with "mounted", and the
 * fixed path "/sdcard" otherwise.
 */
package cn.dradaria.security.privacy.file;

import android.os.Environment;

public class StorageUtil
{
    public static String getStoragePath()
    {
        if (Environment.getExternalStorageState().endsWith("mounted"))
        {
            return Environment.getExternalStorageDirectory().getPath();
        } else
        {
            return "/sdcard";
        }
    }

}
