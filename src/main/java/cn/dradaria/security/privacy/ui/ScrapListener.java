/*
 * Drops both view tags as a view goes to the scrap heap, so a recycled view holds no reference to
 * its previous row until it is bound again.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AbsListView;

/**
 * Clears the tags of an item view when the list moves it to the recycler.
 */
class ScrapListener implements AbsListView.RecyclerListener {
	final SmsComposeFragment owner;

	ScrapListener(SmsComposeFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onMovedToScrapHeap(View view) {
		view.setTag(ViewTagIds.holder, null);
		view.setTag(ViewTagIds.item, null);
	}
}
