/*
 * Supplies the cells of the private video grid from a list of PrivacyInfoTable items. getView
 * inflates a square cell once, keeps its children in an ItemViewHolder tag, and on every call
 * rebinds thumbnail, play icon and check state from the owner's static edit flag and
 * selectedItems. setItems swaps the whole list and asks the grid to redraw.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;

import java.util.ArrayList;

class MediaGridAdapter extends BaseAdapter {
    final PrivateVideoFragment owner;
    private ArrayList<PrivacyInfoTable> items;
    
    public MediaGridAdapter(final PrivateVideoFragment fragment, final ArrayList<PrivacyInfoTable> items) {
        owner = fragment;
        this.items = items;
    }
    
    @Override
    public int getCount() {
        return this.items.size();
    }
    
    @Override
    public Object getItem(final int position) {
        return this.getFileItem(position);
    }

    public PrivacyInfoTable getFileItem(final int position) {
        return this.items.get(position);
    }
    
    @Override
    public long getItemId(final int index) {
        // The id is just the position, so ids do not stay tied to an item across setItems.
        return index;
    }

    @Override
    public View getView(final int index, View view, final ViewGroup viewGroup) {
        ItemViewHolder tag;
        if (view == null) {
            tag = new ItemViewHolder(owner);
            view = owner.inflater.inflate(LayoutIds.grid_item_filesafe_encrypt_image_video, viewGroup, false);
            // Width and height both use owner.columnWidth, so every cell is square.
            view.setLayoutParams(new AbsListView.LayoutParams(owner.columnWidth, owner.columnWidth));
            view.setPadding(4, 0, 4, 0);
            final ImageView thumbnail = (ImageView)view.findViewById(ViewIds.file_icon);
            final ImageView selectedFrame = (ImageView)view.findViewById(ViewIds.selected_frame);
            tag.checkBox = (ZCheckBox)view.findViewById(ViewIds.select_checkbox);
            final ImageView playIcon = (ImageView)view.findViewById(ViewIds.file_play);
            // The checkbox carries its selected frame as a tag, so code that holds only the
            // checkbox can reach the frame.
            tag.checkBox.setTag(selectedFrame);
            tag.thumbnail = thumbnail;
            tag.selectedFrame = selectedFrame;
            tag.playIcon = playIcon;
            
            // Only newly inflated cells reach this point, so each checkbox and play icon is added
            // to the owner's lists once per created view, not once per bind.
            owner.checkBoxes.add(tag.checkBox);
            owner.thumbnailViews.add(tag.playIcon);
            view.setTag(tag);
        } else {
            tag = (ItemViewHolder)view.getTag();
        }
        
        // The path tag lets a thumbnail that finishes loading later confirm the view still shows
        // the same item before setting its image.
        tag.thumbnail.setTag(items.get(index).getCurrentPath());
        tag.playIcon.setVisibility(View.VISIBLE);
        owner.loadThumbnail(tag.thumbnail, items.get(index));
        if (PrivateVideoFragment.editMode) {
            tag.checkBox.setVisibility(View.VISIBLE);
            tag.playIcon.setVisibility(View.VISIBLE);
        }
        // selectedItems holds positions, and both branches set the state on every bind so a
        // recycled cell never keeps the checked look of its previous item.
        if (owner.selectedItems.contains(index)) {
            tag.checkBox.setChecked(true);
            tag.selectedFrame.setBackgroundResource(DrawableIds.filesafe_image_selected);
        } else {
            tag.checkBox.setChecked(false);
            tag.selectedFrame.setBackgroundResource(DrawableIds.filesafe_image_unselected);
        }
        return view;
    }

    public void setItems(final ArrayList<PrivacyInfoTable> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
}
