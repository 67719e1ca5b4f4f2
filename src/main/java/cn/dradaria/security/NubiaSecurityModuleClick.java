/*
 * Click listener tied to one module at construction; each click starts that module with the
 * activity's current context provider, so one instance serves exactly one module.
 */
package cn.dradaria.security;

import android.view.View;

import cn.dradaria.security.common.INBSecurityModule;

class NubiaSecurityModuleClick
  implements View.OnClickListener
{
  final NubiaSecurity activity;
  private final INBSecurityModule module;
  
  NubiaSecurityModuleClick(NubiaSecurity activity, INBSecurityModule module)
  {
    this.activity = activity;
    this.module = module;
  }
  
  @Override
  public void onClick(View view)
  {
    this.module.onStart(this.activity.getContextProvider());
  }
}
