/*
 * Builds the main menu grid cells from a list of maps, one per cell. Each map holds an icon
 * resource id under the first key in from and a label under the second. Every cell is inflated
 * from a fixed layout and given the fixed width and height passed to the constructor. View lookups
 * are cached in a MenuViewHolder stored in the cell's tag, so recycled cells skip them.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class MenuGridAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List items = null;
    /**
     * Keys into each item map: from[0] names the icon resource and from[1] names the label.
     */
    private String[] from = null;
    private String itemName = null;
    private int[] to = null;

    private int itemWidth = 0;
    private int itemHeight = 0;

    public MenuGridAdapter(Context context, List data, int resource,
            String[] adapterFrom, int[] adapterTo, int width, int height) {
        this.items = data;
        this.from = new String[adapterFrom.length];
        this.to = new int[adapterTo.length];

        System.arraycopy(adapterFrom, 0, this.from, 0, adapterFrom.length);
        System.arraycopy(adapterTo, 0, this.to, 0, adapterTo.length);
        inflater = LayoutInflater.from(context);

        itemWidth = width;
        itemHeight = height;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuViewHolder holder;

        // New cells are inflated and their views looked up once; recycled cells get their holder
        // back from the tag.
        if (convertView == null) {
            holder = new MenuViewHolder(this);
            convertView = inflater.inflate(LayoutIds.privacy_main_menu_grid_item,
                    null);
            holder.icon = (ImageView) convertView.findViewById(ViewIds.privacy_item_img);
            holder.label = (TextView) convertView.findViewById(ViewIds.privacy_item_name);

            // Each cell gets the fixed size from the constructor, for example 528 by 454 pixels
            // from the menu fragment on a 1080 by 1920 screen.
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    itemWidth, itemHeight));

            convertView.setTag(holder);
        }

        else {
            holder = (MenuViewHolder) convertView.getTag();
        }

        HashMap data;
        data = (HashMap) items.get(position);

        if (data != null) {
            // The value under from[0] must be an Integer, because unboxing a missing value throws
            // a NullPointerException.
            Integer bm = (Integer) data.get(from[0]);

            holder.icon.setImageResource(bm);
            itemName = (String) data.get(from[1]);

            holder.label.setText(itemName);
        }
        return convertView;
    }
}
