/*
 * Callback that SendFeedbackTask fires only after the server returns result code "1".
 */
package cn.dradaria.security.userfeedback;

interface OnSentListener {
	
	void onSent();
}
