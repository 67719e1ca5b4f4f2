/*
 * Builds a menu from a string array and shows it as rows, one per entry, inside a LinearLayout.
 * Each row gets its icon from iconResIds by position and a view id equal to its index, which
 * refreshPromptCounts relies on to find the first two rows. On each resume the prompt of row 0
 * shows the marker count from MarkerManager and row 1 shows the block count from BlockDao. Every
 * row shares one click listener, and openFragment starts BlankActivity with the clicked row's
 * title and a key as extras.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.ArrayResourceIds;
import cn.dradaria.security.harassintercept.DrawableResourceIds;
import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.MarkerManager;

public class InterceptManagerFragment extends Fragment {
    /**
     * One listener instance serves every row; the rows differ only by the ids set in addListItems.
     */
    View.OnClickListener itemClickListener = new ManagerTabClickListener(this);

    /**
     * Icons pair with string-array entries by index, so the array must have no more than these
     * three entries or iconResIds[i] throws ArrayIndexOutOfBoundsException.
     */
    private int[] iconResIds = {DrawableResourceIds.harass_intercept_call_show_mark_icon,
            DrawableResourceIds.harass_intercept_black_list_icon,
            DrawableResourceIds.harass_intercept_settings_icon};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflate main container
        LinearLayout listWrapper =
                (LinearLayout) inflater.inflate(Layout.harass_intercept_manager, null);

        addListItems(listWrapper, inflater);

        return listWrapper;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the counts here rather than once at creation means changes made while this
        // fragment was paused show when it comes back.
        refreshPromptCounts();
    }

    private void addListItems(LinearLayout wrapper, LayoutInflater inflater) {
        String[] itemNames = getActivity().getResources().getStringArray(
                ArrayResourceIds.harass_intercept_manager);
        for (int i = 0; i < itemNames.length; ++i) {
            View listItem = inflater.inflate(Layout.harass_common_list_item, null);
            ImageView icon =
                    (ImageView) listItem
                            .findViewById(ViewResourceIds.harass_common_list_item_icon);
            icon.setImageResource(iconResIds[i]);
            TextView title =
                    (TextView) listItem
                            .findViewById(ViewResourceIds.harass_common_list_item_title);
            title.setText(itemNames[i]);
            listItem.setOnClickListener(itemClickListener);
            // The loop index becomes the view id: 0 for the first entry, 1 for the second, and so
            // on. refreshPromptCounts looks rows up by these ids.
            listItem.setId(i);

            // Adding at index i keeps the rows in the string array's order.
            wrapper.addView(listItem, i);
        }
    }

    private void refreshPromptCounts() {
        // getView returns the wrapper from onCreateView, so the rows can be found by their index
        // ids.
        View listWrapper = getView();
        // update markers count
        View markerItem = listWrapper.findViewById(0);
        TextView markerPrompt =
                (TextView) markerItem
                        .findViewById(ViewResourceIds.harass_common_list_item_prompt);
        int markerCount = MarkerManager.countAll(getActivity());
        // A zero count clears the prompt rather than showing 0. For example, 0 gives "" and 12
        // gives "12".
        markerPrompt.setText(markerCount > 0 ? String.valueOf(markerCount) : "");

        // update blockings count
        View blockingItem = listWrapper.findViewById(1);
        TextView blockingPrompt =
                (TextView) blockingItem
                        .findViewById(ViewResourceIds.harass_common_list_item_prompt);
        int blockingCount = BlockDao.getBlockCount(getActivity());
        // Same rule as the marker prompt: a blank prompt when nothing is blocked.
        blockingPrompt.setText(blockingCount > 0 ? String.valueOf(blockingCount) : "");
    }

    /**
     * Opens the fragment of the clicked item in a new blank activity, passing its title and key.
     * 
     * @param c The context.
     * @param listItem The clicked list item.
     * @param key The fragment key.
     */
    static void openFragment(InterceptManagerFragment fragment, Context c, View listItem, String key) {
        Intent intent = new Intent();
        intent.setClass(c, BlankActivity.class);
        TextView text =
                (TextView) listItem
                        .findViewById(ViewResourceIds.harass_common_list_item_title);
        // The extra names are string resources, so the receiving side must read them with the same
        // resource strings.
        intent.putExtra(c.getResources().getString(StringRes.harass_fragment_title),
                text.getText());
        intent.putExtra(c.getResources().getString(StringRes.harass_fragment_key), key);
        // Starts the activity from the given context, not from the fragment.
        c.startActivity(intent);
    }

}
