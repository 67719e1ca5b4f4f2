/*
 * Keeps the remaining count at 800 minus the text length and shows it after every edit. Text past
 * 800 is cut off. With 810 characters the label first shows -10; the delete then triggers this
 * method again, which shows 0.
 */
package cn.dradaria.security.userfeedback;

import android.text.Editable;
import android.text.TextWatcher;

class CounterTextWatcher implements TextWatcher {
	final CustomEditText editor;
	
	CounterTextWatcher(CustomEditText editor){
		this.editor = editor;
	}
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
	
	public void beforeTextChanged(CharSequence s, int start, int before,
			int count) {
	}
	
	public void afterTextChanged(Editable s) {
		editor.maxLength = 800 - s.length();
		editor.sizeText.setText(editor.maxLength + "");
		if (editor.maxLength < 0) {
			s.delete(800, s.length());
		}
	}
}
