/*
 * A BaseAdapter over an internal ArrayList. It inflates layoutRes rows, reusing convertView when
 * given, and puts each item's toString into the row's text view. addAll and clear send a change
 * notification only when notifyEnabled is set and the list actually changed.
 */
package cn.dradaria.security.common.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;

public class SimpleListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList items = new ArrayList();
    private int layoutRes;
    private boolean notifyEnabled = true;
    private int textViewId;
    
    public SimpleListAdapter(Context context, int layoutResourceId, int textviewId) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutRes = layoutResourceId;
        this.textViewId = textviewId;
    }
    
    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The id is the item's hashCode, so items that are equal share an id; SelectableItem does
        // not override hashCode, so its wrappers use identity hashes.
        return items.get(position).hashCode();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View result = convertView;

        if (result == null) {
            result = inflater.inflate(layoutRes, parent, false);
        }
        // A zero or negative id skips text binding entirely, and a view with that id that is not a
        // TextView is left alone.
        if (textViewId > 0) {
            View view = result.findViewById(textViewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(getItem(position).toString());
            }
        }
        return result;
    }

    public void addAll(Collection c) {
        for (Object i : c) {
            items.add(i);
        }
        // An empty collection sends no notification.
        if (c.size() > 0) {
            notifyIfEnabled();
        }
    }

    public void clear() {
        if (items.size() > 0) {
            items.clear();
            notifyIfEnabled();
        }
    }

    /**
     * Affects only the notifications from addAll and clear; explicit notifyDataSetChanged calls
     * still go through.
     */
    public void setNotifyEnabled(boolean enabled) {
        notifyEnabled = enabled;
    }

    private void notifyIfEnabled() {
        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    public void removeItem(int pos) {
         // Does not notify, and shifts later items down; an out-of-range pos throws
         // IndexOutOfBoundsException.
         items.remove(pos);
    }
}
