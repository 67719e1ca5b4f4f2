/*
 * Builds the main guard page: a star rating from the guard level, an open or closed look chosen by
 * the page id PageNavigator recorded, a start button, a round setup button, and a three-row option
 * list. The listeners and the adapter it creates each hold this fragment as owner and reach the
 * activity and simStateChecker through it. Opening and closing are decided elsewhere; this page
 * only reflects state read from GuardHelper and ManoeuvreStateStore when its view is made.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;

import cn.dradaria.security.safeguard.remoteguard.Drawables;
import cn.dradaria.security.safeguard.remoteguard.IdRes;
import cn.dradaria.security.safeguard.remoteguard.LayoutRes;
import cn.dradaria.security.safeguard.remoteguard.PageNavigator;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;
import cn.dradaria.security.safeguard.remoteguard.util.ManoeuvreStateStore;
import cn.dradaria.security.safeguard.remoteguard.util.SimCardHelper;

public class GuardingFragment extends Fragment {
    public static boolean firstLaunch = true;
    
    /**
     * Package-visible so GuardingOpenListener can ask whether the SIM cards are ready; a new one
     * is made on each view creation.
     */
    SimCardHelper simStateChecker;

    private TextView titleView = null;
    private View roundButtonLayout = null;
    private View bottomButtonLayout = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        simStateChecker = new SimCardHelper(getActivity());
        View view = inflater.inflate(
                LayoutRes.remoteguard_fragment_antitheft_guarding, container,
                false);
        // The title belongs to the activity's layout, not this fragment's, so it is found through
        // getActivity and overwritten each time this page is shown.
        titleView = (TextView) getActivity().findViewById(
                IdRes.common_title_headline);
        titleView.setText(StringRes.remote_guard_name);

        TextView hintText = (TextView) view
                .findViewById(IdRes.remoteguard_guarding_hint);
        ImageView guardingImage = (ImageView) view
                .findViewById(IdRes.remoteguard_guarding_image);
        RatingBar ratingBar = (RatingBar) view
                .findViewById(IdRes.remoteguard_rating);
        int level = GuardHelper.getGuardLevel(getActivity());
        
        // A finished manoeuvre adds one star to the rating
        ManoeuvreStateStore manoeuvreStore = new ManoeuvreStateStore(getActivity());
        int star = 0;
        if (manoeuvreStore.isDone()) {
            // Example: guard level 2 with the manoeuvre done gives 3 stars, and 2 stars if it is
            // not done.
            star = level + 1;
        } else {
            star = level;
        }
        ratingBar.setRating(star);

        roundButtonLayout = view
                .findViewById(IdRes.common_bottom_toolbar_round_btn_layout);
        bottomButtonLayout = view.findViewById(IdRes.common_bottom_btn_layout);
        // Only id 4 counts as open. Id 0, which shows this same fragment, gets the closed look
        // with the start button instead of the round setup button.
        if (4 != PageNavigator.getCurrentPage()) {
            roundButtonLayout.setVisibility(View.GONE);
            bottomButtonLayout.setVisibility(View.VISIBLE);
            hintText.setText(StringRes.remoteguard_unopen);
            guardingImage.setImageResource(Drawables.remoteguard_guarding_close);

        } else {
            roundButtonLayout.setVisibility(View.VISIBLE);
            bottomButtonLayout.setVisibility(View.GONE);
            hintText.setText(StringRes.remoteguard_opened);
            guardingImage.setImageResource(Drawables.remoteguard_guarding_open);
        }

        // The start button's text and listener are set even when its layout is hidden, so both
        // looks are wired the same way.
        Button button = ((Button) bottomButtonLayout
                .findViewById(IdRes.common_bottom_btn));
        button.setText(StringRes.remoteguard_immediateopen);
        
        button.setOnClickListener(new GuardingOpenListener(this));

        ((TextView) view.findViewById(IdRes.common_bottom_toolbar_round_btn_1_name))
                .setText(StringRes.common_btn_name_setup);
        
        ((ImageButton) roundButtonLayout.findViewById(IdRes.common_bottom_toolbar_round_btn_1)).setOnClickListener(new GuardingSetupListener(this));

        // The order of the rows added below must stay in step with OptionItemClickListener, which
        // opens pages 2, 3 and 12 by position 0, 1 and 2.
        ListView optionList = (ListView) view
                .findViewById(IdRes.remoteguard_option_listView);
        ArrayList items = new ArrayList();
        items.add(new OptionItem(this, Drawables.remoteguard_contact_icon, StringRes.remoteguard_add_friend_number,
                StringRes.remoteguard_find_mobile_by_sendsms));
        items.add(new OptionItem(this, Drawables.remoteguard_sms_icon, StringRes.remoteguard_settingguidecontent1c,
                StringRes.remoteguard_acknown_your_name_by_sendsms));
        items.add(new OptionItem(this, Drawables.remoteguard_manoeuvre_icon,
                StringRes.remoteguard_manoeuvre_title,
                StringRes.remoteguard_manoeuvre_summary));
        // The adapter reports every row disabled unless the guard state is 2, and ListView does
        // not deliver clicks for disabled rows. So the options open their pages only in that
        // state.
        optionList.setAdapter(new OptionAdapter(this, getActivity(), items));
        optionList.setOnItemClickListener(new OptionItemClickListener(this));
        
        return view;
    }

}
