package cn.dradaria.security.userfeedback;

import android.view.View;

/**
 * Toggles the angry face between its lit and its grey image.
 */
class AngryFaceClickListener implements View.OnClickListener {
	final SuggestActivity activity;

	AngryFaceClickListener(SuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean on = !activity.angryFace.isSelected();
		activity.angryFace.setSelected(on);
		activity.angryFace.setImageResource(on ? DrawableRes.user_face_angry : DrawableRes.user_face_angry_disable);
	}
}
