/*
 * Shows the edit screen's rows, each holding a PrivacyInfoTable, as an icon, the file name of its
 * original path and a check box. Every selection change is reported to the edit fragment so its
 * buttons and select-all box stay current.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;

class MultiSelectAdapter extends BaseSelectAdapter {
	final PrivacyFileEditFragment fragment;

	public MultiSelectAdapter(PrivacyFileEditFragment fragment, Context context) {
		super(context, LayoutIds.privacy_file_multi_list_item,
				ViewIds.privacy_multi_list_item_text);
		this.fragment = fragment;
	}

	/**
	 * Refresh button text. From base class
	 */
	@Override
	protected void onSelectionChanged() {
		fragment.refreshButtons();
	}

	/**
	 * Bind view using this object. From base class
	 */
	@Override
	protected final void bindView(SelectableItem item, View view) {
		ImageView icon = (ImageView) view
				.findViewById(ViewIds.privacy_multi_list_item_img);
		TextView text = (TextView) view
				.findViewById(ViewIds.privacy_multi_list_item_text);
		CheckBox check = (CheckBox) view
				.findViewById(ViewIds.privacy_multi_list_item_check);

		icon.setImageResource(getIconRes(item));
		text.setText(FileUtils.getFileName(((PrivacyInfoTable) item.value)
				.getOldPath()));
		// The box is disabled for rows the base class deems unselectable and is never clickable,
		// so it only mirrors item.selected.
		check.setEnabled(isItemSelectable(item));
		check.setChecked(item.selected);
		check.setClickable(false);
	}

	/*
	 * Get icon of file from its original path
	 */
	private int getIconRes(SelectableItem item) {
		// The icon is chosen from the original path rather than the stored current path.
		String filename = ((PrivacyInfoTable) item.value).getOldPath();
		return FileUtils.getFileIconResId(filename);
	}
}
