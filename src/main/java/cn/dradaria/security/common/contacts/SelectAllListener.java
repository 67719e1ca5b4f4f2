/*
 * Select-all click handler: it flips every item's selection through the adapter, then refreshes
 * the count on the confirm button.
 */
package cn.dradaria.security.common.contacts;

import android.view.View;

class SelectAllListener
  implements View.OnClickListener
{
  final PhonebookFragment owner;

  SelectAllListener(PhonebookFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public void onClick(View view)
  {
    this.owner.itemAdapter.toggleAll();
    this.owner.updateConfirmButton();
  }
}
