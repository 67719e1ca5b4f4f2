/*
 * Hosts a row of up to five tabs over a ViewPager, built from intent extras: a headline, tab
 * labels, and fragment class names that are instantiated by reflection. onCreate must run
 * initPager before initCursor, because the cursor width comes from the fragment count.
 * TabPagerAdapter moves the cursor and calls selectTab and updateBottomPosition. Fragments change
 * per-tab bottom button settings through the TabHostListener methods; each setter stores into
 * arrays indexed by tab and reapplies them at once only when that tab is the pager's current item.
 * Key presses reach the registered KeyInterceptor only while one particular fragment is current.
 */
package cn.dradaria.security.common.tab;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.security.common.CommonLayouts;
import cn.dradaria.security.common.ResIds;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class CommonTabHost extends FragmentActivity implements TabHostListener {
    private ViewPager pager;

    private View bottomBtnLayout;
    private Button bottomBtn;
    private float bottomBarY;
    private int bottomBarHeight;

    /**
     * View ids of the five tab slots; slots beyond the number of labels are left with the
     * visibility the layout gives them.
     */
    private final int[] tabIds = {ResIds.common_tab_1,
            ResIds.common_tab_2,
            ResIds.common_tab_3,
            ResIds.common_tab_4,
            ResIds.common_tab_5
    };
    private final int tabCount = tabIds.length;
    /**
     * Per-tab bottom bar settings sized to the five slots; the array defaults false, 0 and false
     * mean a hidden bar, the button keeps its current text, and the button is enabled.
     */
    private boolean[] tabBottomVisible = new boolean[tabCount];
    private int[] tabBottomTextIds = new int[tabCount];
    private boolean[] tabItemDisabled = new boolean[tabCount];
    /**
     * One label view per configured tab; TabPagerAdapter reads these to attach click listeners and
     * to recolor the selected tab.
     */
    TextView[] tabViews;


    private String[] tabLabels;
    /**
     * Fragments in the order their classes loaded; the same list is handed to TabPagerAdapter as
     * its pages.
     */
    private ArrayList fragments;
    ImageView cursor;
    /**
     * Cursor width in pixels, 80% of one tab's width; TabPagerAdapter uses it to keep the cursor
     * centred while scrolling.
     */
    int cursorWidth;

    /**
     * Fragment of the selected page, first set by the TabPagerAdapter constructor and then by
     * selectTab; onKeyDown inspects it.
     */
    Fragment currentFragment;
    private KeyInterceptor keyListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CommonLayouts.common_tab_host);

        // initCursor divides the screen width by fragments.size(), so it has to run after
        // initPager fills that list.
        initHeadline();
        initPager();
        initCursor();
        initBottomButton();
    }

    private void initBottomButton() {
        bottomBtnLayout = CommonTabHost.this.findViewById(ResIds.common_bottom_btn_layout);
        bottomBtn = (Button) CommonTabHost.this.findViewById(ResIds.common_bottom_btn);
    }

    private void initCursor() {
        cursor = (ImageView) findViewById(ResIds.common_tab_cursor);
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Example: a 1080 px wide screen with 4 fragments gives tabWidth 270, cursorWidth 216 and
        // offset 27, which centres the cursor under the first tab.
        int tabWidth = screenSize.x / fragments.size();
        cursorWidth = (int) (tabWidth * 0.8);
        cursor.setMaxWidth(cursorWidth);
        cursor.setMinimumWidth(cursorWidth);

        int offset = (tabWidth - cursorWidth) / 2;
        cursor.setX(offset);
    }

    private void initPager() {
        Intent intent = getIntent();

        tabLabels = intent.getStringArrayExtra("common_tab_label");
        tabViews = new TextView[tabLabels.length];
        for (int i = 0; i < tabLabels.length; i++) {
            tabViews[i] = getTabView(i);
            tabViews[i].setVisibility(View.VISIBLE);
            tabViews[i].setText(tabLabels[i]);
        }

        fragments = new ArrayList();
        String[] classNameArray = intent.getStringArrayExtra("common_tab_class_array");
        Fragment fragment;
        // Each class is created through its public no-argument constructor. A class that fails is
        // only logged and left out, so every fragment after it moves down one index while the
        // labels stay where they are.
        for (int i = 0; i < classNameArray.length; i++) {
            try {
                fragment = (Fragment) Class.forName(classNameArray[i]).newInstance();
                fragments.add(fragment);
                tabViews[i].setVisibility(View.VISIBLE);
            } catch (InstantiationException e) {
                Log.e("CommonTabHost","InstantiationException", e);
            } catch (IllegalAccessException e) {
                Log.e("CommonTabHost","IllegalAccessException", e);
            } catch (ClassNotFoundException e) {
                Log.e("CommonTabHost","ClassNotFoundException", e);
            }
        }

        pager = (ViewPager) findViewById(ResIds.pager);
        // The adapter constructor attaches tab click listeners and selects tab 0, so tabViews and
        // fragments must already be filled at this point.
        pager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), fragments, pager));
        // Keeps every other page alive, so no fragment is destroyed on a swipe; with 4 fragments
        // the limit is 3.
        pager.setOffscreenPageLimit(fragments.size() - 1);
    }

    private void initHeadline() {
        Intent intent = getIntent();
        String headline = intent.getStringExtra("common_tab_headline");
        TextView headlineView = (TextView) findViewById(ResIds.common_title_headline);
        headlineView.setText(headline);

        findViewById(ResIds.common_title_go_back_view).setOnClickListener(new GoBackClickListener(this));
    }

    /**
     * Returns the slot's TextView, or logs and returns null for an index outside 0 to 4.
     */
    private TextView getTabView(int i) {
        TextView view = null;
        if (i >= 0 && i < tabCount) {
            view = (TextView) findViewById(tabIds[i]);
        } else {
            Log.e("CommonTabHost","Tab index " + i + " invalid");
        }
        return view;
    }

    @Override
    public void setTabBottomVisible(int index, boolean visible) {
        tabBottomVisible[index] = visible;
        if (pager.getCurrentItem() == index ) {
            selectTab(index);
        }
    }

    /**
     * Applies one tab's stored bottom bar settings: shows or hides the bar, sets the text when a
     * resource id was given, and sets the enabled state. It routes button clicks to the fragment
     * only when the fragment implements View.OnClickListener; if it does not, the button keeps its
     * previous listener.
     */
    public void selectTab(int index) {
        Fragment fragment = (Fragment) fragments.get(index);
        currentFragment = fragment;

        if (tabBottomVisible[index]) {
            bottomBtnLayout.setVisibility(View.VISIBLE);
            if (tabBottomTextIds[index] > 0) {
                // A string resource id; 0 keeps the text the button already shows.
                bottomBtn.setText(tabBottomTextIds[index]);
            }

            bottomBtn.setEnabled(!tabItemDisabled[index]);
            if (fragment instanceof View.OnClickListener) {
                bottomBtn.setOnClickListener((View.OnClickListener) fragment);
            }

        } else {
            bottomBtnLayout.setVisibility(View.GONE);
        }
    }

    // Slides the bottom button bar out while the pager scrolls between pages.
    public void updateBottomPosition(int currentPosition, int nextPosition, float positionOffset) {
        if (bottomBtnLayout.getVisibility() == View.GONE) {
            return;
        }

        // Position and height are read lazily and cached. A height of 0 means layout has not
        // happened yet, so the read repeats on each scroll until the height is non-zero.
        if (bottomBarHeight == 0) {
            bottomBarY = bottomBtnLayout.getY();
            bottomBarHeight = bottomBtnLayout.getHeight();
        }

        // Example: with a bar height of 120 and positionOffset 0.25, the bar sits 30 px below its
        // resting Y when the scrolled page equals the current one, or 90 px otherwise. At offset 0
        // it is back in place.
        float offset = currentPosition == nextPosition ? positionOffset : 1 - positionOffset;
        bottomBtnLayout.setY(bottomBarY + offset * bottomBarHeight);
    }

    @Override
    public void setTabBottomText(int index, int resId) {
        // Only records the id; the button text changes the next time selectTab runs for this tab.
        tabBottomTextIds[index] = resId;
    }

    /**
     * Shows the bottom button of the tab with the given label (a string resource id).
     */
    @Override
    public void setItemText(int index, int resId) {
        tabBottomTextIds[index] = resId;
        setTabBottomVisible(index, true);
    }

    @Override
    public void setItemEnabled(int index, boolean enabled) {
        // Stored inverted so that the array's default false means enabled.
        tabItemDisabled[index] = !enabled;
        if (pager.getCurrentItem() == index) {
            selectTab(index);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with the onPause call.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the KeyInterceptor only while the current fragment's toString contains
        // "PageSMS". A true result consumes the key; otherwise default handling runs.
        if (currentFragment.toString().contains("PageSMS")) {
            if (keyListener.handleKey(keyCode, event)) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setKeyListener(KeyInterceptor listener) {
        // Holds a single interceptor; a later call replaces the earlier one.
        keyListener = listener;
    }
}
