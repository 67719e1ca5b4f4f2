package com.common.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the query string of a GET: key=value pairs in insertion order, joined by "&" and
 * UTF-8 URL-encoded. No parameters give an empty string.
 */
class ParamsEncoder {

	static String encode(RequestParams params) {
		StringBuilder sb = new StringBuilder();
		if (params == null) {
			return "";
		}
		try {
			for (int i = 0, size = params.size(); i < size; i++) {
				if (i > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(params.getKeyAt(i), "UTF-8"));
				sb.append('=');
				sb.append(URLEncoder.encode(params.getValueAt(i), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}
}
