/*
 * Backs the app list with its own items list, sorted so that allowed apps come first and copied
 * into the ArrayAdapter contents that getView and countAllowed read. getView lets ArrayAdapter
 * inflate the row, then binds the icon, label, start description and switch image. A switch tap
 * goes from AllowClickListener to onAllowClicked, which checks for root and calls
 * SelfStartUtil.setBootEnabled with the opposite state. On success it flips the entry and
 * re-sorts.
 */
package cn.dradaria.security.appmanage.selfstart.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.dradaria.security.appmanage.selfstart.IdRes;
import cn.dradaria.security.appmanage.selfstart.LayoutRes;
import cn.dradaria.security.appmanage.selfstart.StringRes;
import cn.dradaria.security.appmanage.selfstart.model.AppEntry;
import cn.dradaria.security.appmanage.selfstart.model.SelfStartUtil;
import cn.dradaria.security.common.RootManager;

import java.util.ArrayList;
import java.util.List;

public class SelfStartAdapter extends ArrayAdapter<AppEntry> {
    private Context context;
    /**
     * Working copy from which the adapter contents are rebuilt; refreshItems replaces it with a
     * sorted copy.
     */
    private List<AppEntry> items;
    OnAllowChangedListener listener;

    public SelfStartAdapter(Context context) {
        super(context, LayoutRes.appmanage_selfstart_list,
                IdRes.app_name_textView);
        this.context = context;
        this.items = new ArrayList<AppEntry>();
    }

    /**
     * Copies the given entries instead of keeping the caller's list. Notify-on-change is turned
     * off so that the clear and addAll calls inside refreshItems do not each notify observers.
     */
    public void setItems(List<AppEntry> items) {
        setNotifyOnChange(false);
        if (this.items != null) {
            this.items.clear();
        }
        this.items.addAll(items);
        refreshItems();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses the row and fills the name text view from the item's
        // toString; bindView then overwrites it with the label.
        View v = super.getView(position, convertView, parent);
        bindView(v, getItem(position));
        return v;
    }

    void bindView(View v, AppEntry item) {
        ImageView app_icon = (ImageView) v.findViewById(IdRes.app_icon_imageView);
        TextView app_name = (TextView) v.findViewById(IdRes.app_name_textView);
        TextView app_self_text = (TextView) v.findViewById(IdRes.app_start_method_textView);
        Button app_allow = (Button) v.findViewById(IdRes.app_allow_btn);

        app_icon.setImageDrawable(item.getIcon());
        app_name.setText(item.getLabel());
        app_self_text.setText(item.describeStartFlags(getContext()));
        app_allow.setBackgroundResource(item.getSwitchResId());

        // A new listener is set on each bind because recycled row views move between items.
        app_allow.setOnClickListener(new AllowClickListener(this, item));

        v.setClickable(true);
    }

    void onAllowClicked(AppEntry app) {
        if (RootManager.getRootService() == null
                && !RootManager.hasSuBinary()) {
            Toast.makeText(context, StringRes.selfstart_root_need, Toast.LENGTH_SHORT)
                    .show();
        } else {
            toggleAllow(app);
        }
    }

    /**
     * The entry's allowed flag is flipped only when setBootEnabled returns 0; on failure the row
     * keeps its old switch image.
     */
    private void toggleAllow(AppEntry item) {
        int ret = SelfStartUtil.setBootEnabled(item, !item.isAllowed(), getContext());
        if (ret == 0) {
            item.setAllowed(!item.isAllowed());
            refreshItems();
        }
    }

    /**
     * Counts over the adapter's current contents, not the items field; the two match after
     * refreshItems.
     */
    public int countAllowed() {
        int count = 0;
        for (int i = 0; i < getCount(); i++) {
            AppEntry item = getItem(i);
            count += item.isAllowed() ? 1 : 0;
        }
        return count;
    }

    public void setActivity(SelfStartActivity activity) {
        this.listener = activity;
    }

    private void refreshItems() {
        this.clear();
        // Re-sorting after each toggle moves a newly allowed app up into the allowed group and a
        // newly forbidden one down.
        items = sortAllowedFirst(items);
        this.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Allowed entries are added before unallowed ones, and each group keeps its original order.
     */
    private List<AppEntry> sortAllowedFirst(List<AppEntry> src) {
        // Two passes keep the order within each group: [A off, B on, C off, D on] becomes [B, D,
        // A, C].
        List<AppEntry> result = new ArrayList<AppEntry>();

        for (AppEntry entry : src) {
            if (entry.isAllowed()) {
                result.add(entry);
            }
        }

        for (AppEntry entry : src) {
            if (!entry.isAllowed()) {
                result.add(entry);
            }
        }
        return result;
    }
}
