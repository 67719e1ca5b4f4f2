/*
 * Adapts the shared image grid to this fragment. Selection changes refresh the fragment's buttons,
 * taps outside selection mode open the image, and long presses go to the grid's listener. Selected
 * items are also turned into file paths here.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;

import java.util.ArrayList;

import cn.dradaria.security.common.util.SelectableItem;

class PrivacyImageGridAdapter extends ImageGridAdapter {

	final PrivacyImageFragment fragment;

	PrivacyImageGridAdapter(PrivacyImageFragment owner, Context context) {
		super(context, owner.itemSize);

		fragment = owner;
	}

	@Override
	protected void onSelectionChanged() {
		fragment.updateButtons();
	}

	@Override
	protected void onItemClick(SelectableItem item) {
		if (isSelectionMode()) {
			super.onItemClick(item);
		} else {
			ImageItem imageItem = (ImageItem) item.value;
			fragment.openItem(imageItem.info);
		}
	}

	@Override
	protected void onItemLongClick(SelectableItem item) {
		// The cell takes the long press before the grid can, so the grid's listener hears it here.
		fragment.gridView.getOnItemLongClickListener().onItemLongClick(fragment.gridView, null,
				-1, 0);
	}

	/**
	 * Returns the current path of each selected item, in the order getSelectedItems gives them.
	 */
	public ArrayList getSelectedPaths() {
		ArrayList<ImageItem> selectedItems = getSelectedItems();

		ArrayList<String> paths = new ArrayList<String>(selectedItems.size());
		for (ImageItem item : selectedItems) {
			paths.add(item.info.getCurrentPath());
		}

		return paths;
	}

}
