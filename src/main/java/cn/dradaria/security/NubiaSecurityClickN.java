/*
 * Click listener that ignores which view was clicked and always calls the activity's
 * secondary-button handler.
 */
package cn.dradaria.security;

import android.view.View;

class NubiaSecurityClickN
  implements View.OnClickListener
{
  final NubiaSecurity activity;
  
  NubiaSecurityClickN(NubiaSecurity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.onSecondaryButtonClick();
  }
}
