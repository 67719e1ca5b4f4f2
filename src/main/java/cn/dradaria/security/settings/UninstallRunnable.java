/*
 * Delayed task that asks the root service to run the self-uninstall command through
 * checkPermission.
 */
package cn.dradaria.security.settings;

import android.os.RemoteException;

import cn.dradaria.security.common.RootManager;
import cn.dradaria.security.common.RootService;

class UninstallRunnable implements Runnable { 
	final SettingsFragment fragment;

	UninstallRunnable(SettingsFragment fragment) {
		this.fragment = fragment;
	}

    @Override  
    public void run() {  
    	RootService root = RootManager.getRootService();
        // Without a root service it does nothing, even when the su binary check let the confirm
        // listener proceed; a RemoteException is printed and ignored.
        if (root != null) {
            try {
                root.checkPermission("nubia_security_uninstall_self");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }  
}
