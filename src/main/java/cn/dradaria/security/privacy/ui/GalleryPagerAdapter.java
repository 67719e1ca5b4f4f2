/*
 * Supplies one page per entry in the fragment's items list. Each page shows the entry's stored
 * thumbnail at once, then starts a GalleryBitmapTask to replace it with the fully decoded image.
 * Tapping a page toggles the fragment's title and footer bars through GalleryToggleListener.
 */
package cn.dradaria.security.privacy.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;

class GalleryPagerAdapter extends PagerAdapter
{
    final FileSafeGalleryFragment fragment;

    @Override
    public int getCount()
    {
        return fragment.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj)
    {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        // The key object is the page view, so it is removed directly.
        viewgroup.removeView((View) obj);
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i)
    {
        // Inflated without a parent; addView below attaches it to the pager.
        View rootView = fragment.inflater.inflate(LayoutIds.gallery_item_filesafe_view_image_video, null);
        ImageView imageView = (ImageView) rootView.findViewById(ViewIds.gallery_image);
        PrivacyInfoTable info = (PrivacyInfoTable) fragment.items.get(i);
        imageView.setImageBitmap(info.loadThumbnail());
        loadThumbnail(imageView, info);
        viewgroup.addView(rootView);
        rootView.setOnClickListener(new GalleryToggleListener(this));
        return rootView;
    }

    final void toggleControls()
    {
        // One flag on the fragment is shared by all pages, so a tap on any page flips the same
        // bars.
        fragment.controlsVisible = !fragment.controlsVisible;
        if (fragment.controlsVisible)
        {
            fragment.titleBar.setVisibility(View.VISIBLE);
            fragment.footerBar.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE keeps the bars' space in the layout, so the image does not shift when they
            // hide.
            fragment.titleBar.setVisibility(View.INVISIBLE);
            fragment.footerBar.setVisibility(View.INVISIBLE);
        }
    }

    // Always report changed position so pages are recreated
    @Override
    public int getItemPosition(Object o)
    {
        return POSITION_NONE;
    }

    private void loadThumbnail(ImageView imageview, PrivacyInfoTable info)
    {
        (new GalleryBitmapTask(fragment, imageview, info)).execute(new Void[0]);
    }

    GalleryPagerAdapter(FileSafeGalleryFragment filesafegalleryfragment)
    {
        fragment = filesafegalleryfragment;
    }
}
