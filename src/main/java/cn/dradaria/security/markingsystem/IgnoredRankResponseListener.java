/*
 * Volley error handler that does nothing, so a failed rank request never reaches the callback.
 */
package cn.dradaria.security.markingsystem;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;


class IgnoredRankResponseListener implements ErrorListener {

	@Override
	public void onErrorResponse(VolleyError arg0) {
	}

}
