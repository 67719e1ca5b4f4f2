/*
 * Performs blocking HTTP GET and POST requests with Apache HttpClient and reports each outcome to
 * a RequestCallback. Each request gets a fresh client with DefaultHeaderInterceptor, which reads
 * defaultHeaders. The response body is always handed to the ResponseHandler first; success then
 * needs status 200 and a ResultHandler result code of 0.
 */
package com.common.http;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpHelper {

	/**
	 * GET
	 * On failure the callback gets the HTTP status code, 1 for a client protocol
	 * exception or 3 for an io exception.
	 */
	public static void get(Context context, final String url, final String tag,
			RequestParams parmas, RequestCallback callback,
			ResponseHandler responseHandler) {

		try {
			HttpClient client = createClient(context);
			// The query string from ParamsEncoder is appended after a literal question mark.
			StringBuilder sb = new StringBuilder(String.valueOf(url));
			sb.append("?");
			sb.append(ParamsEncoder.encode(parmas));
			HttpUriRequest request = new HttpGet(sb.toString());
			HttpResponse res = client.execute(request);
			int statusCode = res.getStatusLine().getStatusCode();
			
			// The body is parsed before the status check, so error bodies also reach the handler;
			// with status 200 the handler must be a ResultHandler, or the cast throws
			// ClassCastException, which is not caught here.
			responseHandler.onRawResponse(EntityUtils.toString(res.getEntity(), HTTP.UTF_8));
			if (statusCode == HttpStatus.SC_OK) {
				if(((ResultHandler)responseHandler).getResultCode() == 0) {
					callback.onSuccess(responseHandler, tag);
					return;
				}
			} 
			// Reached for a non-200 status or a non-zero result code, so a 200 reply whose result
			// is 5 reports error code 200.
			callback.onFailure(responseHandler, statusCode, tag);
			return;
		} catch (ClientProtocolException e) {
			callback.onFailure(responseHandler, 1, tag);
		} catch (IOException e) {
			callback.onFailure(responseHandler, 3, tag);
		}
	}

	/**
	 * POST
	 * @see #get
	 */
	public static void post(Context context, final String url,
			final String tag, RequestParams parmas, RequestCallback callback,
			ResponseHandler responseHandler) {
		try {
			HttpClient client = createClient(context);

			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

			// Params must be non-null; each pair becomes one UTF-8 form field in insertion order,
			// duplicate keys included.
			for (int i = 0, size = parmas.size(); i < size; i ++) {
				nameValuePairs.add(new BasicNameValuePair(parmas
						.getKeyAt(i), parmas
						.getValueAt(i)));
			}

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
					nameValuePairs, HTTP.UTF_8);
			HttpPost post = new HttpPost(url);
			post.setEntity(entity);
			HttpResponse res = client.execute(post);
			int statusCode = res.getStatusLine().getStatusCode();
			responseHandler.onRawResponse(EntityUtils.toString(res.getEntity(), HTTP.UTF_8));
			if (statusCode == HttpStatus.SC_OK) {
				if(((ResultHandler)responseHandler).getResultCode() == 0) {
					callback.onSuccess(responseHandler, tag);
					return;
				}
			}
			callback.onFailure(responseHandler, statusCode, tag);
			return;
		} catch (ClientProtocolException e) {
			callback.onFailure(responseHandler, 1, tag);
		} catch (IOException e) {
			callback.onFailure(responseHandler, 3, tag);
		}
	}

	/**
	 * A new client per request, so connections and cookies are not shared between calls.
	 */
	private static synchronized HttpClient createClient(Context context) {
		DefaultHttpClient client = new DefaultHttpClient();
		client.addRequestInterceptor(new DefaultHeaderInterceptor());
		return client;
	}

	/**
	 * Built afresh on every call; the interceptor adds each entry only when the request lacks a
	 * header of that name.
	 */
	static Map defaultHeaders() {
		Map map = new HashMap();
		map.put("type", "json");
		map.put("Content-Type",
				"application/x-www-form-urlencoded; text.html; charset=utf-8");
		map.put("User-Agent", "Mozilla/4.0");
		return map;
	}
	
}
