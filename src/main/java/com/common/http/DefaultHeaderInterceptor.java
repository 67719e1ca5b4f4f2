/*
 * Adds HttpHelper's default headers to each outgoing request, skipping any name the request
 * already carries, so headers set on the request win.
 */
package com.common.http;

import java.util.Map;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

class DefaultHeaderInterceptor implements HttpRequestInterceptor {

	@Override
	public void process(HttpRequest request, HttpContext context) {
		Map<String, String> defaultHeaders = HttpHelper.defaultHeaders();
		for (String key: defaultHeaders.keySet()) {
			if (!request.containsHeader(key)) {
				request.addHeader(key, defaultHeaders.get(key));
			}
		}
	}
	
}
