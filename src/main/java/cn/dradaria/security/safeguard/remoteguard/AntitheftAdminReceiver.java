package cn.dradaria.security.safeguard.remoteguard;

import android.app.admin.DeviceAdminReceiver;

/**
 * The remote guard's device administrator (policies in res/xml/remoteguard_device_admin.xml),
 * which lets a command SMS lock the phone or clear its data once the user has activated it.
 */
public class AntitheftAdminReceiver extends DeviceAdminReceiver {
}
