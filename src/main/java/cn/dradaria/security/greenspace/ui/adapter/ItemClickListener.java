/*
 * Toggles the group's expanded flag on the model and rebinds the same view so the collapsible area
 * follows it.
 */
package cn.dradaria.security.greenspace.ui.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
	final ExpandItemView itemView;
	
	ItemClickListener(ExpandItemView itemView) {
		this.itemView = itemView;
	}

	@Override
	public void onClick(View v) {
		itemView.data.setExpanded(!itemView.data.isExpanded());
		itemView.bindItem(itemView.data);
	}
}
