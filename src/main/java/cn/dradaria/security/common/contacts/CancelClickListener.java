/*
 * Click handler that closes its PhonebookFragment by popping the back stack; it is used for the
 * title bar's back control.
 */
package cn.dradaria.security.common.contacts;

import android.view.View;

class CancelClickListener
  implements View.OnClickListener
{
  final PhonebookFragment owner;

  CancelClickListener(PhonebookFragment fragment)
  {
    this.owner = fragment;
  }

  @Override
  public void onClick(View view)
  {
    this.owner.closeFragment();
  }
}
