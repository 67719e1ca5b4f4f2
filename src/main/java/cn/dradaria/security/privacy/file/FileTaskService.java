package cn.dradaria.security.privacy.file;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's own file-crypt service, bound by FileTaskManager when the app runs neither as system
 * nor as root. Its binder (FileTaskServiceImpl) takes the tasks and encrypts or decrypts the files.
 */
public class FileTaskService extends Service
{
    private FileTaskServiceImpl impl;

    @Override
    public void onCreate()
    {
        super.onCreate();
        impl = new FileTaskServiceImpl();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return impl;
    }
}
