/*
 * Contract for scannable modules: create a ScanTask, accept a ResultListener and release with a
 * Context.
 */
package cn.dradaria.security.common;

import android.content.Context;

/**
 * 
 * <br>
 * 类描述: 可扫描模块的接口<br>
 */
public interface IScanable {
	ScanTask createTask(Context ctx);
	void setCallback(ResultListener callback);
	void release(Context ctx);
}
