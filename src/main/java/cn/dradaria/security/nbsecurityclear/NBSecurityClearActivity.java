/*
 * Hosts the one-key clear screen. onCreate wires the views, stores the screen size in static
 * fields the frame reads when attached, registers one receiver for two finish broadcasts and
 * starts memoryRunner; onResume starts both scanners. A tap the frame accepts reaches
 * onClearStarted, which runs the three clear tasks on a worker thread; these report through
 * postResult and set step bits. onDestroy stops every runner and unregisters the receiver.
 */
package cn.dradaria.security.nbsecurityclear;

import android.app.Activity;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.appmanage.processmanage.ProcessManageActivityModule;
import cn.dradaria.security.appmanage.selfstart.SelfStartActivityModule;
import cn.dradaria.security.common.ScreenAdapter;
import cn.dradaria.security.greenspace.GreenSpaceModule;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class NBSecurityClearActivity extends Activity {

	/**
	 * Static, so the frame's onAttachedToWindow can read the size without a reference to the
	 * activity.
	 */
	public static int screenHeight;
	public static int screenWidth;
	LinearLayout clearLayout;
	CustomFrameLayout clearFrame;
	private TextView memoryDetailText, selfStartDetailText, spaceDetailText, titleText;
	private AtomicInteger pendingTaskCount = new AtomicInteger(0);

	ProcessManageActivityModule processManageModule = new ProcessManageActivityModule(this);
	SelfStartActivityModule selfStartModule = new SelfStartActivityModule();
	GreenSpaceModule greenSpaceModule = new GreenSpaceModule(this);
	private OneKeyClearRunner memoryRunner = new OneKeyClearRunner(this);
	private ClearTaskRunner clearTaskRunner = new ClearTaskRunner(this);
	private CacheScanner scanRunner = new CacheScanner(this);
	private ProcessScanner cacheRunner = new ProcessScanner(this);
	private Handler resultHandler = new ClearMessageHandler(this);
	private SingleTaskFinishReceiver finishReceiver = new SingleTaskFinishReceiver(this);

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Feature 1 is no title bar, and it must be requested before setContentView.
		requestWindowFeature(1);
		setContentView(LayoutIds.nbsecurityclear_main);
		memoryDetailText = (TextView) findViewById(ViewIds.memory_detail_textview);
		selfStartDetailText = (TextView) findViewById(ViewIds.selfstart_detail_textview);
		spaceDetailText = (TextView) findViewById(ViewIds.space_detail_textview);
		titleText = (TextView) findViewById(ViewIds.cleartitle);
		LinearLayout backView = (LinearLayout) findViewById(ViewIds.clear_title_back);
		backView.setOnClickListener(new BackClickListener(this));
		clearLayout = (LinearLayout) findViewById(ViewIds.clearlayout);
		// Deferred until the first layout pass; see setLayoutBottom.
		clearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		clearFrame = (CustomFrameLayout) findViewById(ViewIds.clearFrameLayout);
		// Both step sets start empty, so the clear button ignores taps until one set is full.
		clearFrame.clearStepsA.clear();
		clearFrame.clearStepsB.clear();
		clearFrame.setClearListener(new ActivityClearListener(this));
		// Assigned here, before the frame attaches to the window, because its sizing reads these
		// values.
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		adjustFrameTopMargin();
		// One receiver serves both actions; the single unregisterReceiver in onDestroy removes
		// both filters.
		registerReceiver(finishReceiver, new IntentFilter("ProcessManageActivityModule.memory.clear.finished"));
		registerReceiver(finishReceiver, new IntentFilter("GreenSpaceModule.cache.clear.finished"));
		memoryRunner.startClear();
	}

	final void setLayoutBottom() {
		// Full width (-1) and a third of the screen height, so 1920 pixels gives 640; rule 12 with
		// -1 aligns it to the parent's bottom.
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-1, screenHeight / 3);
		rlp.addRule(12, -1);
		clearLayout.setLayoutParams(rlp);
	}

	final void postResult(int what, String obj) {
		// A pooled message sent to resultHandler; this is how the clear tasks on the worker thread
		// report back. obj stays unset when none is given.
		Message msg = Message.obtain();
		msg.what = what;
		if (obj != null)
			msg.obj = obj;
		resultHandler.sendMessage(msg);
	}

	final void onClearFinished() {
		clearFrame.stopClearAnimation();
		titleText.setText(ClearModuleResources.onekey_clear);
	}

	private void adjustFrameTopMargin() {
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(clearFrame.getLayoutParams());
		// A sixth of the space below a 100 dp title; for example, 1800 visible pixels minus 300
		// (100 dp at density 3) gives 250. Rule 14 centres it horizontally.
		rlp.topMargin = getAvailableHeight() / 6;
		rlp.addRule(14, -1);
		clearFrame.setLayoutParams(rlp);
	}

	private int getAvailableHeight() {
		Rect rect = new Rect();
		Window window = getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rect);
		int titleBarHeight = ScreenAdapter.dpToPx(this, 100F);
		int availableHeight = rect.height() - titleBarHeight;
		return availableHeight;
	}

	/**
	 * Each forward method opens the matching module's own screen; the View parameter is unused.
	 */
	public void forwardMemory(View view) {
		processManageModule.launchProcessManage(this);
	}

	public void forwardSelfStart(View view) {
		selfStartModule.startSelfStartActivity(this);
	}

	public void forwardChcheClear(View view) {
		greenSpaceModule.launchActivity(this);
	}

	protected void onResume() {
		super.onResume();
		scanRunner.startScan();
		cacheRunner.startScan();
	}

	final void onClearStarted() {
		memoryDetailText.setText(ClearModuleResources.clearing);
		selfStartDetailText.setText(ClearModuleResources.wait_clear);
		spaceDetailText.setText(ClearModuleResources.wait_clear);
		// The texts change first, and the tasks then run off the main thread.
		clearTaskRunner.runClearTasks();
	}

	final void waitOneSecond() {
		try {
			// An interruption from shutdownTasks is printed and the wait ends early.
			TimeUnit.SECONDS.sleep(1L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Used by SingleTaskFinishReceiver to show the finished state.
	 */
	public TextView getMemoryDetailText() {
		return memoryDetailText;
	}

	public TextView getSelfStartDetailText() {
		return selfStartDetailText;
	}

	public TextView getSpaceDetailText() {
		return spaceDetailText;
	}

	public AtomicInteger getPendingTaskCount() {
		return pendingTaskCount;
	}

	protected void onDestroy() {
		// Stops the runners and scanners and interrupts the clear tasks before the receiver is
		// removed.
		if (memoryRunner != null)
			memoryRunner.stop();
		if (clearTaskRunner != null)
			clearTaskRunner.shutdownTasks();
		if (scanRunner != null)
			scanRunner.stop();
		if (cacheRunner != null)
			cacheRunner.stop();
		if (finishReceiver != null)
			unregisterReceiver(finishReceiver);
		super.onDestroy();
	}

}
