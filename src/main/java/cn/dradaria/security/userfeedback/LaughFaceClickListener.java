package cn.dradaria.security.userfeedback;

import android.view.View;

/**
 * Toggles the laugh face between its lit and its grey image.
 */
class LaughFaceClickListener implements View.OnClickListener {
	final SuggestActivity activity;

	LaughFaceClickListener(SuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean on = !activity.laughFace.isSelected();
		activity.laughFace.setSelected(on);
		activity.laughFace.setImageResource(on ? DrawableRes.user_face_laugh : DrawableRes.user_face_laugh_disable);
	}
}
