/*
 * Process-wide client that sends file tasks to a remote file service and routes its callbacks
 * back. start launches a worker thread that connects in one of two ways: when running as system or
 * root it looks up a named system service, and otherwise it binds the app's own service. Tasks
 * submitted while there is no binder wait in pendingTasks and go out in order once a connection
 * exists. Each sent task is also kept in taskQueue, so callbacks arriving on binderStub can find
 * it. When the remote side dies, binder is cleared and an error parcel is handed to
 * taskQueue.dispatchError.
 */
package cn.dradaria.security.privacy.file;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;

public class FileTaskManager implements IBinder.DeathRecipient
{
    /**
     * Holds tasks that have been sent and are awaiting callbacks; FileTaskBinder looks tasks up
     * here by index and drops each one after its result.
     */
    TaskQueue taskQueue;

    /**
     * Set only by connect; submitTask reuses it to reconnect, so before the first connect a
     * submission only queues.
     */
    WeakReference contextRef;

    /**
     * Tasks waiting for a binder; every access holds this list's own lock.
     */
    private LinkedList pendingTasks;

    ServiceConnection connection;

    /**
     * Remote service binder; null means not connected. It is written by connectService, the
     * service connection callbacks and binderDied.
     */
    IBinder binder;

    /**
     * One stub for the manager's lifetime, written into every task parcel so the service can call
     * back.
     */
    private FileTaskBinder binderStub;

    private static FileTaskManager sInstance = null;

    /**
     * Checked by start so that only one connecting thread is launched.
     */
    Thread serviceThread;

    public static FileTaskManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new FileTaskManager();
        }
        return sInstance;
    }

    private FileTaskManager()
    {
        taskQueue = new TaskQueue();
        binderStub = new FileTaskBinder(this);

        pendingTasks = new LinkedList();
        serviceThread = null;
    }

    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            unbindConnection();
        } finally
        {
            super.finalize();
        }
    }

    /**
     * Returns at once when already connected or when a connecting thread exists; otherwise it
     * connects on a new thread, so binding or starting the native service does not run on the
     * caller's thread.
     */
    public synchronized void start(Context context)
    {
        if (isConnected() || serviceThread != null)
        {
            return;
        }

        serviceThread = new Thread(new ServiceStartTask(this, context));
        serviceThread.start();
    }

    /**
     * Looks up the named service through the hidden ServiceManager.getService by reflection; any
     * exception, including a missing method, is printed and swallowed.
     */
    private void connectService(Context context)
    {
        try
        {
            Class serviceManager = Class.forName("android.os.ServiceManager");
            Method method = serviceManager.getDeclaredMethod("getService", String.class);
            binder = (IBinder) method.invoke(null, "nubia_privacy_fs");
            if (null != binder)
            {
                // The order matters: first the death link, then the uid, then the queued tasks, so
                // the service receives the uid before any queued task.
                binder.linkToDeath(this, 0);
                sendUid(context);
                flushPending();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /*package*/final synchronized void connect(Context context) throws IOException
    {
        // Does nothing when a binder already exists. Root and the system uid start the native
        // service; other processes bind the app service, whose connection callback finishes the
        // work asynchronously.
        if (null == binder)
        {
            contextRef = new WeakReference(context);
            if (isSystemUid())
            {
                startNativeService(context);
            } else
            {
                bindFileService(context);
            }
        }
    }

    private void refreshConnection()
    {
        // The first call creates the connection object; later calls unbind the existing one and
        // keep the same object for rebinding.
        if (null == connection)
        {
            connection = new FileServiceConnection(this);
        } else
        {
            unbindConnection();
        }
    }

    private void unbindConnection()
    {
        if (connection != null)
        {
            Context context = (Context) contextRef.get();
            if (null != context)
            {
                try
                {
                    // Unbinds through the application context, the same context bindFileService
                    // binds with; an IllegalArgumentException from a connection that is not bound
                    // is ignored.
                    context.getApplicationContext().unbindService(connection);
                } catch (IllegalArgumentException e)
                {
                    // DO NOTHING
                }
            }
        }
    }

    private void bindFileService(Context context)
    {
        refreshConnection();

        Intent intent = new Intent("cn.dradaria.security.privacy.file.FileTaskService");

        context = context.getApplicationContext();
        // A service intent must name its package on the platform the app now targets.
        intent.setPackage(context.getPackageName());

        // Starting the service as well as binding it keeps the service running after the
        // connection is unbound.
        context.startService(intent);

        // Returns before the connection exists; FileServiceConnection.onServiceConnected later
        // stores the binder and flushes pending tasks.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private void startNativeService(Context context) throws IOException
    {
        connectService(context);
        // No running service was found, so this looks for the executable shipped in the app's
        // native library directory, runs it, and retries the lookup once right after exec returns;
        // exec does not wait for the process.
        if (null == binder)
        {
            String pathSepr = "/";
            String SERV_FILE = "libprivacy_fs.so";

            String fsPath = context.getApplicationInfo().nativeLibraryDir;
            fsPath += pathSepr;
            fsPath += SERV_FILE;
            File file = new File(fsPath);
            if (file.exists())
            {
                Runtime.getRuntime().exec(fsPath);
                connectService(context);
            }
            Log.v("FileTaskManager", "try start system service");
        }
    }

    private static boolean isSystemUid()
    {
        // 1000 is the Android system uid and 0 is root.
        return Process.myUid() == 1000 || Process.myUid() == 0;
    }

    public boolean isConnected()
    {
        return binder != null;
    }

    @Override
    public void binderDied()
    {
        binder = null;
        reportError("service dead");
    }

    private void reportError(String msg)
    {
        Parcel data = Parcel.obtain();
        data.writeInt(-5);
        data.writeString(msg);
        // Writes the int -5 and then the message, then rewinds to position 0 so dispatchError
        // reads from the first int.
        data.setDataPosition(0);

        taskQueue.dispatchError(data);
        data.recycle();
    }

    /**
     * With a binder, the task is sent at once and a RemoteException reaches the caller. Without
     * one, the task is queued and a reconnect is tried on the caller's thread if a context is
     * still remembered; an IOException from that attempt is printed.
     */
    public void submitTask(FileTaskInfo taskInfo) throws RemoteException
    {
        if (binder != null)
        {
            sendTask(taskInfo);
        } else
        {
            Log.v("FileTaskManager", "service not running");

            synchronized (pendingTasks)
            {
                pendingTasks.add(taskInfo);
            }
            if (contextRef != null && contextRef.get() != null)
            {
                try
                {
                    connect((Context) contextRef.get());
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Clears the sent tasks, asks the service to stop with code 3 and an empty parcel if
     * connected, then drops the queued tasks.
     */
    public void reset()
    {
        taskQueue.clear();
        sendStopCommand();
        clearPending();
    }

    private void clearPending()
    {
        synchronized (pendingTasks)
        {
            pendingTasks.clear();
        }
    }

    private void sendStopCommand()
    {
        if (null != binder)
        {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try
            {
                binder.transact(3, data, reply, 0);
            } catch (RemoteException e)
            {
                e.printStackTrace();
            }
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * The task is added to taskQueue before the transaction, so any callback for it can find it.
     * Parcel layout: task id, three optional strings (source, destination, key), task type, flags,
     * then the callback stub; for example, a null destPath writes only the int 0 in its slot.
     */
    private void sendTask(FileTaskInfo task) throws RemoteException
    {
        taskQueue.add(task);

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInt(task.getTaskId());

        writeOptionalString(data, task.sourcePath);
        writeOptionalString(data, task.destPath);
        writeOptionalString(data, task.key);
        data.writeInt(task.taskType);
        data.writeInt(task.flags);
        data.writeStrongBinder(binderStub);
        binder.transact(1, data, reply, 0);
        data.recycle();
        reply.recycle();
    }

    /*package*/final void flushPending()
    {
        // Holds the pendingTasks lock while sending, so concurrent submitTask calls that need to
        // queue wait until the flush ends. A RemoteException on one task is printed and the loop
        // goes on; the list is cleared afterwards in every case.
        synchronized (pendingTasks)
        {
            Iterator iter = pendingTasks.iterator();
            FileTaskInfo fileTaskInfo;
            while (iter.hasNext())
            {
                fileTaskInfo = (FileTaskInfo) iter.next();
                try
                {
                    sendTask(fileTaskInfo);
                } catch (RemoteException e)
                {
                    e.printStackTrace();
                }
            }
            pendingTasks.clear();
        }
    }

    private static void writeOptionalString(Parcel parcel, String str)
    {
        // Writes 1 and then the string when present, or only 0 when null, so the reader knows
        // whether a string follows.
        boolean notNullFlag = (str != null);
        parcel.writeInt(notNullFlag ? 1 : 0);
        if (notNullFlag)
        {
            parcel.writeString(str);
        }
    }

    /**
     * Sends the uid found by getGalleryUid with code 2; if that package is not installed, the
     * exception is printed and nothing is sent.
     */
    private void sendUid(Context context) throws RemoteException
    {
        try
        {
            int uid = getGalleryUid(context);
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            data.writeInt(uid);
            binder.transact(2, data, reply, 0);
            data.recycle();
            reply.recycle();
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    private int getGalleryUid(Context context) throws PackageManager.NameNotFoundException
    {
        ApplicationInfo appinfo = context.getPackageManager().getPackageInfo("com.android.gallery3d", 0).applicationInfo;
        return appinfo.uid;
    }
}
