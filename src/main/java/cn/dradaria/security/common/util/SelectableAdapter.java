/*
 * A list adapter that wraps each value in a SelectableItem and keeps a running count of selected
 * items, so that select-all logic does not rescan the list. Rows get click and long-click
 * listeners that send events back to onItemClick and onItemLongClick. Each selection change calls
 * notifyDataSetChanged and then the onSelectionChanged hook. Subclasses supply bindView and may
 * restrict which items are selectable.
 */
package cn.dradaria.security.common.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SelectableAdapter extends SimpleListAdapter {
	protected abstract void bindView(SelectableItem item, View view);

	/**
	 * Kept in step by toggles, addAll, clear and the mark-all methods; it is not recounted from
	 * the items.
	 */
	private int selectedCount;

	public SelectableAdapter(Context context, int layoutResourceId, int textviewId) {
		// Passes 0 as the text view id, so the base getView never sets text; filling the row is
		// left to bindView.
		super(context, layoutResourceId, 0);
		selectedCount = 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// getItem returns the SelectableItem wrapper, not the raw value.
		SelectableItem item = (SelectableItem) getItem(position);
		View result = createView(position, convertView, parent);
		bindView(item, result);
		result.setOnClickListener(new ItemClickListener(this, item));
		result.setOnLongClickListener(new ItemLongClickListener(this, item));
		// Set after the listener, which makes the row clickable again.
		result.setClickable(isItemSelectable(item));
		return result;
	}

	protected View createView(int position, View convertView, ViewGroup parent) {
		return super.getView(position, convertView, parent);
	}

	/**
	 * Appends rather than replaces, and every new wrapper starts unselected, so the count is
	 * unchanged.
	 */
	public void setItems(List list) {
		ArrayList items = new ArrayList(list.size());

		for (Object item : list) {
			items.add(new SelectableItem(item));
		}

		addAll(items);
	}

	@Override
	public void clear() {
		super.clear();
		selectedCount = 0;
	}

	// A list refilled with its own items after clear() keeps the count of those still selected.
	@Override
	public void addAll(Collection c) {
		for (Object item : c) {
			if (((SelectableItem) item).selected) {
				selectedCount += 1;
			}
		}
		super.addAll(c);
	}

	/**
	 * Same effect as toggleItemState; pos is not read.
	 */
	public void toggleItem(SelectableItem item, int pos) {
		item.selected = !item.selected;
		if (item.selected) {
			selectedCount += 1;
		} else {
			selectedCount -= 1;
		}
		notifyDataSetChanged();
		notifyChanged();
	}

	public void unselectItem(SelectableItem item) {
		selectedCount -= 1;
		notifyDataSetChanged();
		notifyChanged();
	}

	public void toggleItemState(SelectableItem item) {
		item.selected = ! item.selected;
		if (item.selected) {
			selectedCount += 1;
		} else {
			selectedCount -= 1;
		}
		notifyDataSetChanged();
		notifyChanged();
	}

	public int getSelectedCount() {
		return selectedCount;
	}

	public boolean isAllSelected() {
		// An empty list counts as all selected, since 0 equals 0, so toggleAll on an empty list
		// takes the unselect branch.
		return selectedCount == getCount();
	}

	/**
	 * Unselectable items are marked too, so the count equals getCount.
	 */
	private void markAllSelected() {
		for (int i = 0; i < getCount(); i ++) {
			SelectableItem item = (SelectableItem) getItem(i);
			item.selected = true;
		}
		selectedCount = getCount();

		notifyDataSetChanged();
		notifyChanged();
	}

	private void markAllUnselected() {
		for (int i = 0; i < getCount(); i ++) {
			SelectableItem item = (SelectableItem) getItem(i);
			item.selected = false;
		}
		selectedCount = 0;

		notifyDataSetChanged();
		notifyChanged();
	}

	public void clearSelection() {
		markAllUnselected();
	}

	public void toggleAll() {
		if (isAllSelected()) {
			markAllUnselected();
		} else {
			markAllSelected();
		}
	}

	public void selectAll() {
		markAllSelected();
	}

	/**
	 * Returns the wrapped values, not the wrappers. Items rejected by isItemSelectable are
	 * skipped, so the size can be less than getSelectedCount.
	 */
	public ArrayList getSelectedItems() {
		ArrayList result = new ArrayList(selectedCount);
		for (int i = 0; i < getCount(); i ++) {
			SelectableItem item = (SelectableItem) getItem(i);
			if (item.selected && isItemSelectable(item)) {
				result.add(item.value);
			}
		}
		return result;
	}

	private void notifyChanged() {
		onSelectionChanged();
	}

	/**
	 * The default click behaviour; subclasses override it to change what a tap does.
	 */
	protected void onItemClick(SelectableItem item) {
		toggleItemState(item);
	}

	protected void onItemLongClick(SelectableItem item) {
		
	}

	// hook for subclasses, called after the selection changed
	protected void onSelectionChanged() {
		
	}

	/**
	 * Defaults to every item; a subclass returning false makes that row unclickable and leaves the
	 * item out of getSelectedItems.
	 */
	protected boolean isItemSelectable(SelectableItem item) {
		return true;	
	}
}
