package cn.dradaria.security.common;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The privileged "security.root" service; RootServiceProxy is its client side.
 */
public interface RootService extends IInterface {
	int checkPermission(String permission) throws RemoteException;

	int execCommand(String cmd, String arg1, String arg2, int arraySize, byte[] array) throws RemoteException;

	int checkPermissionFor(String pkgName, String permission) throws RemoteException;

	int transactCustom(String interfaceToken, String cmd, Parcel data, Parcel reply) throws RemoteException;

	void registerClient(RootClientCallback callback) throws RemoteException;
}
