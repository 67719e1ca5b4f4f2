/*
 * Base for modules that are started and stopped with an AppContextProvider and that build a
 * FunctionItem report. Modules sort by the public priority field in ascending order.
 */
package cn.dradaria.security.common;

import android.content.Context;

/**
 * 
 * <br>
 * 类描述: 模块的基类<br>
 */
public abstract class INBSecurityModule implements Comparable {
	public int priority = 0;
	
	public abstract void onStart(AppContextProvider manager);
	public abstract void onStop(AppContextProvider manager);
	public abstract FunctionItem createReport(Context context);
	
	@Override
	public int compareTo(Object another) {
		return comparePriority((INBSecurityModule)another);
	}

	public int comparePriority(INBSecurityModule another) {
		// Explicit comparisons avoid the overflow that subtraction could hit. For example,
		// priority 1 against 3 gives -1.
		return priority < another.priority ? -1 : priority == another.priority ? 0 : 1;
	}
}
