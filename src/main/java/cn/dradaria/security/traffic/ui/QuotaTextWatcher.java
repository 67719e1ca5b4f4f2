package cn.dradaria.security.traffic.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed amount to at most two decimals, e.g. "12.345" becomes "12.34".
 */
class QuotaTextWatcher implements TextWatcher {
	final TrafficCheck activity;

	QuotaTextWatcher(TrafficCheck activity) {
		this.activity = activity;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		int dot = s.toString().indexOf('.');
		if (dot >= 0 && s.length() - dot - 1 > 2) {
			s.delete(dot + 3, s.length());
		}
	}
}
