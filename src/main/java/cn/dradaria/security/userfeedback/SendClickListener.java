package cn.dradaria.security.userfeedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * Sends the typed suggestion; an empty or blank text is refused with a toast. The screen has no
 * e-mail field, so the address goes out empty.
 */
class SendClickListener implements View.OnClickListener {
	final SuggestActivity activity;

	SendClickListener(SuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String content = activity.suggestInput.getSuggestContent();
		if (TextUtils.isEmpty(content.trim())) {
			Toast.makeText(activity, StringRes.userfeed_suggest_null, Toast.LENGTH_SHORT).show();
			return;
		}
		activity.faceSelector.submit(activity, content, "");
	}
}
