/*
 * Receives the binding result for the app's own file service on FileTaskManager's behalf. On
 * connect it stores the binder in the manager, registers the manager for death notice and sends
 * queued tasks. On disconnect it clears the binder, so later submissions queue again.
 */
package cn.dradaria.security.privacy.file;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

class FileServiceConnection implements ServiceConnection
{
    final FileTaskManager owner;

    FileServiceConnection(FileTaskManager manager)
    {
        owner = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service)
    {
        owner.binder = service;
        if (owner.binder != null)
        {
            try
            {
                owner.binder.linkToDeath(owner, 0);
            } catch (RemoteException e)
            {
                e.printStackTrace();
            }

            owner.flushPending();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
        owner.binder = null;
        Log.v("FileTaskManager", "service disconnected");
    }
}
