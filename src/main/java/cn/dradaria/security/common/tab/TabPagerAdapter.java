/*
 * Feeds the host's fragment list to the ViewPager and keeps the tab labels, the sliding cursor and
 * the bottom button bar in step with both swipes and tab taps. The constructor registers itself as
 * the pager's page-change listener and as every tab's click listener, then selects tab 0.
 * currentPosition holds the highlighted tab, and both onClick and onPageSelected compare against
 * it before recoloring.
 */
package cn.dradaria.security.common.tab;

import android.graphics.Point;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import cn.dradaria.security.common.ColorIds;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter
        implements ViewPager.OnPageChangeListener, View.OnClickListener {

    final CommonTabHost host;

    private int currentPosition;
    private ViewPager pager;
    private ArrayList fragments;


    public TabPagerAdapter(CommonTabHost host, FragmentManager fm, ArrayList fragments, ViewPager pager) {
        super(fm);
        this.host = host;
        this.fragments = fragments;
        this.pager = pager;
        // -1 means no tab is highlighted yet, so selecting tab 0 counts as a change;
        // setTabTextColor ignores -1.
        currentPosition = -1;
        this.pager.setOnPageChangeListener(this);
        for (int i = 0; i < host.tabViews.length; i++) {
            host.tabViews[i].setOnClickListener(this);
        }

        host.currentFragment = (Fragment) fragments.get(0);
        Log.v("CommonTabHost", "PagerAdapter() ... 177 mSelectFragment : "
                + host.currentFragment.toString());
        onClick(host.tabViews[0]);
    }


    @Override
    public Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Point screenSize = new Point();

        host.getWindowManager().getDefaultDisplay().getSize(screenSize);
        int tabWidth = screenSize.x / fragments.size();
        // Example: on a 1080 px screen with 4 fragments and cursorWidth 216, position 1 with
        // offset 0.5 gives 270 + 135 + 27 = 432, halfway between tabs 1 and 2. The centring margin
        // uses integer division.
        float x = position * tabWidth + tabWidth * positionOffset +
                (tabWidth - host.cursorWidth) / 2;
        host.cursor.setX(x);

        // currentPosition is the last selected page and position is the left page of the scroll;
        // updateBottomPosition compares the two to choose the slide direction.
        host.updateBottomPosition(currentPosition, position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Recolors the labels and calls host.selectTab only when the page actually changes.
        if (currentPosition != position) {
            setTabTextColor(position, ColorIds.common_color_theme_main);
            setTabTextColor(currentPosition, ColorIds.tab_text_unselected);

            currentPosition = position;
            host.selectTab(position);
        }
    }


    private void setTabTextColor(int position, int resColor) {
        if (position >= 0
                && position < host.tabViews.length) {
            host.tabViews[position].
                    setTextColor(host.getResources().getColorStateList(resColor));
        }
    }

    @Override
    public void onClick(View pressedView) {
        // A tap on the tab that is already highlighted does nothing. Otherwise the labels are
        // recolored and the pager moves; host.selectTab is left to onPageSelected.
        for (int i = 0; i < host.tabViews.length; i++) {
            if (pressedView == host.tabViews[i]) {
                if (currentPosition == i) {
                    break;
                }

                setTabTextColor(i, ColorIds.common_color_theme_main);
                setTabTextColor(currentPosition, ColorIds.tab_text_unselected);

                pager.setCurrentItem(i);
                currentPosition = i;
                break;
            }
        }
    }
}
