package cn.dradaria.security.safeguard.remoteguard.util;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.safeguard.remoteguard.Drawables;
import cn.dradaria.security.safeguard.remoteguard.IdRes;
import cn.dradaria.security.safeguard.remoteguard.LayoutRes;
import cn.dradaria.security.safeguard.remoteguard.PageNavigator;
import cn.dradaria.security.safeguard.remoteguard.StringRes;

/**
 * The drill page: the steps of a remote command shown one picture and text a row, and a button
 * that marks the drill done and returns to the guarding page.
 */
public class ManoeuvreIllustrateFragment extends Fragment {
    private static final int[] IMAGES = {
            Drawables.remote_guard_manoeuvre_illustrate_1,
            Drawables.remote_guard_manoeuvre_illustrate_2,
            Drawables.remote_guard_manoeuvre_illustrate_3,
            Drawables.remote_guard_manoeuvre_illustrate_4,
            Drawables.remote_guard_manoeuvre_illustrate_5,
            Drawables.remote_guard_manoeuvre_illustrate_6 };
    private static final int[] TEXTS = {
            StringRes.remoteguard_illustrate_prefix,
            StringRes.remoteguard_illustrate_content,
            StringRes.remoteguard_illustrate_suffix,
            StringRes.remoteguard_mobilelocation_illustrate,
            StringRes.remoteguard_mobilelock_illustrate,
            StringRes.remoteguard_cleardata_illustrate };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.remoteguard_manoeuvre_illustrate, container,
                false);
        ((TextView) getActivity().findViewById(IdRes.common_title_headline))
                .setText(StringRes.remoteguard_manoeuvre_title);
        ((TextView) view.findViewById(IdRes.command_illustrate_title))
                .setText(StringRes.remoteguard_command_illustrate_title);
        ((TextView) view.findViewById(IdRes.command_illustrate_title_postfix))
                .setText(StringRes.remoteguard_command_illustrate_title_postfix);

        ListView listView = (ListView) view.findViewById(IdRes.command_illustrate_list_view);
        listView.addFooterView(inflater.inflate(
                LayoutRes.remoteguard_manoeuvre_illustrate_footerview, listView, false), null,
                false);
        listView.setAdapter(new StepAdapter(getActivity()));

        view.findViewById(IdRes.common_bottom_btn_layout).setVisibility(View.VISIBLE);
        Button button = (Button) view.findViewById(IdRes.common_bottom_btn);
        button.setText(StringRes.remoteguard_manoeuvre_try_now);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ManoeuvreStateStore(getActivity()).setManoeuvreState(1);
                PageNavigator.showPage(4, getActivity());
            }
        });
        return view;
    }

    private static class StepAdapter extends BaseAdapter {
        private final Context context;

        StepAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return IMAGES.length;
        }

        @Override
        public Object getItem(int position) {
            return TEXTS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        LayoutRes.remoteguard_manoeuvre_illustrate_item, parent, false);
            }
            ((ImageView) convertView.findViewById(IdRes.illustrate_image))
                    .setImageResource(IMAGES[position]);
            ((TextView) convertView.findViewById(IdRes.illustrate_text))
                    .setText(TEXTS[position]);
            return convertView;
        }
    }
}
