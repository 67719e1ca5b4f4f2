package cn.dradaria.security.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side Binder proxy for RootService. Every call writes the "security.root" interface token
 * first, so the receiving side must check that same token and read the fields in the order written
 * here.
 */
class RootServiceProxy implements RootService {
    private IBinder remote;

    RootServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public int checkPermission(String permission) throws RemoteException {
        // Both parcels come from the pool and go back in the finally block, even when transact
        // throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int result = 0;
        try {
            data.writeInterfaceToken("security.root");
            data.writeString(permission);
            // Transaction code 1 is synchronous, so the returned int is read only after the remote
            // side has replied.
            remote.transact(1, data, reply, 0);
            result = reply.readInt();
        } finally {
            data.recycle();
            reply.recycle();
        }
        // If transact throws, the exception propagates and this return is never reached.
        return result;
    }

    @Override
    public int execCommand(String cmd, String arg1, String arg2, int arraySize, byte[] array)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int result = 0;
        try {
            data.writeInterfaceToken("security.root");
            data.writeString(cmd);
            data.writeString(arg1);
            data.writeString(arg2);
            // A positive size sends the whole array through writeByteArray. Otherwise only the raw
            // int goes out, so the receiver must tell the two layouts apart by the leading int.
            if (arraySize > 0) {
                data.writeByteArray(array);
            } else {
                data.writeInt(arraySize);
            }
            remote.transact(2, data, reply, 0);
            result = reply.readInt();
        } finally {
            data.recycle();
            reply.recycle();
        }
        return result;
    }

    @Override
    public int checkPermissionFor(String pkgName, String permission) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int result = 0;
        try {
            data.writeInterfaceToken("security.root");
            data.writeString(pkgName);
            data.writeString(permission);
            remote.transact(3, data, reply, 0);
            result = reply.readInt();
        } finally {
            data.recycle();
            reply.recycle();
        }
        return result;
    }

    @Override
    public int transactCustom(String interfaceToken, String cmd, Parcel data, Parcel reply)
            throws RemoteException {
        // MIN_VALUE is returned when transact reports false. The reply parcel is recycled without
        // being read, so 0 only means the transaction was delivered.
        int result = Integer.MIN_VALUE;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("security.root");
            _data.writeString(interfaceToken);
            _data.writeString(cmd);
            int dataSize = data.dataSize();
            // An empty caller parcel appends nothing, leaving only the token and the two strings.
            if (dataSize > 0) {
                // The caller's data and reply parcels stay owned by the caller and are never
                // recycled here.
                _data.appendFrom(data, 0, dataSize);
            }
            boolean success = remote.transact(4, _data, _reply, 0);
            if (success) {
                result = 0;
            }
        } finally {
            _data.recycle();
            _reply.recycle();
        }
        return result;
    }

    @Override
    public void registerClient(RootClientCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("security.root");
            _data.writeStrongBinder(callback.asBinder());
            // This call is one-way, so it returns without waiting and _reply stays empty.
            remote.transact(5, _data, _reply, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
            _reply.recycle();
        }
    }
}
