/*
 * Click listener that ignores which view was clicked and always calls the activity's
 * primary-button handler.
 */
package cn.dradaria.security;

import android.view.View;

class NubiaSecurityClickO
  implements View.OnClickListener
{
  final NubiaSecurity activity;
  
  NubiaSecurityClickO(NubiaSecurity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.onPrimaryButtonClick();
  }
}
