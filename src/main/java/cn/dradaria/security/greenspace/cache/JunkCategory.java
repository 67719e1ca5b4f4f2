/*
 * Holds the paths and running byte total for one of JunkScanner's categories. addPath adds each
 * entry's size from JunkScanner.sizeOf. deleteAll removes every path that still exists and then
 * empties the category.
 */
package cn.dradaria.security.greenspace.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

class JunkCategory {

	final JunkScanner owner;
	ArrayList paths;
	long size;

	JunkCategory(JunkScanner o) {
		this.owner = o;
		paths = new ArrayList();
		this.size = 0;
	}

	void clear() {
		this.size = 0;
		paths.clear();
	}

	void addPath(File target) {
		paths.add(target.getAbsolutePath());
		this.size += JunkScanner.sizeOf(target);
	}

	void deleteAll() {
		final Iterator ite = paths.iterator();
		while (ite.hasNext()) {
			File file = new File((String) ite.next());
			if (file.exists()) {
				file.delete();
			}
		}

		clear();
	}
}
