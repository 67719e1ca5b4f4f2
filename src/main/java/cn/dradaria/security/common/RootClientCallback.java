package cn.dradaria.security.common;

import android.os.IInterface;

/**
 * A client of the root service, registered through RootService.registerClient.
 */
public interface RootClientCallback extends IInterface {
}
