/*
 * Keeps the tab cursor under the current ViewPager page while the user swipes, and recolors the
 * tab labels once a page is selected.
 */
package cn.dradaria.security.privacy.ui;

import android.graphics.Point;
import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
    final PhotoSelectFragment fragment;
    
    PageChangeListener(PhotoSelectFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onPageScrollStateChanged(int state)
    {
        
    }
    
    @Override
    public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels)
    {
        Point size = new Point();
        fragment.activity.getWindowManager().getDefaultDisplay().getSize(size);
        // Each page gets an equal slice of the screen width: on a 1080 px screen with two pages,
        // width is 540 and the 432 px cursor is inset by (540 - 432) / 2 = 54. Halfway from page 0
        // (index 0, offset 0.5), newX is 270 + 54 = 324.
        int width = size.x / fragment.pages.size();
        float newX = index * width + width * positionOffset
                + (width - fragment.cursorWidth) / 2;
        fragment.cursor.setX(newX);
    }
    
    @Override
    public void onPageSelected(int position)
    {
        fragment.updateTabColors(position);
    }
    
}
