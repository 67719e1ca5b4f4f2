/*
 * Confirm click handler: it hands the adapter's selected items to the fragment's callback, then
 * closes the fragment.
 */
package cn.dradaria.security.common.contacts;

import android.view.View;

import java.util.ArrayList;

class ConfirmClickListener
  implements View.OnClickListener
{
  final PhonebookFragment owner;

  ConfirmClickListener(PhonebookFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public void onClick(View view)
  {
    ArrayList selected = this.owner.itemAdapter.getSelectedItems();
    // With nothing selected, the click is ignored and the fragment stays open.
    if ((selected != null) && (selected.size() > 0))
    {
      owner.callback.onContactsSelected(selected);
      this.owner.closeFragment();
    }
  }
}
