/*
 * Runnable that signals onStart for its tag and then runs HttpHelper.post with the stored
 * arguments, blocking until the callback has received success or failure.
 */
package com.common.http;

import android.content.Context;

class PostTask implements Runnable {

	final RequestManager owner;
	private Context context;
	private String url;
	private String tag;
	private RequestParams params;
	private ResponseHandler handler;
	private RequestCallback callback;

	public PostTask(RequestManager owner, Context context, String url, String tag,
			RequestParams params, ResponseHandler handler, RequestCallback callback) {
		this.owner = owner;
		this.context = context;
		this.url = url;
		this.tag = tag;
		this.params = params;
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.onStart(tag);
		HttpHelper.post(context, url, tag, params, callback, handler);
	}

}
