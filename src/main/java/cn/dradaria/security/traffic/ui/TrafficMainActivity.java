/*
 * Shows mobile data used against a monthly quota for one or two SIM cards and lets the user
 * collapse the header by swiping. onCreate binds views, wires listeners, starts LoadDataTask,
 * sizes the layout and starts the update service; onResume then refreshes the cards. With
 * multi-SIM, the card in the data slot drives the circle, which shows one of three states: no
 * card, quota not set, or amount left or over. The other card's remaining amount appears in the
 * small month button. The circle's progress view gets this activity as its notifier, and
 * onQuotaExceeded switches to a red theme that the next onResume resets to normal. The shared
 * handler receives code 1 on resume, 0 on pause and 2 after each header animation.
 */
package cn.dradaria.security.traffic.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.common.RootManager;
import cn.dradaria.security.common.ScreenAdapter;
import cn.dradaria.security.common.view.BottomMessage;
import cn.dradaria.security.traffic.ColorResources;
import cn.dradaria.security.traffic.DrawableResources;
import cn.dradaria.security.traffic.TrafficLayoutIds;
import cn.dradaria.security.traffic.TrafficStringIds;
import cn.dradaria.security.traffic.TrafficViewIds;
import cn.dradaria.security.traffic.customview.CircleProgress;
import cn.dradaria.security.traffic.customview.ExtendedListView;
import cn.dradaria.security.traffic.customview.OnPositionChangedListener;
import cn.dradaria.security.traffic.customview.ProgressNotifier;
import cn.dradaria.security.traffic.data.SimCardInfo;
import cn.dradaria.security.traffic.data.SimCardInfoStore;
import cn.dradaria.security.traffic.data.TrafficManager;
import cn.dradaria.security.traffic.util.SimUtil;
import cn.dradaria.security.traffic.util.TrafficFormatter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TrafficMainActivity extends Activity implements
		View.OnTouchListener, OnPositionChangedListener, ProgressNotifier {
	private CircleProgress circleProgress = null;
	private TextView quotaMobileText = null;
	private TextView topButtonText = null;
	LinearLayout quotaMonthButton;
	private ExtendedListView listView;
	RelativeLayout bottomView = null;
	View trafficLinearLayout;
	List trafficList = new ArrayList();
	TrafficMainAdapter adapter;

	private final int stateNone = 0;
	private final int stateSingle = 1;
	private final int stateDual = 2;

	private BottomMessage bottomMessage = null;
	private final String bottomViewPrefsName = "bottom_view";
	private final String bottomViewNeedShowKey = "bottom_view_need_show";
	boolean autoHide = true;

	String primaryImsi;
	String secondaryImsi;

	/**
	 * Theme codes passed to applyStateColors: overState selects the red look and normalState the
	 * blue one.
	 */
	public static int overState = 1;
	public static int normalState = 0;

	/**
	 * Gates swipes in handleTouch: 0 allows a collapse on an upward swipe, 1 allows an expand on a
	 * downward swipe; it starts at 1.
	 */
	int scrollState = 1;
	/**
	 * Default slots used until loadSlotInfo reads the data SIM slot; secondarySlot is always meant
	 * to be the other slot.
	 */
	private int primarySlot = 0;
	private int secondarySlot = 1;
	private int simCount = 0;

	SimCardInfo primarySimInfo;
	private SimCardInfo secondSimInfo;
	private SimCardInfoStore trafficStore;
	private View stateBackground;
	private TextView noCardText = null;
	private ImageView quotaNotSetIcon = null;
	private TextView stateText;
	private TextView centerValueText;
	private TextView centerUnitText;
	private TextView quotaValueText;
	private TextView bottomButton;
	private RelativeLayout centerTrafficLayout;
	private TextView topSimIdText;

	/**
	 * Returned by onTouch for the list view, so true consumes the list's touches and the list does
	 * not scroll them itself; handleTouch sets it for each finished gesture.
	 */
	boolean touchEnabled = true;
	/**
	 * Receives code 1 on resume, 0 on pause and 2 shortly after a header animation; the null
	 * checks before each send only matter if it is cleared.
	 */
	Handler handler = new MainHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The content view must be set before any findViewById call below, or every lookup returns
		// null.
		setContentView(TrafficLayoutIds.traffic_main);
		trafficLinearLayout = findViewById(TrafficViewIds.traffic_linearlayout);
		stateBackground = findViewById(TrafficViewIds.traffic_state_bg);
		initTitleListeners();
		initMonthButton();
		initListView();
		initCircleViews();
		// Must run before adjustLayoutSizes, which relies on ScreenAdapter's scale through
		// scaleDimension and scaleWidth.
		ScreenAdapter.initScale(this);

		// Starts asynchronous loading into the list; the adapter bound in initListView must
		// already exist.
		loadData();
		adjustLayoutSizes();

		startUpdateService();

		// Created last, so showBottomMessage and hideBottomMessage must not be called before
		// onCreate finishes.
		bottomMessage = new BottomMessage(this);
	}

	private void initTitleListeners() {
		LinearLayout titleBackLyaout = (LinearLayout) findViewById(TrafficViewIds.traffic_title_back);
		titleBackLyaout.setOnClickListener(new TitleBackClickListener(this));

		ImageView titleSettingImage = (ImageView) findViewById(TrafficViewIds.setting);
		titleSettingImage
				.setOnClickListener(new OpenSettingsClickListener(this));
	}

	private void initMonthButton() {
		quotaMonthButton = (LinearLayout) findViewById(TrafficViewIds.traffic_qota_month_btn);
		quotaMonthButton.setOnClickListener(new QuotaMonthClickListener(this));

		topButtonText = (TextView) findViewById(TrafficViewIds.traffic_button_top_txt2);
		quotaMobileText = (TextView) findViewById(TrafficViewIds.traffic_main_quota_mobile);
	}

	private void initListView() {
		listView = (ExtendedListView) findViewById(TrafficViewIds.traffic_list_view);
		// A zero cache colour hint makes the list draw a transparent cache, so the background
		// behind it stays visible while scrolling.
		listView.setCacheColorHint(0);
		listView.setOnPositionChangedListener(this);
		listView.setDividerHeight(0);

		// The adapter shares trafficList, so data added to that list appears after the adapter is
		// notified.
		adapter = new TrafficMainAdapter(this, trafficList,
				new TrafficChangeListenerImpl(this));
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new ListScrollListener(this));
		listView.setOnTouchListener(this);

	}

	private void initCircleViews() {
		circleProgress = (CircleProgress) findViewById(TrafficViewIds.pb);
		topSimIdText = (TextView) findViewById(TrafficViewIds.inner_circle_top_sim_id);
		stateText = (TextView) findViewById(TrafficViewIds.inner_circle_state);
		centerValueText = (TextView) findViewById(TrafficViewIds.inner_circle_center_value);
		centerUnitText = (TextView) findViewById(TrafficViewIds.inner_circle_center_unit);
		quotaValueText = (TextView) findViewById(TrafficViewIds.inner_circle_quato_value);
		bottomButton = (TextView) findViewById(TrafficViewIds.inner_circle_bottom_btn);
		centerTrafficLayout = (RelativeLayout) findViewById(TrafficViewIds.inner_circle_center_traffic);
		noCardText = (TextView) findViewById(TrafficViewIds.inner_circle_center_no_card);
		quotaNotSetIcon = (ImageView) findViewById(TrafficViewIds.inner_circle_center_quota_no_set);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// On multi-SIM devices the slots are read first because both card refreshes depend on
		// primarySlot, secondarySlot and simCount.
		if (SimUtil.isMultiSimEnabled(this)) {
			loadSlotInfo();
			refreshPrimaryCard();
			refreshSecondaryCard();
		} else {
			refreshTrafficState();
		}

		// This runs after the card refresh above, so the circle restarts from 0 with an end value
		// of 0, even if refreshPrimaryStats had set a progress.
		circleProgress.setMainProgress(0);
		circleProgress.setEndValue(0);
		circleProgress.setMainProgress(0);
		circleProgress.setNotifier(this);
		circleProgress.startProgress(2);
		new LoadSlotTask(this).execute(new Void[0]);
		MobclickAgent.onResume(this);
		// Every resume goes back to the normal theme; onQuotaExceeded turns it red again when the
		// progress reports an overrun.
		applyStateColors(normalState);
		if (handler != null) {
			handler.sendMessage(handler.obtainMessage(1));
		}
	}

	/**
	 * Single-SIM path: hides the second-card button and the slot label, then picks the circle
	 * state. A quota of 0 counts as not set. If the serial is null or empty, primarySimInfo keeps
	 * its earlier value, which is null on the first run.
	 */
	private void refreshTrafficState() {
		if (trafficStore == null) {
			trafficStore = SimCardInfoStore.getInstance();
		}
		quotaMonthButton.setVisibility(View.GONE);
		topSimIdText.setVisibility(View.GONE);
		if (!SimUtil.hasSimCard(this)) {
			showNoCard();
		} else {
			primaryImsi = SimUtil.getSimSerialNumber(this);
			if (primaryImsi != null && !primaryImsi.isEmpty()) {
				primarySimInfo = trafficStore.getSimCard(this, primaryImsi);
			}
			int quota = primarySimInfo != null ? primarySimInfo.getQuota() : 0;

			if (quota == 0) {
				showSetQuota();
			} else {
				showCheckState();
				refreshPrimaryStats();
			}
		}

	}

	/**
	 * A data slot of 0 gives a secondary slot of 1, and the reverse; any other value leaves
	 * secondarySlot as it was.
	 */
	private void loadSlotInfo() {
		if (trafficStore == null) {
			trafficStore = SimCardInfoStore.getInstance();
		}
		primarySlot = SimUtil.getDataSimSlot(this);
		if (primarySlot == 0) {
			secondarySlot = 1;
		} else if (primarySlot == 1) {
			secondarySlot = 0;
		}

		simCount = SimUtil.getSimCount(this);

	}

	/**
	 * Labels the circle with the data card's slot and hides that label, keeping its space, when
	 * fewer than two cards exist. It then chooses no card, set quota or check state the same way
	 * as refreshTrafficState.
	 */
	private void refreshPrimaryCard() {

		boolean hasCard = SimUtil.hasIccCardInSlot(this, primarySlot);
		if (primarySlot == 0) {
			topSimIdText.setText(TrafficStringIds.traffic_card_one);
		} else if (primarySlot == 1) {
			topSimIdText.setText(TrafficStringIds.traffic_card_two);
		}
		if (simCount < 2) {
			topSimIdText.setVisibility(View.INVISIBLE);
		} else {
			topSimIdText.setVisibility(View.VISIBLE);
		}

		if (!hasCard) {
			showNoCard();
		} else {
			primaryImsi = SimUtil.getSimSerialNumberForSlot(this, primarySlot);
			if (primaryImsi != null && !primaryImsi.isEmpty()) {
				primarySimInfo = trafficStore.getSimCard(this, primaryImsi);
			}
			int quota = primarySimInfo != null ? primarySimInfo.getQuota() : 0;

			if (quota == 0) {
				showSetQuota();
			} else {
				showCheckState();
				refreshPrimaryStats();
			}
		}

	}

	/**
	 * The circle center shows one of three mutually exclusive layouts; each show method sets
	 * visibility for all the views involved so that no earlier state remains.
	 */
	private void showNoCard() {
		noCardText.setVisibility(View.VISIBLE);
		stateText.setVisibility(View.INVISIBLE);
		centerTrafficLayout.setVisibility(View.INVISIBLE);
		quotaNotSetIcon.setVisibility(View.INVISIBLE);

		bottomButton.setVisibility(View.INVISIBLE);

	}

	private void showSetQuota() {
		quotaNotSetIcon.setVisibility(View.VISIBLE);

		bottomButton.setVisibility(View.VISIBLE);
		bottomButton.setText(TrafficStringIds.traffic_setting_quota);
		bottomButton.setOnClickListener(new SetQuotaClickListener(this));

		noCardText.setVisibility(View.INVISIBLE);
		stateText.setVisibility(View.INVISIBLE);
		centerTrafficLayout.setVisibility(View.INVISIBLE);
	}

	private void showCheckState() {
		// GONE here, unlike the INVISIBLE used in the other states, releases the space these views
		// held so the traffic figures can take it.
		noCardText.setVisibility(View.GONE);
		quotaNotSetIcon.setVisibility(View.GONE);

		centerTrafficLayout.setVisibility(View.VISIBLE);
		stateText.setVisibility(View.VISIBLE);

		bottomButton.setVisibility(View.VISIBLE);
		bottomButton.setText(TrafficStringIds.traffic_check_label);
		bottomButton.setOnClickListener(new CheckStateClickListener(this));
	}

	@SuppressWarnings("deprecation")
	private void refreshSecondaryCard() {
		boolean hasCard = SimUtil.hasIccCardInSlot(this, secondarySlot);
		if (secondarySlot == 0) {
			topButtonText.setText(TrafficStringIds.traffic_card_one);
		} else if (secondarySlot == 1) {
			topButtonText.setText(TrafficStringIds.traffic_card_two);
		}
		if (simCount < 2) {
			quotaMonthButton.setVisibility(View.INVISIBLE);
		} else {
			quotaMonthButton.setVisibility(View.VISIBLE);

		}
		if (!hasCard) {
			quotaMobileText.setText(TrafficStringIds.traffic_no_sim_card);
			quotaMonthButton.setClickable(false);
		} else {
			secondaryImsi = SimUtil.getSimSerialNumberForSlot(this,
					secondarySlot);
			if (secondaryImsi != null && !secondaryImsi.isEmpty()) {
				secondSimInfo = trafficStore.getSimCard(this, secondaryImsi);
			}
			int quota = secondSimInfo != null ? secondSimInfo.getQuota() : 0;
			if (quota == 0) {
				quotaMobileText.setText(TrafficStringIds.traffic_setting_quota);
			} else {

				long usedBytes = TrafficManager.getInstance(this)
						.getTotalTraffic(secondaryImsi);

				// The quota is in MB and becomes bytes: for example 500 MB gives 524288000 bytes,
				// and with 600 MB used the remainder is negative, so the button shows 0B.
				long left = (quota) * 1024 * 1024L - usedBytes;
				// When nothing is left, the fixed text "0B" is shown. The state label belongs to
				// the primary card and is left to it.
				if (left <= 0) {
					quotaMobileText.setText("0B");
				} else {
					quotaMobileText.setText(TrafficFormatter.formatTraffic(
							(Math.abs(left)), 1));

				}
			}
			quotaMonthButton.setClickable(true);
		}

	}

	/**
	 * Opens the SIM settings screen for the card whose serial is passed as the sim_imsi extra.
	 */
	void openSimInfoSetting(String imsi) {
		Intent intent = new Intent();
		intent.setClass(this, TrafficSimCardInfoSetting.class);
		intent.putExtra("sim_imsi", imsi);
		startActivity(intent);
	}

	final void showBottomMessage() {
		// Mode 0 is private mode. The flag defaults to true, so the message shows until something
		// stores false under this key, and only when root is available through a su binary or the
		// root service.
		SharedPreferences pref = getSharedPreferences(bottomViewPrefsName, 0);
		boolean viewNeedShow = pref.getBoolean(bottomViewNeedShowKey, true);
		if (viewNeedShow
				&& (RootManager.hasSuBinary() || RootManager.getRootService() != null)) {
			bottomMessage.showMessage(TrafficStringIds.traffic_bottom_message, 8);
		}
	}

	final void hideBottomMessage() {
		bottomMessage.hide();
	}

	private void loadData() {
		new LoadDataTask(this).execute(new Void[0]);
	}

	/**
	 * Pixel height of the default display, used so the header layout can still fill the screen
	 * after it moves up.
	 */
	final float getScreenHeight() {
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		return display.getHeight();
	}

	/**
	 * Raw Y of the latest ACTION_DOWN, kept so ACTION_UP can measure the swipe distance.
	 */
	private float _dY;

	// Swiping up collapses the header, swiping down expands it again.
	private boolean handleTouch(MotionEvent event) {

		// Called from dispatchTouchEvent for every event before any view sees it. A swipe must
		// move more than 35 raw pixels, and the direction must match scrollState.
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			_dY = event.getRawY();
			break;

		case MotionEvent.ACTION_UP:
			float y = event.getRawY() - _dY;
			if (scrollState == 0 && y < -35.0F) {
				// Moves the header up by three quarters of the state background, using integer
				// math: a 470-pixel background gives 117 × 3 = 351 pixels.
				com.nineoldandroids.view.ViewPropertyAnimator
						.animate(trafficLinearLayout)
						.translationY(
								-((stateBackground.getHeight() / 4) * 3))
						.setDuration(200L)
						.setInterpolator(new AccelerateDecelerateInterpolator());
				if (handler != null) {
					// The 200 ms delay matches the animation duration, so message 2 arrives as the
					// move ends.
					handler.sendMessageDelayed(handler.obtainMessage(2), 200L);
				}
				listView.smoothScrollToPosition(0);
				touchEnabled = true;
			} else if (scrollState == 1 && y > 35.0F) {
				com.nineoldandroids.view.ViewPropertyAnimator.animate(trafficLinearLayout).translationY(0.0F)
						.setDuration(200L).setInterpolator(new AccelerateDecelerateInterpolator());
				if (handler != null) {
					handler.sendMessageDelayed(handler.obtainMessage(2), 200L);
				}
				touchEnabled = true;
				listView.smoothScrollToPosition(0);
			} else {
				// A short swipe, or one against scrollState, hands the touches back to the list;
				// ACTION_MOVE and other actions keep the previous value.
				touchEnabled = false;
			}
			break;
		}

		if (touchEnabled) {
			ViewGroup.LayoutParams layoutParams = trafficLinearLayout.getLayoutParams();
			// getY includes the translation, so the height becomes the screen height plus the
			// upward shift: a 1920-pixel screen and a 351-pixel shift give 2271. The layout
			// therefore still reaches the bottom after moving.
			layoutParams.height = (int) (getScreenHeight() + Math.abs(
					trafficLinearLayout.getY()));

			trafficLinearLayout.setLayoutParams(layoutParams);
			trafficLinearLayout.requestLayout();
		}

		return touchEnabled;

	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		return touchEnabled;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture result is ignored here; the event is always passed on normally, and the
		// list's own handling is blocked only through onTouch.
		handleTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onPositionChanged(ExtendedListView listView, int position,
			View scrollBarPanel) {
	}

	@Override
	public void onScrollPositionChanged(View scrollBarPanel, int top) {
	}

	/**
	 * Does nothing until primarySimInfo is loaded. It sets the state label and the amount left or
	 * over, with its unit letter and the quota line, then animates the circle and broadcasts the
	 * figures.
	 */
	final void refreshPrimaryStats() {
		if (primarySimInfo != null) {
			TrafficManager manager = TrafficManager.getInstance(this);
			long usedBytes = manager.getTotalTraffic(primaryImsi);
			int quato = primarySimInfo.getQuota();

			// Example: a quota of 1024 MB with 512 MB used leaves 536870912 bytes, so the label
			// reads has left and progress is 512/1024 × 100 = 50.
			long left = (quato) * 1024 * 1024L - usedBytes;

			int progress = 0;
			if (left >= 0) {
				stateText.setText(TrafficStringIds.traffic_has_left);
			} else {
				stateText.setText(TrafficStringIds.traffic_has_over);
			}

			// The absolute value lets an overrun display as a positive amount; with 1200 MB used
			// on a 1024 MB quota, it shows the 176 MB over.
			centerValueText.setText(TrafficFormatter.formatTraffic(
					(Math.abs(left)), 2));

			setUnitText(centerUnitText,
					TrafficFormatter.formatTraffic((Math.abs(left)), 0));

			String qotaText = TrafficFormatter.formatTraffic(
					(quato) * 1024 * 1024L, 1);

			quotaValueText.setText(getResources().getString(
					TrafficStringIds.traffic_qota_use) + " " + qotaText);
			// Exactly zero left also counts as full, even though the label above says has left.
			if (left <= 0) {
				progress = 100;
			} else if (quato != 0) {
				progress = (int) (((usedBytes / (quato * (1024 * 1024f))) * 100));
			}
			circleProgress.setEndValue(progress);
			circleProgress.setMainProgress(progress);

			circleProgress.setNotifier(this);
			circleProgress.startProgress(2);

			// Passes the quota, total use and today's use for the data card to TrafficFormatter
			// for broadcasting.
			TrafficFormatter.broadcastTraffic(quato, usedBytes,
					manager.getTodayTraffic(primaryImsi), this);
		}

	}

	private void setUnitText(TextView textView, String value) {
		// Reduces a formatted amount such as 1.5MB to its unit letter; anything without a known
		// two-letter unit falls back to B.
		if (value.endsWith("KB")) {
			textView.setText("K");
		} else if (value.endsWith("MB")) {
			textView.setText("M");
		} else if (value.endsWith("GB")) {
			textView.setText("G");
		} else if (value.endsWith("TB")) {
			textView.setText("T");
		} else {
			textView.setText("B");
		}

	}

	private void adjustLayoutSizes() {
		// Each size is given in dp, scaled by ScreenAdapter for the current screen, then converted
		// to pixels.
		setStateBgHeight(470);
		setStateFrameSize(336);
		setCycleLineSize(33, 60);
		relayoutMonthButton(45, 130);
	}

	private void setStateBgHeight(int dpHeight) {
		RelativeLayout layout = (RelativeLayout) findViewById(TrafficViewIds.traffic_state_bg);
		ViewGroup.LayoutParams lp = layout.getLayoutParams();
		lp.height = ScreenAdapter.dpToPx(this,
				ScreenAdapter.scaleDimension(dpHeight));
		layout.setLayoutParams(lp);
	}

	@SuppressLint("NewApi")
	private void setStateFrameSize(int dpSize) {
		FrameLayout layout = (FrameLayout) findViewById(TrafficViewIds.traffic_state_framelayout);
		LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) layout
				.getLayoutParams();
		lp.height = ScreenAdapter.dpToPx(this,
				ScreenAdapter.scaleDimension(dpSize));
		lp.width = lp.height;
		lp.setMargins(0,
				ScreenAdapter.dpToPx(this, ScreenAdapter.scaleDimension(70)),
				0, 0);
		layout.setLayoutParams(lp);
	}

	private void setCycleLineSize(int dpHeight, int dpWidth) {
		LinearLayout linearLayout = (LinearLayout) findViewById(TrafficViewIds.traffic_cycle_line_gap_layout);
		ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
		lp.height = ScreenAdapter.dpToPx(this,
				ScreenAdapter.scaleDimension(dpHeight));
		lp.width = ScreenAdapter.dpToPx(this,
				ScreenAdapter.scaleWidth(dpWidth));
		linearLayout.setLayoutParams(lp);
	}

	private void relayoutMonthButton(int dpWidth, int rpHeight) {
		ViewGroup.LayoutParams lp = quotaMonthButton.getLayoutParams();
		quotaMonthButton.setLayoutParams(lp);
	}

	@SuppressLint("ResourceAsColor")
	private void applyStateColors(int state) {
		View listLineBg = findViewById(TrafficViewIds.traffic_list_line_bg);
		View cycleLineBg = findViewById(TrafficViewIds.traffic_cycle_line_gap);

		if (state == overState) {
			circleProgress.setBackgroundResource(DrawableResources.traffic_cycle_red_bg);
			cycleLineBg
					.setBackgroundResource(DrawableResources.traffic_cycle_red_line_gap);

			listLineBg.setBackgroundResource(DrawableResources.traffic_line_red_bg);
			// The adapter is told which theme to use, and notifyDataSetChanged below makes the
			// list rows redraw with it.
			adapter.setRedTheme(true);

			stateText.setBackground(getResources().getDrawable(
					DrawableResources.traffic_state_over));

			centerValueText.setTextColor(-65536);
			centerUnitText.setTextColor(-65536);

			bottomButton.setTextColor(-65536);
			bottomButton
					.setBackgroundResource(DrawableResources.traffic_bottom_button_red_bg);
		} else if (state == normalState) {
			circleProgress.setBackgroundResource(DrawableResources.traffic_cycle_bg);
			cycleLineBg
					.setBackgroundResource(DrawableResources.traffic_cycle_line_gap);
			listLineBg.setBackgroundResource(DrawableResources.traffic_line_bg);
			adapter.setRedTheme(false);

			stateText.setBackground(getResources().getDrawable(
					DrawableResources.traffic_state_has_left));

			centerValueText.setTextColor(getResources().getColor(
					ColorResources.traffic_blue));
			centerUnitText.setTextColor(getResources().getColor(
					ColorResources.traffic_blue));
			bottomButton.setTextColor(getResources().getColor(
					ColorResources.traffic_blue));

			bottomButton
					.setBackgroundResource(DrawableResources.traffic_bottom_button_bg);
		}

		adapter.notifyDataSetChanged();
	}

	private void startUpdateService() {
		// isRunning only guards against starting the service again; the service itself sets and
		// clears it. The platform takes a service action only together with the package.
		if (!cn.dradaria.security.traffic.service.UpdateTrafficService.isRunning) {
			startService(new Intent(
					"cn.dradaria.security.traffic.service.UpdateTrafficService").setPackage(getPackageName()));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		if (handler != null) {
			handler.sendMessage(handler.obtainMessage(0));
		}
	}

	@Override
	public void onQuotaExceeded() {
		applyStateColors(overState);
	}
}
