/*
 * Keeps the tab strip in step with the ViewPager. While a page is being swiped, it slides the
 * cursor image along; when a page settles, it recolors the tabs through selectTab.
 */
package cn.dradaria.security.privacy.ui;

import android.graphics.Point;
import android.support.v4.view.ViewPager;
import android.view.Display;

class PagePageChangeListener implements ViewPager.OnPageChangeListener {
    final PrivacyContactsFragment fragment;

    PagePageChangeListener(PrivacyContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Display display = fragment.activity.getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        // Each page gets an equal share of the screen width. For example, with a 1080 px screen, 3
        // pages and a 288 px cursor, the margin is 36. Halfway from page 1 to page 2, the cursor
        // sits at 36 + 360 + 180 = 576.
        int width = screenSize.x / fragment.pages.size();
        int margin = (width - fragment.cursorWidth)/2;
        float posX = margin + width * position + width * positionOffset;
        fragment.tabCursor.setX(posX);
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectTab(position);
    }
}
