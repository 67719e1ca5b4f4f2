package cn.dradaria.security.userfeedback;

/**
 * After a successful send the text is cleared and the screen closes.
 */
class FeedbackSendCallback implements OnSentListener {
	final SuggestActivity activity;

	FeedbackSendCallback(SuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSent() {
		activity.suggestInput.clearContent();
		activity.finish();
	}
}
