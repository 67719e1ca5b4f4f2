/*
 * Finds module classes in the app's own package file, keeps those whose Guarded annotation allows
 * this device, and creates one instance of each through its no-argument constructor.
 */
package cn.dradaria.security.main.modules;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.dradaria.security.common.ClassFinder;
import cn.dradaria.security.common.INBSecurityModule;
import cn.dradaria.security.common.Guarded;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ModuleLoader {

	private Context context;

	public ModuleLoader(Context context) {
		this.context = context;
	}

	public List loadModules() {
		ClassFinder classFinder = new ClassFinder(context.getApplicationInfo().publicSourceDir);
		List list;
		// Scans the installed package's source file for classes under the package prefix that
		// implement the module interface.
		list = classFinder.findImplementors("cn.dradaria.security", "cn.dradaria.security.common.INBSecurityModule");
		List modules = new ArrayList();
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			Class moduleClass = (Class) iterator.next();
			// A class that cannot be created, such as one without a public no-argument constructor
			// or an abstract one, is printed and skipped rather than stopping the load.
			try {
				if (isModuleEnabled(moduleClass)) {
					modules.add((INBSecurityModule) moduleClass.newInstance());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return modules;
	}

	/**
	 * Classes without Guarded are always enabled. With it, required() must be true and SDK_INT
	 * must reach timeoutSeconds(); enabled() additionally demands a system install.
	 */
	private boolean isModuleEnabled(Class moduleCls) {
		if (moduleCls.isAnnotationPresent(Guarded.class)) {
			Guarded annotation = (Guarded) moduleCls.getAnnotation(Guarded.class);
			// Example: required() true and timeoutSeconds() 21 on SDK 23 gives true; on SDK 19, or
			// with required() false, it gives false.
			boolean isSdkVersionOkay = annotation.required() && Build.VERSION.SDK_INT >= annotation.timeoutSeconds();
			if (annotation.enabled()) {
				return isSdkVersionOkay && isInstalled();
			} else {
				return isSdkVersionOkay;
			}
		} else {
			return true;
		}
	}

	// True when the security package is installed as a system app
	private boolean isInstalled() {
		PackageManager packageManager = context.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo("cn.dradaria.security", PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES);
			// A missing package is printed and treated as not a system app.
			return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

}
