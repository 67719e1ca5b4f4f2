/*
 * Supplies the pager's two pages: position 0 builds a PasswordFragment, position 1 a HomeFragment,
 * and any other position gets null.
 */
package cn.dradaria.security;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import cn.dradaria.security.main.home.HomeFragment;
import cn.dradaria.security.main.home.PasswordFragment;

public class NubiaSecurityPagerAdapter
  extends FragmentPagerAdapter
{
  public NubiaSecurityPagerAdapter(NubiaSecurity security, FragmentManager manager)
  {
    super(manager);
  }
  
  @Override
  public int getItemPosition(Object item)
  {
    // -2 is PagerAdapter.POSITION_NONE, so after a data-set change the pager treats every existing
    // page as gone.
    return -2;
  }
  
  @Override
  public Fragment getItem(int position)
  {
    Fragment fragment = null;
    if (position == 0) {
      fragment = new PasswordFragment();
    }
    // The loop acts as an if: any position but 1 returns at once.
    while (position != 1) {
      return fragment;
    }
    return new HomeFragment();
  }
  
  @Override
  public int getCount()
  {
    return 2;
  }
}
