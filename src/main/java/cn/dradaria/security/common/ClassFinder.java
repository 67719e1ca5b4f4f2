/*
 * Collects class names from the dex file at apkPath that start with a given prefix, loads them,
 * and can narrow them to concrete subtypes of a named type. scanEntries feeds getClasses, which
 * feeds findImplementors. Errors are printed and skipped rather than thrown, so a missing file, an
 * unloadable class or an unknown interface name yields a shorter or empty list.
 */
package cn.dradaria.security.common;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class ClassFinder {
    String apkPath;

    public ClassFinder(String apkPath) {
        this.apkPath = apkPath;
    }

    public List getClasses(String packageName) {
        List entries = scanEntries(packageName);
        List result = new ArrayList();
        for (Iterator i = entries.iterator(); i.hasNext();) {
            String className = (String) i.next();
            try {
                // Class.forName(String) initializes the class, so the static initializers of every
                // matched class run during the scan.
                Class cls = Class.forName(className);
                result.add(cls);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private List scanEntries(String packageName) {
        ArrayList entries = new ArrayList();
        DexFile dex = null;
        try {
            dex = new DexFile(new File(apkPath));
            Enumeration enums = dex.entries();
            while (enums.hasMoreElements()) {
                String className = (String) enums.nextElement();
                // This is a plain prefix test, so the prefix "a.b" also matches "a.bc.X" as well
                // as classes directly inside a.b.
                if (className.startsWith(packageName)) {
                      entries.add(className);
                }
            }
        } catch(IOException ex) {
            ex.printStackTrace();
        } finally {
            if (dex != null) {
                try {
                    dex.close();
                } catch(IOException ex) {
                    ;
                }
            }
        }

        return entries;
    }

    public List findImplementors(String packageName, String interfaceName) {
        List result = new ArrayList();

	try {
		List classes = getClasses(packageName);
		Class iface = Class.forName(interfaceName);
		for (Iterator i = classes.iterator(); i.hasNext();) {
		    Class candidate = (Class) i.next();
		    if (isConcreteSubclass(candidate, iface))
			result.add(candidate);
		}
	} catch (ClassNotFoundException e) {
		e.printStackTrace();
	}
        return result;
    }

    private static boolean isConcreteSubclass(Class sub, Class _super) {
        return _super.isAssignableFrom(sub) && !isAbstract(sub);
    }

    private static boolean isAbstract(Class cls) {
        // 0x400 is the Java ABSTRACT modifier bit, and interfaces carry it too, so neither
        // interfaces nor abstract classes pass.
        return (cls.getModifiers() & 0x400) != 0;
    }
}
