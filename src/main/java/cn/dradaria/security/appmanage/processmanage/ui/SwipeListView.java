package cn.dradaria.security.appmanage.processmanage.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import cn.dradaria.security.appmanage.processmanage.ViewIds;
import cn.dradaria.security.common.Styleables;

/**
 * List whose rows slide sideways: the row's front view moves over its back view. Swiped right past
 * a third of the width, a row joins the whitelist (or leaves it when already marked); swiped left
 * past it, the app is killed. A shorter swipe slides back.
 */
public class SwipeListView extends ListView {
	ProcessActionCallback actionCallback;
	View downView;
	View frontView;
	ImageView markWhiteView;
	ImageView addWhiteView;
	TextView addWhiteText;
	int downPosition;
	boolean dismissing;
	private long animationTime;
	private int frontViewId;
	private int slop;
	private float downX;
	private float downY;
	private boolean swiping;

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, Styleables.SwipeListView);
		animationTime = a.getInteger(Styleables.SwipeListView_swipeAnimationTime, 0);
		frontViewId = a.getResourceId(Styleables.SwipeListView_swipeFrontView, ViewIds.front);
		a.recycle();
		if (animationTime <= 0) {
			animationTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
		}
		slop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnDismissCallback(ProcessActionCallback callback) {
		this.actionCallback = callback;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			dismissing = false;
			swiping = false;
			downX = ev.getX();
			downY = ev.getY();
			findDownView((int) ev.getX(), (int) ev.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			if (frontView == null) {
				break;
			}
			float deltaX = ev.getX() - downX;
			if (!swiping && Math.abs(deltaX) > slop
					&& Math.abs(deltaX) > Math.abs(ev.getY() - downY)) {
				swiping = true;
				requestDisallowInterceptTouchEvent(true);
				// The list stops its own press and scroll handling once the row is dragged.
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(cancel);
				cancel.recycle();
			}
			if (swiping) {
				ViewHelper.setTranslationX(frontView, deltaX);
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (swiping) {
				swiping = false;
				float offset = ev.getX() - downX;
				if (ev.getActionMasked() == MotionEvent.ACTION_UP
						&& Math.abs(offset) > getWidth() / 3) {
					dismissing = true;
					ViewPropertyAnimator.animate(frontView)
							.translationX(offset > 0 ? getWidth() : -getWidth())
							.setDuration(animationTime)
							.setListener(new SwipeEndListener(this, offset));
				} else {
					slideBack();
				}
				return true;
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void findDownView(int x, int y) {
		downView = null;
		frontView = null;
		Rect rect = new Rect();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.getHitRect(rect);
			if (rect.contains(x, y)) {
				downView = child;
				downPosition = getPositionForView(child);
				frontView = child.findViewById(frontViewId);
				markWhiteView = (ImageView) child.findViewById(ViewIds.mark_whiteApp);
				addWhiteView = (ImageView) child.findViewById(ViewIds.add_white);
				addWhiteText = (TextView) child.findViewById(ViewIds.add_white_text);
				return;
			}
		}
	}

	private void slideBack() {
		ViewPropertyAnimator.animate(frontView).translationX(0).setDuration(animationTime)
				.setListener(new SwipeButtonListener(this));
	}

	/**
	 * Action 1 kills the row's app, action 0 toggles its whitelist state. A row that leaves the
	 * whitelist slides back in place; otherwise it collapses, the callback runs and the row's
	 * height is restored.
	 */
	void performDismiss(View view, int position, int action) {
		if (action == 0 && markWhiteView.getVisibility() == View.VISIBLE) {
			if (actionCallback != null) {
				actionCallback.addItem(position);
			}
			dismissing = false;
			slideBack();
			return;
		}
		ViewGroup.LayoutParams params = view.getLayoutParams();
		int height = view.getHeight();
		ValueAnimator animator = ValueAnimator.ofInt(height, 1).setDuration(animationTime);
		animator.addListener(new SwipeCollapseListener(this, action, position, view, height));
		animator.addUpdateListener(new SwipeHeightUpdater(this, params, view));
		animator.start();
	}
}
