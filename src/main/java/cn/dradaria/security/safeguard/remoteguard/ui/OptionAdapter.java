/*
 * Turns the guard page's option items into list rows, filling each row's icon, title and summary
 * from its OptionItem. Whether a row is enabled comes from the guard state, read fresh through the
 * owner fragment on each call. Both the title color and ListView's click handling follow that
 * state. The arrow image follows the page id PageNavigator recorded, so rows look different on
 * pages 0 and 4 even with the same items.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.safeguard.remoteguard.ColorRes;
import cn.dradaria.security.safeguard.remoteguard.IdRes;
import cn.dradaria.security.safeguard.remoteguard.LayoutRes;
import cn.dradaria.security.safeguard.remoteguard.PageNavigator;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

class OptionAdapter extends BaseAdapter {
    final GuardingFragment owner;
    private List items = null;
    private Context context = null;

    public OptionAdapter(GuardingFragment fragment, Context context, List items) {
        super();
        this.owner = fragment;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so ListView never calls getView, which reads items
        // without a check.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? (OptionItem) items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses the recycled row when one is given. Inflating with a null parent means the row
        // root's layout parameters from the XML are not applied.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    LayoutRes.remoteguard_listitem_option, null);
        }

        final OptionItem item = (OptionItem) items.get(position);

        ImageView imageView = (ImageView) view
                .findViewById(IdRes.remotegard_imageView);
        imageView.setImageResource(item.iconRes);

        TextView nameTextView = (TextView) view
                .findViewById(IdRes.remotegard_name_textView);
        nameTextView.setText(item.titleRes);
        if (isEnabled(position)) {
            nameTextView.setTextColor(context.getResources().getColor(ColorRes.common_color_black));
        } else {
            nameTextView.setTextColor(context.getResources().getColor(ColorRes.text_color_disabled));
        }
        TextView subnameTextView = (TextView) view
                .findViewById(IdRes.remotegard_subname_textView);
        // Filled only when the row has a summary view; the icon, name and arrow views are used
        // without a check.
        if (subnameTextView != null) {
            subnameTextView.setText(item.summaryRes);
        }
        ImageView moreimage = ((ImageView) view
                .findViewById(IdRes.remotegard_item_image));
        // The arrow shows only when the recorded page is 4, the open guard look; on id 0 it is
        // gone.
        moreimage.setVisibility(4 != PageNavigator.getCurrentPage() ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Read on every call, so the rows follow the guard state without rebuilding the adapter.
        // Example: in state 2 the call falls through to BaseAdapter, which enables every row; in
        // any other state all rows are disabled and their titles are grayed.
        if (GuardHelper.getGuardState(owner.getActivity()) != 2) {
            return false;
        }
        return super.isEnabled(position);
     
    }

}
