package cn.dradaria.security.traffic.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.dradaria.security.traffic.AnimationResources;
import cn.dradaria.security.traffic.StyleableIds;

/**
 * A ListView that can show a panel beside its scroll bar thumb while it scrolls (styleable
 * ExtendedListView: scrollBarPanel layout, in and out animations) and tells an
 * OnPositionChangedListener where the panel stands.
 */
public class ExtendedListView extends ListView implements AbsListView.OnScrollListener {

	private OnPositionChangedListener positionChangedListener;
	private AbsListView.OnScrollListener scrollListener;

	private View scrollBarPanel;
	private int scrollBarPanelPosition = 0;
	private int lastPosition = -1;
	private Animation inAnimation;
	private Animation outAnimation;

	public ExtendedListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(this);

		TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ExtendedListView);
		int panelLayout = a.getResourceId(StyleableIds.ExtendedListView_scrollBarPanel, -1);
		int inAnim = a.getResourceId(StyleableIds.ExtendedListView_scrollBarPanelInAnimation,
				AnimationResources.in_animation);
		int outAnim = a.getResourceId(StyleableIds.ExtendedListView_scrollBarPanelOutAnimation,
				AnimationResources.out_animation);
		a.recycle();

		// Without a panel layout the list behaves as a plain ListView.
		if (panelLayout != -1) {
			scrollBarPanel = LayoutInflater.from(context).inflate(panelLayout, this, false);
			scrollBarPanel.setVisibility(View.GONE);
			inAnimation = AnimationUtils.loadAnimation(context, inAnim);
			outAnimation = AnimationUtils.loadAnimation(context, outAnim);
		}
	}

	public void setOnPositionChangedListener(OnPositionChangedListener listener) {
		positionChangedListener = listener;
	}

	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		scrollListener = listener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollBarPanel != null) {
			if (scrollState == SCROLL_STATE_IDLE) {
				if (scrollBarPanel.getVisibility() == View.VISIBLE) {
					scrollBarPanel.startAnimation(outAnimation);
					scrollBarPanel.setVisibility(View.GONE);
				}
			} else if (scrollBarPanel.getVisibility() != View.VISIBLE) {
				scrollBarPanel.setVisibility(View.VISIBLE);
				scrollBarPanel.startAnimation(inAnimation);
			}
		}
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		if (scrollBarPanel != null && positionChangedListener != null) {
			// The thumb's middle, as the framework computes the thumb from the scroll extent.
			int range = computeVerticalScrollRange();
			if (range > 0) {
				int thumbTop = getHeight() * computeVerticalScrollOffset() / range;
				int thumbHeight = getHeight() * computeVerticalScrollExtent() / range;
				scrollBarPanelPosition = thumbTop + thumbHeight / 2
						- scrollBarPanel.getMeasuredHeight() / 2;
				int position = pointToPosition(0, thumbTop + thumbHeight / 2);
				if (position != INVALID_POSITION && position != lastPosition) {
					lastPosition = position;
					positionChangedListener.onPositionChanged(this, position, scrollBarPanel);
				}
				positionChangedListener.onScrollPositionChanged(scrollBarPanel,
						scrollBarPanelPosition);
				int x = getMeasuredWidth() - scrollBarPanel.getMeasuredWidth()
						- getVerticalScrollbarWidth();
				scrollBarPanel.layout(x, scrollBarPanelPosition,
						x + scrollBarPanel.getMeasuredWidth(),
						scrollBarPanelPosition + scrollBarPanel.getMeasuredHeight());
			}
		}
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (scrollBarPanel != null) {
			measureChild(scrollBarPanel, widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (scrollBarPanel != null) {
			int x = getMeasuredWidth() - scrollBarPanel.getMeasuredWidth()
					- getVerticalScrollbarWidth();
			scrollBarPanel.layout(x, scrollBarPanelPosition, x + scrollBarPanel.getMeasuredWidth(),
					scrollBarPanelPosition + scrollBarPanel.getMeasuredHeight());
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (scrollBarPanel != null && scrollBarPanel.getVisibility() == View.VISIBLE) {
			drawChild(canvas, scrollBarPanel, getDrawingTime());
		}
	}
}
