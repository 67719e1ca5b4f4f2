/*
 * Body of the worker thread made by FileTaskManager.start. It calls connect with the stored
 * context off the caller's thread and prints any IOException from starting the native service.
 */
package cn.dradaria.security.privacy.file;

import android.content.Context;

import java.io.IOException;

class ServiceStartTask implements Runnable
{
    final FileTaskManager manager;

    private final Context context;

    ServiceStartTask(FileTaskManager manager, Context context)
    {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run()
    {
        try
        {
            manager.connect(context);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
