/*
 * Back click handler for SingleContactFragment that pops the fragment off the back stack.
 */
package cn.dradaria.security.common.contacts;

import android.view.View;

class SingleBackListener
  implements View.OnClickListener
{
  final SingleContactFragment owner;
  
  SingleBackListener(SingleContactFragment fragment)
  {
	this.owner = fragment;
  }

  @Override
  public void onClick(View view)
  {
    this.owner.closeFragment();
  }
}
