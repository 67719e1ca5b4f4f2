/*
 * Reports the selected SMS records to a remote endpoint as spam. Each record becomes a JSON object
 * with its address as number and its body, trimmed and with all spaces removed, as text. The array
 * is URL-encoded into the sms_list query parameter of a POST request with an empty body. The
 * response code is only logged.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.dradaria.security.harassintercept.data.SmsInfo;

public class SmsUploader {

	public static String uploadSpamSms(Context context, List records,
			UploadCallback callback) {
		String uploadResult = "";

		HttpURLConnection conn = null;
		JSONArray grabageSmsList = new JSONArray();
		for (int index = 0; index < records.size(); index++) {
			JSONObject jso = null;
			if (null == jso) {
				jso = new JSONObject();
			}
			try {
				// A JSONException leaves this object partly filled, and it is still added to the
				// array.
				jso.put("number", ((SmsInfo)records.get(index)).address);
				jso.put("text", ((SmsInfo)records.get(index)).body.trim().replaceAll(" ", ""));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			grabageSmsList.put(jso);
		}
		try {
			String sms_list = URLEncoder.encode(grabageSmsList.toString(), "UTF-8");
			String strURL = ("http://spamreport.example"
					+ "/api/sms/report_spam_sms" + "?sms_list=" + sms_list);
			String path = strURL.replaceAll(" ", "%20");
			URL url = new URL(path);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty(
					"Content-Type",
					"application/x-javascript; charset="
							+ "UTF-8");
			// A read times out after 10 seconds, and a connection attempt after 5.
			conn.setReadTimeout(10 * 1000);
			conn.setConnectTimeout(5 * 1000);
			conn.setDefaultUseCaches(false);
			conn.connect();
			OutputStream outStrm = conn.getOutputStream();
			outStrm.flush();
			outStrm.close();
			int code = conn.getResponseCode();
			Log.v("UploadGrabageSms", " uploadGrabageSms conn.getResponseCode() : "
					+ code);
			// uploadResult is never reassigned, so both returns give its initial value.
			return uploadResult;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return uploadResult;
	}
}
