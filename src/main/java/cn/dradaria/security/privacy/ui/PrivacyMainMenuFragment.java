/*
 * Builds the privacy home screen: a top panel sized to half the screen, four grid entries for
 * images, videos, audio and files, and back, settings and contacts buttons. Each button is handled
 * by a listener class that reads this fragment's activity and icons fields. After
 * setPendingResume(true), the next onResume locks the activity and starts SessionTimeoutTask on a
 * worker thread. That task loops on the shared running flag, which onDestroy clears.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Fragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.dradaria.security.common.ScreenAdapter;

public class PrivacyMainMenuFragment extends Fragment {


    private String[] labels = null;
    /**
     * Icon resource for each grid position; MenuItemClickListener reads it to pick the screen to
     * open.
     */
    int[] icons = null;

    /**
     * Must equal the length of icons and labels, because the loop below indexes both arrays.
     */
    private final int itemCount = 4;

    private boolean pendingResume = false;

    PrivacyMainActivity activity;

    /**
     * Keeps SessionTimeoutTask looping; it is read from the task's worker thread.
     */
    boolean running = false;

    View.OnClickListener backClickListener = new MainBackListener(this);
    View.OnClickListener settingClickListener = new SettingClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        activity = (PrivacyMainActivity) getActivity();

       
        View layout = inflater.inflate(LayoutIds.privacy_main_menu_fragment,
                container, false);

        DisplayMetrics metric = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);

        View top = layout.findViewById(ViewIds.privacy_main_menu_top);

        int spacing = ScreenAdapter.dpToPx(getActivity(), 8.0F);

        // The top panel takes the full width and half the height, each less one spacing; a 1080 by
        // 1920 screen with a 24-pixel spacing gives 1056 by 948.
        int width = metric.widthPixels - spacing;

        int height = (metric.heightPixels - spacing) / 2;

        top.setLayoutParams(new RelativeLayout.LayoutParams(width, height));

        icons = new int[] {
                DrawableIds.privacy_icon_image, DrawableIds.privacy_icon_video,
                DrawableIds.privacy_icon_audio, DrawableIds.privacy_icon_file
        };

        labels = new String[] {
                getString(ResString.privacy_image), getString(ResString.privacy_vido),
                getString(ResString.privacy_audio), getString(ResString.privacy_file)
        };

        layout.findViewById(ViewIds.privacy_back_btn).setOnClickListener(
                backClickListener);
        layout.findViewById(ViewIds.privacy_setting_btn).setOnClickListener(
                settingClickListener);

        layout.findViewById(ViewIds.privacy_contact_img).setOnClickListener(new ContactClickListener(this));
        GridView grid = (GridView) layout.findViewById(ViewIds.privacy_grid_view);
        ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

        for (int index = 0; index < itemCount; ++index) {
            HashMap<String, Object> item = new HashMap<String, Object>();
            // Map keys come from string resources, and the adapter gets the same keys, so both
            // sides look up the icon and label the same way.
            item.put(activity.getString(ResString.privacy_item_img_key), icons[index]);
            item.put(activity.getString(ResString.privacy_item_name_key), labels[index]);
            data.add(item);
        }

        // Each grid cell takes half the width and a quarter of the height less 20 pixels; on the
        // same screen that is 528 by 454.
        width = (metric.widthPixels - ScreenAdapter.dpToPx(getActivity(), 8.0F)) / 2;
        height = (metric.heightPixels - ScreenAdapter.dpToPx(getActivity(), 8.0F)) / 4 - 20;

        MenuGridAdapter adapter = new MenuGridAdapter(activity, data,
                LayoutIds.privacy_main_menu_grid_item, new String[] {
                        activity.getString(ResString.privacy_item_img_key), activity.getString(ResString.privacy_item_name_key)
                }, new int[] {
                        ViewIds.privacy_item_img, ViewIds.privacy_item_name
                }, width, height);
        grid.setAdapter(adapter);
        grid.setSelector(new ColorDrawable(0));

        grid.setOnItemClickListener(new MenuItemClickListener(this));

        // Stamps the last-active time, so idle time is measured from when the menu was built.
        activity.updateLastActive(SystemClock.elapsedRealtime());

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs once per setPendingResume(true), because the flag is reset below.
        if (pendingResume) {
            activity.setLocked(true);
            running = true;

            // shutdown lets the submitted task finish before the thread ends; it does not stop the
            // loop, which only the running flag ends.
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(new SessionTimeoutTask(this));
            service.shutdown();

            pendingResume = false;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the session timeout task started by a flagged resume.
        running = false;

        super.onDestroy();
    }

    public void setPendingResume(boolean pending) {
        pendingResume = pending;
    }
}
