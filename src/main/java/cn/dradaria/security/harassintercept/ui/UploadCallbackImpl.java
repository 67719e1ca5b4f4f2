/*
 * Holds a reference to its fragment and adds no behaviour of its own.
 */
package cn.dradaria.security.harassintercept.ui;

public class UploadCallbackImpl implements UploadCallback {

	final SmsBlacklistAddFragment owner;

	public UploadCallbackImpl(SmsBlacklistAddFragment fragment) {
		this.owner = fragment;
	}
}
