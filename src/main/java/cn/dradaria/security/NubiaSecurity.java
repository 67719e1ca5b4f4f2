package cn.dradaria.security;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FragmentStack;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.common.INBSecurityModule;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.common.prefs.PrefsHelper;
import cn.dradaria.security.main.home.ScanState;
import cn.dradaria.security.main.home.SpeedupFragment;
import cn.dradaria.security.main.modules.ModuleLoadDispatcher;
import cn.dradaria.security.main.modules.ModulesLoadedListener;
import cn.dradaria.security.settings.SettingsActivity;

import java.util.Collections;
import java.util.List;

/**
 * The main screen: a pager with the privacy pattern (page 0) and the home scan (page 1), and the
 * entries of every module found in the app.
 */
public class NubiaSecurity extends Activity implements ModulesLoadedListener {

	private static int screenWidth;
	private static int displayHeight;

	View topView;
	View bottomView;
	View fadeView;
	private ViewPager pager;
	private ViewGroup moduleList;
	private RelativeLayout mainLayout;
	private SpeedupFragment speedupFragment;
	private FragmentStack controller;
	private boolean firstStart = true;
	private boolean navigationEnabled = true;
	private boolean touchEnabled = true;

	/**
	 * Closes the main screen when settings or the privacy restore ask the app to exit.
	 */
	private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	public static int getScreenWidth() {
		return screenWidth;
	}

	public static int getDisplayHeight() {
		return displayHeight;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Until the setup wizard has been finished once, it comes first; it starts this screen again.
		if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("init_finish", false)) {
			startActivity(new Intent().setClassName(this, "cn.dradaria.security.setupwizard.SetupWizard"));
			finish();
			return;
		}
		// Reopening the app after Settings > Exit turns interception and the privacy receiver on again.
		new PrefsHelper(this).putSetting("exit_completely_key", false);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		displayHeight = metrics.heightPixels;

		controller = new FragmentStack(this, R.id.main_pager);
		ModuleHub.setController(controller);
		registerReceiver(exitReceiver, new IntentFilter("cn.dradaria.security.action.exit"), Context.RECEIVER_NOT_EXPORTED);

		setContentView(R.layout.nubia_security);
		topView = findViewById(R.id.main_top);
		bottomView = findViewById(R.id.main_bottom);
		fadeView = findViewById(R.id.main_fade);
		moduleList = (ViewGroup) findViewById(R.id.main_modules);
		findViewById(R.id.main_primary).setOnClickListener(new NubiaSecurityClickO(this));
		findViewById(R.id.main_secondary).setOnClickListener(new NubiaSecurityClickN(this));

		pager = (ViewPager) findViewById(R.id.main_pager);
		pager.setAdapter(new NubiaSecurityPagerAdapter(this, getFragmentManager()));
		pager.setOnPageChangeListener(new NubiaSecurityPageListener(this));
		pager.setCurrentItem(1);

		ModuleLoadDispatcher dispatcher = (ModuleLoadDispatcher) ModuleHub.getModuleManager();
		if (dispatcher == null) {
			dispatcher = new ModuleLoadDispatcher(controller);
			ModuleHub.setModuleManager(dispatcher);
		}
		dispatcher.requestModules(this);
	}

	@Override
	protected void onDestroy() {
		if (controller != null) {
			unregisterReceiver(exitReceiver);
		}
		super.onDestroy();
	}

	/**
	 * Shows one entry a module, lowest priority first; a tap starts the module.
	 */
	@Override
	public void onModulesLoaded(List list) {
		if (isFinishing()) {
			return;
		}
		Collections.sort(list);
		moduleList.removeAllViews();
		for (Object item : list) {
			INBSecurityModule module = (INBSecurityModule) item;
			FunctionItem report = module.createReport(this);
			View entry = getLayoutInflater().inflate(R.layout.main_module_entry, moduleList, false);
			((ImageView) entry.findViewById(R.id.main_module_icon)).setImageDrawable(report.iconNormal);
			TextView title = (TextView) entry.findViewById(R.id.main_module_title);
			if (report.titleRes != 0) {
				title.setText(report.titleRes);
			} else {
				title.setText(report.title);
			}
			entry.setOnClickListener(new NubiaSecurityModuleClick(this, module));
			moduleList.addView(entry);
		}
	}

	/**
	 * While a scan or its result shows, the back key collapses it and the main screen stays.
	 */
	@Override
	public void onBackPressed() {
		if (getFragmentManager().getBackStackEntryCount() == 0 && speedupFragment != null
				&& speedupFragment.getScanState() != ScanState.NO_SCAN) {
			speedupFragment.reset();
			return;
		}
		super.onBackPressed();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return touchEnabled && super.dispatchTouchEvent(event);
	}

	public AppContextProvider getContextProvider() {
		return controller;
	}

	public void setFirstStart(boolean firstStart) {
		this.firstStart = firstStart;
	}

	public void setSpeedupFragment(SpeedupFragment fragment) {
		speedupFragment = fragment;
	}

	public void setMainLayout(RelativeLayout layout) {
		mainLayout = layout;
	}

	public RelativeLayout getMainLayout() {
		return mainLayout;
	}

	public View getNavigationView() {
		return bottomView;
	}

	public void setNavigationEnabled(boolean enabled) {
		navigationEnabled = enabled;
		for (int i = 0; i < moduleList.getChildCount(); i++) {
			moduleList.getChildAt(i).setEnabled(enabled);
		}
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	/**
	 * After the privacy pattern is verified the pager goes back to the home page, which is shown
	 * when the privacy space closes.
	 */
	public void onPasswordVerified() {
		pager.setCurrentItem(1, false);
	}

	public void onPrimaryButtonClick() {
		// Settings run in an activity of their own, so their title back closes only them.
		startActivity(new Intent(this, SettingsActivity.class));
	}

	public void onSecondaryButtonClick() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
}
