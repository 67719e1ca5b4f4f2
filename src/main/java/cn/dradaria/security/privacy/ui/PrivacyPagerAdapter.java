/*
 * Serves the fragment's prebuilt page views to the ViewPager. instantiateItem adds the page at the
 * given position to the container and returns the view itself as the page key. destroyItem removes
 * that view, and isViewFromObject matches a view to its key by identity. The page list is the same
 * instance the fragment built in initPager.
 */
package cn.dradaria.security.privacy.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class PrivacyPagerAdapter extends PagerAdapter {
    final PrivacyContactsFragment fragment;

    public List pages = null;

    public PrivacyPagerAdapter(PrivacyContactsFragment fragment, List data) {
        this.fragment = fragment;
        pages = data;
    }

    @Override
    public void destroyItem(View container, int position, Object obj) {
        ((ViewPager)container).removeView((View)pages.get(position));
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager)container).addView((View)pages.get(position), 0);
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View container, Object obj) {
        return container == obj;
    }

    @Override
    public void startUpdate(View container) {
    }
}
