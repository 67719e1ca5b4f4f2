/*
 * Sends the score with device details to the rank service and routes the reply to a
 * RankResultCallback; errors are dropped.
 */
package cn.dradaria.security.markingsystem;

import android.content.Context;
import android.net.Uri;

import cn.dradaria.security.common.volley.JsonObjectRequest;
import cn.dradaria.security.common.volley.Volley;

import com.android.volley.RequestQueue;


import org.json.JSONException;
import org.json.JSONObject;

public class RankUploader {

	public static void uploadRank(Context context, int score, String imei, String model, String brand, RankResultCallback callback) {
		// Each upload creates its own request queue.
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		JSONObject data = new JSONObject();
		try {
			// A put failure is only printed, and the request still goes out with the fields added
			// so far.
			data.put("score", score);
			data.put("imei", imei);
			data.put("model", model);
			data.put("brand", brand);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The JSON is URL-encoded so its quotes and braces survive as the data query value.
		String url = "http://rank.example/security_rank/rank?data=" + Uri.encode(data.toString());
		JsonObjectRequest request = new JsonObjectRequest(1, url, null, new RankResponseHandler(callback), new IgnoredRankResponseListener());
		// newRequestQueue has started the queue; starting it again would stop the dispatchers
		// that may already be sending this request.
		requestQueue.add(request);
	}
}
