/*
 * Collects a feedback message and device details, sends them to a fixed HTTP endpoint, and reads
 * back a result code. submit checks connectivity on the calling thread, fills the params map and
 * starts SendFeedbackTask, whose background thread calls postFeedback; postFeedback turns params
 * into a GET query string and passes the response to parseResult. params is shared state: it is
 * created lazily, cleared and set to null after a response is parsed, and rebuilt from the stored
 * activity, content and email whenever postFeedback finds it null.
 */
package cn.dradaria.security.userfeedback;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Xml;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FeedbackSender {

	private Activity activity = null;
	private String content = null;
	private String email = null;
	private HashMap params;
	/**
	 * SendFeedbackTask reads this directly on success without a null check, so setListener must be
	 * called before submit.
	 */
	OnSentListener listener;

	public boolean submit(Activity activity, String content, String email) {
		this.activity = activity;
		this.content = content;
		this.email = email;
		boolean result = false;
		NetworkInfo networkInfo = ((ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// A null NetworkInfo means there is no active network; both cases show a toast and start
		// no request. A true return only means the task was started, not that the server accepted
		// the feedback.
		if (networkInfo == null || !networkInfo.isConnected()) {
			Toast.makeText(activity, StringRes.userfeed_network_error,
					Toast.LENGTH_SHORT).show();
			result = false;
		} else {
			buildParams(activity, content, email);
			new SendFeedbackTask(this, activity).execute();
			result = true;
		}
		return result;
	}

	private void buildParams(Activity activity, String content, String email) {

		if (params == null) {
			params = new HashMap();
		}
		PackageManager pm = activity.getPackageManager();
		PackageInfo pi;
		// If the package lookup throws, no key is added, so a newly created map stays empty.
		try {
			pi = pm.getPackageInfo(activity.getPackageName(), 0);
			params.put("package_name", activity.getPackageName());
			params.put("content", content);
			params.put("email", email);
			params.put("model", android.os.Build.MODEL);
			params.put("app_version", pi.versionName);
			params.put("system_version",
					String.valueOf(android.os.Build.VERSION.SDK_INT));
			params.put("release_version", android.os.Build.VERSION.RELEASE);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	final String postFeedback() throws IOException {
		if (params == null)
			buildParams(activity, content, email);
		InputStream is = null;
		HttpURLConnection conn = null;
		try {
			StringBuilder finalURL = new StringBuilder();
			finalURL.append("http://platform.server.example/appFeedback/receiveAppFeedback.action");
			finalURL.append("?");

			Set keys = params.keySet();
			for (Iterator i = keys.iterator(); i.hasNext();) {
				String key = (String) i.next();
				finalURL.append(key);
				finalURL.append("=");
				// Each value is encoded as UTF-8 form data, so content "a b" becomes content=a+b;
				// HashMap defines no key order, so parameter order is not fixed.
				finalURL.append(URLEncoder.encode((String) params.get(key),
						"UTF-8"));
				finalURL.append("&");
			}
			// Drops the trailing '&'; with an empty map it removes the '?' instead, leaving the
			// bare endpoint.
			finalURL.deleteCharAt(finalURL.length() - 1);

			URL url = new URL(finalURL.toString().replaceAll(" ", "%20"));

			conn = (HttpURLConnection) url.openConnection();

			conn.setReadTimeout(10 * 1000);
			conn.setConnectTimeout(15 * 1000);
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			conn.setRequestProperty("Content-type", "text/html");
			conn.setDefaultUseCaches(false);

			conn.connect();
			is = conn.getInputStream();
			String result = parseResult(is);
			// Reached only after a response is parsed; if an IOException is thrown, params is
			// kept, so a later call sends the same values.
			params.clear();
			params = null;
			return result;
		} finally {
			if (is != null)
				is.close();
			if (conn != null)
				conn.disconnect();
		}
	}

	private String parseResult(InputStream in) {
		XmlPullParser parser = Xml.newPullParser();

		String rv = null;
		try {
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(in, null);
			parser.nextTag();
			parser.require(XmlPullParser.START_TAG, null, "result");
			// The loop ends at the first END_TAG of any element, so
			// <result><code>1</code></result> yields "1", but a code element that follows any
			// other child is never reached and rv stays null.
			while (parser.next() != XmlPullParser.END_TAG) {
				if (parser.getEventType() != XmlPullParser.START_TAG) {
					continue;
				}
				String name = parser.getName();

				if (name.equals("code")) {
					if (parser.next() == XmlPullParser.TEXT) {
						rv = parser.getText();
						break;
					}
				}
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
		return rv;
	}

	public void setListener(OnSentListener listener) {
		this.listener = listener;
	}
}
