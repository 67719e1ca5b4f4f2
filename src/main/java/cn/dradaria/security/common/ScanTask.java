/*
 * Base for one scan unit run by execute. The public title, severity and hitCount fields describe
 * it, and hitCount starts at zero.
 */
package cn.dradaria.security.common;

/**
 * 
 * <br>
 * 类描述: 安全任务扫描的基类<br>
 */
public abstract class ScanTask {
	public int hitCount;
	public int severity;
	public String title;
	
	public ScanTask() {
		hitCount = 0;
	}
	
	public abstract void execute();
}
