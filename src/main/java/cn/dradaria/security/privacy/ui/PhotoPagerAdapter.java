/*
 * Supplies a fixed list of pre-inflated page views to a ViewPager, using each view itself as the
 * key for its page.
 */
package cn.dradaria.security.privacy.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter
{
    /**
     * The same list that PhotoSelectFragment reads by index; its order is the page order.
     */
    public List pages;

    final PhotoSelectFragment fragment;

    public PhotoPagerAdapter(PhotoSelectFragment fragment, List pageViews)
    {
        this.fragment = fragment;
        pages = pageViews;
    }

    @Override
    public void destroyItem(View container, int position, Object object)
    {
        ViewPager page = (ViewPager) container;
        page.removeView((View) pages.get(position));
    }

    @Override
    public int getCount()
    {
        return pages.size();
    }

    @Override
    public Object instantiateItem(View container, int position)
    {
        ViewPager page = (ViewPager) container;
        // The view is both added and returned as the key, so isViewFromObject can match by
        // identity and destroyItem removes that same view.
        page.addView((View) pages.get(position), 0);
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View v, Object obj)
    {
        return v == obj;
    }
}
