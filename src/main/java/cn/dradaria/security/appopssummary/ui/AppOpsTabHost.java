/*
 * Trampoline activity that asks AuthorityManageModule to open the app ops tab and then finishes at
 * once, without setting any layout of its own.
 */
package cn.dradaria.security.appopssummary.ui;

import android.app.Activity;
import android.os.Bundle;

import cn.dradaria.security.appopssummary.AuthorityManageModule;

public class AppOpsTabHost extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AuthorityManageModule.openAppOpsTab(this);
    finish();
  }
}
