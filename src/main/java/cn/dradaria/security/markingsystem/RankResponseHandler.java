/*
 * Turns a rank response into a callback by reading the integer fields rank and record_num and
 * passing them on.
 */
package cn.dradaria.security.markingsystem;


import com.android.volley.Response.Listener;

import org.json.JSONException;
import org.json.JSONObject;

class RankResponseHandler implements Listener {

	private final RankResultCallback callback;

	RankResponseHandler(RankResultCallback callback) {
		this.callback = callback;

	}

	@Override
	public void onResponse(Object response) {
		handleRank((JSONObject) response);
	}

	public void handleRank(JSONObject jsonObject) {
		// Null, or a missing field, means the callback is not called; {"rank":5,"record_num":100}
		// gives onRankResult(5, 100).
		if (jsonObject != null) {
			try {
				int rank = jsonObject.getInt("rank");
				int recordNum = jsonObject.getInt("record_num");
				callback.onRankResult(rank, recordNum);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
