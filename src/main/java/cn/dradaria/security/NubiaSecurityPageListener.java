/*
 * Animates a two-layer transition while the pager scrolls: the top view slides up, the bottom view
 * slides down and the fade view dims, each in proportion to the scroll offset. A scroll callback
 * at position 0 also clears the activity's first-start flag and commits privacy_started as true.
 */
package cn.dradaria.security;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;

import cn.dradaria.security.common.ScreenAdapter;

import com.nineoldandroids.view.ViewHelper;

class NubiaSecurityPageListener extends ViewPager.SimpleOnPageChangeListener
{
  final NubiaSecurity activity;
  private int pageIndex = 0;
  private boolean dragging = false;
  
  NubiaSecurityPageListener(NubiaSecurity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
    // This runs on every scroll callback whose left page is 0, so the preference is written
    // repeatedly, not once.
    if (position == 0)
    {
      this.activity.setFirstStart(false);
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
      preferences.edit().putBoolean("privacy_started", true).commit();
    }
    // At offset 0 nothing is moved, so the views keep the translations from the last non-zero
    // offset.
    if (positionOffset > 0.0F)
    {
      ViewHelper.setTranslationY(this.activity.topView, -(this.activity.topView.getHeight() * (1.0F - positionOffset)) * 1.3F);
      // Example with offset 0.5, heights of 100 px and pageIndex 20: top moves by -(100*0.5)*1.3 =
      // -65 px; bottom moves by (100 + dp(20))*0.5*1.7.
      ViewHelper.setTranslationY(this.activity.bottomView, (this.activity.bottomView.getHeight() + ScreenAdapter.dpToPx(this.activity, this.pageIndex)) * (1.0F - positionOffset) * 1.7F);
      this.activity.fadeView.setAlpha(1.0F - positionOffset);
    }
  }
  
  @Override
  public void onPageSelected(int position)
  {
    // State 2 is ViewPager's settling state, so pageIndex changes only for a selection made while
    // settling.
    if (!this.dragging) {
      return;
    }
    if (position == 0)
    {
      this.pageIndex = 20;
      return;
    }
    this.pageIndex = 0;
  }
  
  @Override
  public void onPageScrollStateChanged(int state)
  {
    if (state == 2)
    {
      this.dragging = true;
      return;
    }
    this.dragging = false;
  }
}
