package com.common.http;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each request as a GetTask or PostTask on a background thread, so the callbacks are called
 * off the caller's thread.
 */
public class RequestManager {

	private static RequestManager instance;

	private final ExecutorService executor = Executors.newCachedThreadPool();

	public static synchronized RequestManager getInstance() {
		if (instance == null) {
			instance = new RequestManager();
		}
		return instance;
	}

	public void get(Context context, String url, String tag, RequestParams params,
			ResponseHandler handler, RequestCallback callback) {
		executor.execute(new GetTask(this, context, url, tag, params, handler, callback));
	}

	public void post(Context context, String url, String tag, RequestParams params,
			ResponseHandler handler, RequestCallback callback) {
		executor.execute(new PostTask(this, context, url, tag, params, handler, callback));
	}
}
