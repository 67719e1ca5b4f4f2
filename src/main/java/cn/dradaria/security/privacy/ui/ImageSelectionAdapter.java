/*
 * Backs a multi-select grid of media paths. Each path becomes an ImageCacheEntry that holds its
 * selected flag and cached bitmap. selectedCount is kept in step by setItemChecked, toggleItem and
 * toggleSelectAll, so isAllSelected needs no scan. getView binds cached bitmaps; otherwise it
 * shows a loading drawable and starts at most one SelectionThumbnailLoadTask per entry, which
 * stores the bitmap and refreshes the grid. getSelectedPaths returns the chosen paths in grid
 * order.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.dradaria.security.common.util.TaskExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImageSelectionAdapter extends BaseAdapter
{
    /**
     * 0 for image thumbnails, 1 for video frames; SelectionThumbnailLoadTask reads it.
     */
    int displayMode;
    /**
     * Number of entries whose selected flag is true; it stays correct only while every change goes
     * through the methods here.
     */
    private int selectedCount;
    private LayoutInflater inflater;
    /**
     * Side in pixels of each square grid cell and of each decoded thumbnail.
     */
    int thumbnailSize;
    private ArrayList items;

    public ImageSelectionAdapter(Context context, int thumbnailSize, int mediaType)
    {
        items = new ArrayList();
        selectedCount = 0;
        inflater = LayoutInflater.from(context);
        this.thumbnailSize = thumbnailSize;
        this.displayMode = mediaType;
    }

    public void setItemChecked(int position, boolean checked)
    {
        // Only a real change moves the count, so checking an already checked item a second time
        // leaves the count at 1, not 2.
        if (checked != ((ImageCacheEntry) items.get(position)).selected)
        {
            ((ImageCacheEntry) items.get(position)).selected = checked;
            int delta;
            if (checked)
            {
                delta = 1;
            }
            else
            {
                delta = -1;
            }
            selectedCount = delta + selectedCount;
            notifyDataSetChanged();
        }
    }

    public void toggleItem(int position)
    {
        boolean selected = true;
        if (((ImageCacheEntry) items.get(position)).selected)
        {
            selected = false;
        }
        setItemChecked(position, selected);
    }

    public int getSelectedCount()
    {
        return selectedCount;
    }

    public boolean isAllSelected()
    {
        // An empty list counts as all selected, since 0 == 0; toggleSelectAll then deselects,
        // which changes nothing.
        return selectedCount == items.size();
    }

    /**
     * If every item is selected, this clears all; otherwise, even with only some selected, it
     * selects all. Example: 3 of 5 selected becomes 5 of 5.
     */
    public void toggleSelectAll()
    {
        boolean selectAll;
        int selectCount;
        if (isAllSelected())
        {
            selectAll = false;
        }
        else
        {
            selectAll = true;
        }
        ArrayList imgList = items;
        for (Object anImgList : imgList)
        {
            ImageCacheEntry imageCacheEntry = (ImageCacheEntry) anImgList;
            imageCacheEntry.selected = selectAll;
        }
        if (selectAll)
        {
            selectCount = items.size();
        }
        else
        {
            selectCount = 0;
        }
        selectedCount = selectCount;
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing entries; duplicate paths become separate entries.
     */
    public void addPaths(List pathList)
    {
        Iterator iterator = pathList.iterator();
        while (iterator.hasNext())
        {
            String path = (String) iterator.next();
            items.add(new ImageCacheEntry(this, path));
        }

        notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call, in grid order.
     */
    public ArrayList getSelectedPaths()
    {
        ArrayList selectedPaths = new ArrayList();
        ArrayList imgList = items;
        for (Object anImgList : imgList)
        {
            ImageCacheEntry imageCacheEntry = (ImageCacheEntry) anImgList;
            if (imageCacheEntry.selected)
            {
                selectedPaths.add(imageCacheEntry.path);
            }
        }

        return selectedPaths;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = inflater.inflate(LayoutIds.privacy_photo_select_grid_item, null);
            // Only newly inflated cells get the square size; recycled cells keep it from when they
            // were first made.
            convertView.setLayoutParams(new AbsListView.LayoutParams(thumbnailSize, thumbnailSize));
        }
        bindItem((ImageCacheEntry) items.get(position), convertView);
        return convertView;
    }

    private void bindItem(ImageCacheEntry cache, View convertView)
    {
        ImageView imageView = (ImageView) convertView.findViewById(ViewIds.privacy_photo_select_img);
        CheckBox checkBox = (CheckBox) convertView.findViewById(ViewIds.privacy_photo_select_img_check_box);
        Bitmap bitmap = cache.getBitmap();
        if (bitmap == null)
        {
            imageView.setImageResource(DrawableIds.privacy_photo_loading);
            // The placeholder stays until the load task stores a bitmap and refreshes the grid,
            // which rebinds this cell.
            loadThumbnail(cache);
        }
        else
        {
            imageView.setImageBitmap(bitmap);
        }
        applyCheckedStyle(imageView, cache.selected);
        checkBox.setChecked(cache.selected);
        // Not clickable, so the box only reflects the entry's flag and taps go to the grid cell.
        checkBox.setClickable(false);
    }

    private static void applyCheckedStyle(ImageView imageView, boolean selected)
    {
        imageView.setBackgroundResource(selected ? DrawableIds.filesafe_image_selected : DrawableIds.filesafe_image_unselected);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setPadding(5, 0, 5, 0);
    }

    private void loadThumbnail(ImageCacheEntry entry)
    {
        // isLoading prevents a second task for the same entry when the cell is rebound before the
        // first task finishes.
        if (!entry.isLoading())
        {
            entry.markLoading();
            // Runs on the shared TaskExecutor rather than the default AsyncTask executor.
            new SelectionThumbnailLoadTask(this, entry).executeOnExecutor(TaskExecutor.getInstance(), new Void[0]);
        }
    }
}
