/*
 * Default module: onStop and fillReport do nothing, while createReport builds one FunctionItem per
 * instance on its first call. It then refills that same object through fillReport on every call,
 * so all callers share it.
 */
package cn.dradaria.security.common;

import android.content.Context;

/**
 * 
 * <br>
 * 类描述: 模块的基础实现类<br>
 */
public abstract class NBSecurityModuleBase extends INBSecurityModule{
	protected void fillReport(FunctionItem report, Context context) {
		
	}
	@Override
	public void onStop(AppContextProvider manager) {
		
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}
	
	FunctionItem report;
	@Override
	public FunctionItem createReport(Context context) {
		if (report == null) {
			report = new FunctionItem();
		}
		fillReport(report, context);
		return report;
	}

}
