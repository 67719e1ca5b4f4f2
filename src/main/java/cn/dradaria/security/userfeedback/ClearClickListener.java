/*
 * Empties the editor's text and resets the remaining-count label to the full 800 characters.
 */
package cn.dradaria.security.userfeedback;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
	final CustomEditText editor;
	
	ClearClickListener(CustomEditText editor){
		this.editor = editor;
	}
	
	public void onClick(View v) {
		editor.contentEdit.setText("");
		editor.sizeText.setText(String.valueOf(800));
	}
}
