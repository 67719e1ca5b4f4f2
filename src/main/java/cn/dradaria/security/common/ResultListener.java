package cn.dradaria.security.common;

/**
 * Callback that receives an integer result code.
 */
public interface ResultListener {
	void onResult(int errErrorCode);
}
