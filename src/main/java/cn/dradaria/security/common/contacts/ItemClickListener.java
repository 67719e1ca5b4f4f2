/*
 * Row click handler for SingleContactAdapter that reports the row's SelectableItem through
 * notifyPicked.
 */
package cn.dradaria.security.common.contacts;

import android.view.View;

import cn.dradaria.security.common.util.SelectableItem;

import java.lang.ref.WeakReference;

class ItemClickListener
  implements View.OnClickListener
{
  final SingleContactAdapter owner;
  WeakReference itemRef;

  public ItemClickListener(SingleContactAdapter adapter, SelectableItem selectableItem)
  {
	this.owner = adapter;
    // The item is held weakly; if it has been collected by the time of the click, get returns null
    // and the click does nothing.
    this.itemRef = new WeakReference(selectableItem);
  }

  @Override
  public void onClick(View view)
  {
    SelectableItem item = (SelectableItem)this.itemRef.get();
    if (item != null)
    {
      this.owner.notifyPicked(item);
    }
  }
}
