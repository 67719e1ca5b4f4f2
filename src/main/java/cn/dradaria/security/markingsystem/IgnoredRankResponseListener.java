package cn.dradaria.security.markingsystem;

import cn.dradaria.security.common.net.ErrorListener;
import cn.dradaria.security.common.net.RequestError;

/**
 * Drops every request error without action.
 */
class IgnoredRankResponseListener implements ErrorListener {

	@Override
	public void onError(RequestError arg0) {
	}

}
