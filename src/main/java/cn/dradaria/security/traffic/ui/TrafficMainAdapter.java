/*
 * Feeds a list of per-app traffic records into a list view as chat-bubble rows. Even positions use
 * a right-side layout and odd positions a left-side one. Each row is dimmed when the app's mobile
 * data is restricted, and the red theme flag picks which bubble and dot drawables are used.
 * Sending message 0 to the handler runs LoadTrafficTask. That task refreshes network traffic and
 * reads new records in the background, then replaces items on the main thread, sorts them by total
 * bytes (largest first) and notifies the view. Row clicks go to TrafficItemClickListener, which
 * calls back into the bubble and state helpers here.
 */
package cn.dradaria.security.traffic.ui;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.security.traffic.DrawableResources;
import cn.dradaria.security.traffic.TrafficLayoutIds;
import cn.dradaria.security.traffic.TrafficViewIds;
import cn.dradaria.security.traffic.data.AppTraffic;
import cn.dradaria.security.traffic.receiver.NetChangeReceiver;
import cn.dradaria.security.traffic.util.TrafficFormatter;

import java.util.Collections;
import java.util.List;

public class TrafficMainAdapter extends BaseAdapter {
	
    /**
     * Created in the constructor; sending what 0 to it is the way to start a reload.
     */
    public Handler handler=null;
    Context context;
    /**
     * Untyped list; getView and the comparator treat every element as AppTraffic. LoadTrafficTask
     * replaces it wholesale.
     */
    List items;
    /**
     * Read whenever a bubble or dot is bound, so a change shows only on rows bound afterwards.
     */
    private boolean redTheme = false;
    TrafficChangeListener changeListener = null;
    public TrafficMainAdapter(Context context, List items, TrafficChangeListener changeListener) {
        super();
        this.context = context;
        this.items = items;
        handler=new MainAdapterHandler(this);
        this.changeListener = changeListener;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	AppTraffic item = (AppTraffic) items.get(position);
        View view;
        ItemViewHolder holder;
        // A recycled row is reused only if it was built for this exact position; otherwise a new
        // row is inflated. This keeps the row's left or right layout matched to its parity. For
        // example, a row made for position 3 and offered for position 5 is dropped, and a new left
        // layout is inflated.
        if (convertView != null
                && ((ItemViewHolder) convertView.getTag()).position == position) {
            view = convertView;
            holder = (ItemViewHolder) view.getTag();
        } else {
            holder = new ItemViewHolder();
            holder.position = position;
            if (position % 2 == 0) {
                view = LayoutInflater.from(context).inflate(TrafficLayoutIds.right_listview_item,
                        null);
                bindViews(holder, view, item);
            } else {
                view = LayoutInflater.from(context).inflate(TrafficLayoutIds.left_listview_item, null);
                bindViews(holder, view, item);
            }
            view.setTag(holder);
        }

        // Icon, name and colours are rebound on every call, because a reused row may belong to an
        // item that was replaced by a reload.
        holder.appIcon.setImageDrawable(item.icon);
        // Only the first label is shown, so each item needs at least one label.
        holder.appName.setText(item.labels[0]);
        // The applyItemState call inside reads the traffic text left from the previous bind.
        // setTrafficText below then sets the traffic text and its final colour.
        bindBubbleStyle(view, holder, position, item);

        // Wi-Fi and mobile bytes are summed. For example, 0 + 0 gives "0B" in grey.
        long totalTraffic = item.getWifiBytes() + item.getMobileBytes();
        setTrafficText(totalTraffic, holder.appTraffic, item.mobileRestricted);

        // A fresh listener is set on each bind so it captures the item and holder now shown in
        // this row.
        holder.itemLayout.setOnClickListener(new TrafficItemClickListener(this, item, holder));

        return view;
    }

    /**
     * A mobile-restricted item shows the pressed bubble. Otherwise the themed normal bubble is
     * used, with the side chosen by position parity as in getView.
     */
    private void bindBubbleStyle(View view, ItemViewHolder holder, int position, AppTraffic item) {
        if (position % 2 == 0) {
            if (item.mobileRestricted) {
                holder.itemLayout.setBackgroundResource(DrawableResources.traffic_right_bubble_pressed);
            } else {
                setRightBubble(holder);
            }
        } else {
            if (item.mobileRestricted) {
                holder.itemLayout.setBackgroundResource(DrawableResources.traffic_left_bubble_pressed);
            } else {
                setLeftBubble(holder);
            }
        }
        applyItemState(holder, item.mobileRestricted);

        // The dot drawable follows the theme alone; restriction does not change it.
        if (redTheme) {
            ImageView redDot = (ImageView) view.findViewById(TrafficViewIds.traffic_listview_bigdot);
            redDot.setImageResource(DrawableResources.traffic_line_cycle_red);
        } else {
            ImageView greenDot = (ImageView) view.findViewById(TrafficViewIds.traffic_listview_bigdot);
            greenDot.setImageResource(DrawableResources.traffic_line_cycle);
        }
    }
    /**
     * A true mobileRestricted gives the dimmed look: offline icon shown, icon alpha 50 and grey
     * text. False gives the normal look.
     */
    final void applyItemState(ItemViewHolder holder,boolean mobileRestricted)
    {
        // In the normal look, the traffic colour depends on the shown text: "0MB" or "0B" is grey
        // and any other value is red. For example, "0B" stays grey after a restriction is removed.
        if(!mobileRestricted)
        {
            holder.offlineIcon.setVisibility(View.GONE);
            holder.appIcon.setImageAlpha(255);
            holder.appName.setTextColor(0xFF000000);
            if("0MB".equals(holder.appTraffic.getText().toString())
                    || "0B".equals(holder.appTraffic.getText().toString()))
            {
                holder.appTraffic.setTextColor(0xff919191);
            }
            else
            {
                holder.appTraffic.setTextColor(0xffff0300);
            }
        }else{
            holder.offlineIcon.setVisibility(View.VISIBLE);
            holder.appIcon.setImageAlpha(50);
            holder.appName.setTextColor(0xff919191);
            holder.appTraffic.setTextColor(0xff919191);
        }
    }

    /**
     * Only stores the flag; nothing is redrawn until rows are bound again.
     */
    public void setRedTheme(boolean redTheme) {
        this.redTheme = redTheme;
    }

    /**
     * Looks up the child views once for each newly inflated row, so reused rows skip these
     * lookups.
     */
    private void bindViews(ItemViewHolder holder, View view, AppTraffic item) {
        holder.appIcon = (ImageView) view.findViewById(TrafficViewIds.traffic_listview_item_appicon);
        holder.appName = (TextView) view.findViewById(TrafficViewIds.traffic_listview_item_appname);
        holder.appTraffic = (TextView) view.findViewById(TrafficViewIds.traffic_listview_item_apptraffic);
        holder.itemLayout = (LinearLayout) view.findViewById(TrafficViewIds.traffic_listview_item);
        holder.offlineIcon = (ImageView) view.findViewById(TrafficViewIds.traffic_listview_item_app_off_line);
    }

    /**
     * The normal, unrestricted bubble for odd rows; the click listener also calls it when a
     * restriction is removed.
     */
    void setLeftBubble(ItemViewHolder holder) {
        if (redTheme) {
            holder.itemLayout.setBackgroundResource(DrawableResources.traffic_left_bubble_red);
        } else {
            holder.itemLayout.setBackgroundResource(DrawableResources.traffic_left_bubble);
        }
    }

    final void setRightBubble(ItemViewHolder holder) {
        if (redTheme) {
            holder.itemLayout.setBackgroundResource(DrawableResources.traffic_right_bubble_red);
        } else {
            holder.itemLayout.setBackgroundResource(DrawableResources.traffic_right_bubble);
        }
    }

    /**
     * Sorts in place with TrafficSizeComparator, largest total first. LoadTrafficTask calls it on
     * the main thread before notifying.
     */
    void sortItems(List items) {
        TrafficSizeComparator comparator = new TrafficSizeComparator(this);
        Collections.sort(items, comparator);
    }


    /**
     * Uses the adapter's own context field, not the argument. It is called from the background
     * task before new records are read.
     */
    void updateNetReceiver(Context context) {
        NetChangeReceiver.refreshNetworkTraffic(this.context, false, false);
    }

    /**
     * Zero bytes always shows the literal "0B" in grey. Other totals are formatted and shown in
     * red, or in grey when restricted.
     */
    private void setTrafficText(long totalTraffic, TextView textView, boolean mobileRestricted) {
        if (totalTraffic == 0) {
            textView.setText("0B");
            textView.setTextColor(0xff919191);
        } else {
            textView.setText(TrafficFormatter.formatTraffic(totalTraffic, 1));
            if (!mobileRestricted) {
                textView.setTextColor(0xffff0300);
            } else {
                textView.setTextColor(0xff919191);
            }
        }
    }

}
