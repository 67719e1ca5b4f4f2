/*
 * Click handler set on every gallery page; each tap flips the fragment's title and footer bars
 * through the pager adapter.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

class GalleryToggleListener implements android.view.View.OnClickListener
{
    final GalleryPagerAdapter adapter;

    GalleryToggleListener(GalleryPagerAdapter pagerAdapter)
    {
        adapter = pagerAdapter;
    }

    @Override
    public void onClick(View view)
    {
        adapter.toggleControls();
    }
}
