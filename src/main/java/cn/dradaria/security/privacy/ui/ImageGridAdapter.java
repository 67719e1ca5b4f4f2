/*
 * Binds image items into square grid cells of thumbSize pixels and starts thumbnail decoding
 * lazily. bindView sizes the cell, shows the cached bitmap or a loading placeholder, and shows or
 * hides the check box and frame according to selectionMode. A missing bitmap starts at most one
 * ThumbnailLoadTask per item on the shared TaskExecutor.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import cn.dradaria.security.common.util.SelectableAdapter;
import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.common.util.TaskExecutor;

/**
 * Adapter of the image grid view. In selection mode every cell shows a check
 * box and a selection frame.
 */
public class ImageGridAdapter extends SelectableAdapter {
	/**
	 * The constructor replaces this 80 with itemSize, so every bound cell uses the caller's size.
	 */
	int thumbSize = 80;
	protected boolean selectionMode = false;

	public void setSelectionMode(boolean selectionMode) {
		this.selectionMode = selectionMode;
	}

	public boolean isSelectionMode() {
		return selectionMode;
	}

	/**
	 * Returns true when the view has no list layout params or its width or height differs from
	 * thumbSize. A cell already at 80x80 with thumbSize 80 is left alone, which avoids a new
	 * layout request on every rebind.
	 */
	private boolean needsResize(View view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null
				|| !(params instanceof AbsListView.LayoutParams)) {
			return true;
		}
		return ((AbsListView.LayoutParams) params).width != thumbSize
				|| ((AbsListView.LayoutParams) params).height != thumbSize;
	}

	@Override
	protected void bindView(SelectableItem item, View view) {
		// correct the size of container view.
		if (needsResize(view)) {
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
					thumbSize, thumbSize);
			view.setLayoutParams(layoutParams);
			// set layout padding. left and right.
			view.setPadding(4, 0, 4, 0);
		}
		// get widget.
		ImageView imageView = (ImageView) view
				.findViewById(ViewIds.file_icon);
		ImageView selectedFrame = (ImageView) view
				.findViewById(ViewIds.selected_frame);
		ZCheckBox selectedIcon = (ZCheckBox) view
				.findViewById(ViewIds.select_checkbox);
		// set and bind value.
		ImageItem value = (ImageItem) item.value;
		bindImage(imageView, value);
		// INVISIBLE keeps the check box and frame taking up space, so the cell layout stays the
		// same when selection mode is switched.
		if (selectionMode) {
			selectedIcon.setVisibility(View.VISIBLE);
			selectedFrame.setVisibility(View.VISIBLE);
		} else {
			selectedIcon.setVisibility(View.INVISIBLE);
			selectedFrame.setVisibility(View.INVISIBLE);
		}
		if (selectionMode) {
			// The check box only mirrors item.selected and does not take clicks, so taps go to the
			// grid cell.
			selectedIcon.setClickable(false);
			if (item.selected) {
				selectedIcon.setChecked(true);
				selectedFrame
						.setBackgroundResource(DrawableIds.filesafe_image_selected);
			} else {
				selectedIcon.setChecked(false);
				selectedFrame
						.setBackgroundResource(DrawableIds.filesafe_image_unselected);
			}
		}
	}

	private void bindImage(ImageView imageView, ImageItem value) {
		Bitmap thumbnail = value.getBitmap();
		if (thumbnail == null) {
			imageView.setImageResource(DrawableIds.privacy_photo_loading);
			loadThumbnail(value);
		} else {
			imageView.setImageBitmap(thumbnail);
		}
	}

	private void loadThumbnail(ImageItem value) {
		// Only crypted items start a task. markLoading stops later rebinds of the same cell from
		// starting a second task while the first runs; other items keep the placeholder.
		if (!value.isLoading() && value.info.isCrypted()) {
			value.markLoading();
			ThumbnailLoadTask loadTask = new ThumbnailLoadTask(this, value);
			loadTask.executeOnExecutor(TaskExecutor.getInstance());
		}
	}

	public ImageGridAdapter(Context context, int itemSize) {
		super(context, LayoutIds.grid_item_filesafe_encrypt_image_video, 0);
		thumbSize = itemSize;
	}
}
