/*
 * Builds an alert dialog's view inside a given Window. The setters store the title, message, icon,
 * buttons, custom view and list state, and installContent then inflates the alert layout and binds
 * that state to its panels. The custom title, buttons, custom view and list are read only during
 * setup, so they must be set before installContent; title, message and icon setters also update
 * live views afterwards. setupView runs setupMessage, setupButtons, setupTitle, the custom panel,
 * dividers and setupList in that order, then starts a slide-in animation.
 */
package com.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyvelia.DrawableIds;
import com.cyvelia.LayoutResources;
import com.cyvelia.ViewIdResources;

public class AlertController {
	private final Context context;
	final DialogInterface dialog;
	private final Window window;
	private CharSequence title;
	private CharSequence message;
	ListView listView;
	private View customView;
	/**
	 * Icon rule shared by setIconId and setupTitle: a positive value is an image resource, 0 hides
	 * the icon, and the default -1 leaves whatever the layout shows.
	 */
	private int iconId = -1;
	private Drawable iconDrawable;

	private int alertLayout;

	Button positiveButton;
	private CharSequence positiveText;

	Button negativeButton;

	private CharSequence negativeText;

	Button neutralButton;

	private CharSequence neutralText;

	private ScrollView scrollView;

	/**
	 * True only after setViewWithPadding; setView resets it, so the later of the two calls decides
	 * whether the custom frame gets explicit padding.
	 */
	private boolean hasCustomPadding = false;

	private int paddingLeft;

	private int paddingTop;

	private int paddingRight;

	private int paddingBottom;

	private View customTitleView;

	private View dialogView;

	private View centerPanel;

	private ImageView iconView;

	private TextView titleView;

	private TextView messageView;

	private boolean itemsChecked;

	private ImageView animateView;
	
	/**
	 * listAdapter, checkedItem and listView are written by AlertParams.createListView; the adapter
	 * is attached and checkedItem (-1 for none) applied only in setupList.
	 */
	ListAdapter listAdapter;
	
	int checkedItem = -1;
	
	/**
	 * Layout resources fixed in the constructor; AlertParams reads them to inflate the list and
	 * pick its row layout.
	 */
	int listLayout;
	int multiChoiceLayout;
	int singleChoiceLayout;
	int listItemLayout;
	
	Handler handler;
	
	/**
	 * Click templates built by setButton; a null template means a click on that button sends only
	 * ButtonClickListener's generic message 1.
	 */
	Message positiveMessage;
	Message negativeMessage;
	Message neutralMessage;
	
	public AlertController(Context context, DialogInterface di, Window window) {
		this.context = context;
		this.dialog = di;
		this.window = window;
		this.handler = new DialogButtonHandler(di);
		this.alertLayout = LayoutResources.nubia_res_alert_dialog;
		this.listLayout = LayoutResources.nubia_res_select_dialog;
		this.multiChoiceLayout = LayoutResources.nubia_res_select_dialog_multichoice;
		this.singleChoiceLayout = LayoutResources.nubia_res_select_dialog_singlechoice;
		this.listItemLayout = LayoutResources.nubia_res_select_dialog_item;
	}

	private static boolean isLegacyTheme(Context context) {
		return false;
	}

	/**
	 * Depth-first search for a view that accepts text input: the view itself first, then each
	 * child from last to first, stopping at the first hit.
	 */
	static boolean hasTextEditor(View view) {
		if (view.onCheckIsTextEditor()) {
			return true;
		}
		if (view instanceof ViewGroup) {
			ViewGroup viewgroup = (ViewGroup) view;
			int i = viewgroup.getChildCount();
			do {
				if (i <= 0) {
					return false;
				}
				i--;
			} while (!hasTextEditor(viewgroup.getChildAt(i)));
			return true;
		} else {
			return false;
		}
	}

	public void installContent() {
		// Feature 1 is the platform's FEATURE_NO_TITLE, and features have to be requested before
		// setContentView, hence this comes first.
		window.requestFeature(1);
		// Flag 0x20000 (the platform's FLAG_ALT_FOCUSABLE_IM) is set only when there is no custom
		// view or hasTextEditor finds no editor inside it.
		if (customView == null || !hasTextEditor(customView)) {
			window.setFlags(0x20000, 0x20000);
		}
		dialogView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(alertLayout, null);
		window.setContentView(dialogView);
		setupView();
	}

	public void startAnimation() {
		// Runs at the end of setupView and is the only place centerPanel is set, so
		// dismissOnTouchOutside needs installContent to have run first.
		centerPanel = dialogView.findViewById(ViewIdResources.nubia_res_pcenterPanel);
		animateView = (ImageView) window.findViewById(ViewIdResources.nubia_res_dialog_animate_view);
		animateView.setBackgroundResource(DrawableIds.nubia_res_dialog_frame_11);
		// Types 1 and 2 are RELATIVE_TO_SELF and RELATIVE_TO_PARENT: x stays at 0 while y starts
		// one full parent height below and moves to 0, so the dialog slides up over 200 ms and
		// fillAfter holds the final position.
		TranslateAnimation translateanimation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 2, 1.0F, 2, 0.0F);
		translateanimation.setDuration(200);
		translateanimation.setInterpolator(new LinearInterpolator());
		translateanimation.setFillAfter(true);
		dialogView.startAnimation(translateanimation);
	}

	public void setTitle(CharSequence charsequence) {
		title = charsequence;
		// Before installContent titleView is null, so the text is only stored and setupTitle
		// applies it; afterwards the view changes at once.
		if (titleView != null) {
			titleView.setText(charsequence);
		}
	}

	public void setCustomTitle(View view) {
		customTitleView = view;
	}

	public void setMessage(CharSequence message) {
		this.message = message;
		if (messageView != null) {
			messageView.setText(message);
		}
	}

	public void setView(View view) {
		customView = view;
		hasCustomPadding = false;
	}

	public void setViewWithPadding(View view, int left, int top, int right, int bottom) {
		customView = view;
		hasCustomPadding = true;
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
	}

	/**
	 * which must be BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL. Any other value throws. An
	 * explicit Message takes priority over the listener.
	 */
	public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
		// Without an explicit Message, one is built on handler with which as its what and the
		// listener as its obj; with neither, the slot becomes null.
		Message message = msg;
		if (msg == null && listener != null) {
			message = handler.obtainMessage(which, listener);
		}
		
		switch (which) {
		case DialogInterface.BUTTON_NEUTRAL:
			neutralText = text;
			neutralMessage = message;
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			negativeText = text;
			negativeMessage = message;
			break;
		case DialogInterface.BUTTON_POSITIVE:	
			positiveText = text;
			positiveMessage = message;
			break;
		default:
			throw new IllegalArgumentException("Button does not exist");
		}
	}

	public void setIconId(int id) {
		iconId = id;
		if (iconView != null) {
			// After setup a negative id changes nothing on screen, and 0 hides the icon without
			// moving its padding to the title as setupTitle does.
			if (id > 0) {
				iconView.setImageResource(iconId);
			} else if (id == 0) {
				iconView.setVisibility(View.GONE);
			}
		}
	}

	public void setIconDrawable(Drawable drawable) {
		iconDrawable = drawable;
		if (iconView != null && iconDrawable != null) {
			iconView.setImageDrawable(drawable);
		}
	}

	public int resolveThemeAttr(int attrId) {
		TypedValue typedvalue = new TypedValue();
		context.getTheme().resolveAttribute(attrId, typedvalue, true);
		// resourceId stays 0 when the attribute does not resolve to a resource reference, and
		// setIconId treats 0 as hiding the icon.
		return typedvalue.resourceId;
	}

	public void setItemsChecked(boolean flag) {
		itemsChecked = flag;
	}

	public boolean onKeyDown(int keycode, KeyEvent keyevent) {
		// Forwards keys to the message scroll view so it can scroll; returns false before
		// installContent, while scrollView is still null.
		return scrollView != null && scrollView.executeKeyEvent(keyevent);
	}

	public boolean onKeyUp(int keycode, KeyEvent keyevent) {
		return scrollView != null && scrollView.executeKeyEvent(keyevent);
	}

	public boolean dismissOnTouchOutside(MotionEvent motionevent) {
		// A touch outside the center panel's bounds dismisses the dialog and reports the event as
		// handled.
		if (!isTouchInside(centerPanel, motionevent)) {
			dialog.dismiss();
			return true;
		} else {
			return false;
		}
	}

	private boolean isTouchInside(View view, MotionEvent motionevent) {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		// Edges count as inside: a point whose x equals left plus width still returns true.
		return !(motionevent.getX() < (float) location[0])
				&& !(motionevent.getX() > (float) (location[0] + view.getWidth()))
				&& !(motionevent.getY() < (float) location[1])
				&& !(motionevent.getY() > (float) (location[1] + view.getHeight()));
	}

	private void setupView() {
		// Order matters: setupMessage may move listView into the content panel, setupButtons and
		// setupTitle report which panels are shown, and setupList relies on those results.
		LinearLayout llController = (LinearLayout) window.findViewById(ViewIdResources.nubia_res_contentPanel);
		setupMessage(llController);
		boolean hasButtons = setupButtons();
		LinearLayout llTop = (LinearLayout) window.findViewById(ViewIdResources.nubia_res_topPanel);
		boolean hasTitle = setupTitle(llTop);
		View buttonPanel = window.findViewById(ViewIdResources.nubia_res_buttonPanel);
		if (!hasButtons) {
			buttonPanel.setVisibility(View.GONE);
		}
		FrameLayout custom = null;
		if (customView != null) {
			custom = (FrameLayout) window.findViewById(ViewIdResources.nubia_res_customPanel);
			FrameLayout frameLayout = (FrameLayout) window.findViewById(ViewIdResources.nubia_res_custom);
			// The custom view fills the frame; when a list is also present the custom panel's
			// weight drops to 0 so the list gets the spare height.
			frameLayout.addView(customView, new ViewGroup.LayoutParams(-1, -1));
			if (hasCustomPadding) {
				frameLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			}
			if (listView != null) {
				((LinearLayout.LayoutParams) custom.getLayoutParams()).weight = 0.0F;
			}
		} else {
			window.findViewById(ViewIdResources.nubia_res_customPanel).setVisibility(View.GONE);
		}
		if (hasTitle) {
			View divider = null;
			// The upper divider is used when the title is the only content; otherwise the divider
			// between title and body is shown.
			if (message == null && customView == null && listView == null) {
				divider = window.findViewById(ViewIdResources.nubia_res_titleDividerTop);
			} else {
				divider = window.findViewById(ViewIdResources.nubia_res_titleDivider);
			}
			if (divider != null) {
				divider.setVisibility(View.VISIBLE);
			}
		}
		setupList(llTop, llController, custom, hasButtons, hasTitle, buttonPanel);
		startAnimation();
	}

	private boolean setupTitle(LinearLayout llTop) {
		boolean hasTitle = true;
		if (customTitleView != null) {
			LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(-1, -2);
			llTop.addView(customTitleView, 0, llParams);
			window.findViewById(ViewIdResources.nubia_res_title_template).setVisibility(View.GONE);
		} else {
			// hasIcon is true when the title text is non-empty; an empty or null title hides the
			// whole top panel even if an icon was set.
			boolean hasIcon = !TextUtils.isEmpty(title);
			iconView = (ImageView) window.findViewById(ViewIdResources.nubia_res_icon);
			if (hasIcon) {
				titleView = (TextView) window.findViewById(ViewIdResources.nubia_res_alertTitle);
				titleView.setText(title);
				// Precedence: a positive resource id, then a drawable, then id 0, which hides the
				// icon and gives its padding to the title; a negative id with no drawable keeps
				// the layout's icon.
				if (iconId > 0) {
					iconView.setImageResource(iconId);
				} else if (iconDrawable != null) {
					iconView.setImageDrawable(iconDrawable);
				} else if (iconId == 0) {
					titleView.setPadding(iconView.getPaddingLeft(), iconView.getPaddingTop(), iconView.getPaddingRight(), iconView.getPaddingBottom());
					iconView.setVisibility(View.GONE);
				}
			} else {
				window.findViewById(ViewIdResources.nubia_res_title_template).setVisibility(View.GONE);
				iconView.setVisibility(View.GONE);
				llTop.setVisibility(View.GONE);
				hasTitle = false;
			}
		}
		
		return hasTitle;
	}

	private void setupMessage(LinearLayout llController) {
		scrollView = (ScrollView) window.findViewById(ViewIdResources.nubia_res_scrollView);
		scrollView.setFocusable(false);
		messageView = (TextView) window.findViewById(ViewIdResources.nubia_res_message);
		if (messageView == null) {
			return;
		}
		if (message != null) {
			messageView.setText(message);
		} else {
			messageView.setVisibility(View.GONE);
			scrollView.removeView(messageView);
			// With no message the scroll view is swapped for the list, which fills the content
			// panel, and the panel gets height 0 with weight 1 to take the remaining space; with
			// neither message nor list the panel is hidden. The list is placed only when the
			// message is null.
			if (listView != null) {
				View scrollView = window.findViewById(ViewIdResources.nubia_res_scrollView);
				llController.removeView(scrollView);
				llController.addView(listView, new LinearLayout.LayoutParams(-1, -1));
				llController.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
			} else {
				llController.setVisibility(View.GONE);
			}
		}
	}

	private boolean setupButtons() {
		// Bit mask of shown buttons: 1 positive, 2 negative, 4 neutral; positive plus neutral
		// gives 5, and any non-zero mask keeps the button panel visible.
		int whichButtons = 0;
		positiveButton = (Button) window.findViewById(ViewIdResources.nubia_res_button1);
		positiveButton.setOnClickListener(buttonHandler);
		if (TextUtils.isEmpty(positiveText)) {
			positiveButton.setVisibility(View.GONE);
		} else {
			positiveButton.setText(positiveText);
			positiveButton.setVisibility(View.VISIBLE);
			whichButtons |= 1;
		}
		
		negativeButton = (Button) window.findViewById(ViewIdResources.nubia_res_button2);
		negativeButton.setOnClickListener(buttonHandler);
		if (TextUtils.isEmpty(negativeText)) {
			negativeButton.setVisibility(View.GONE);
		} else {
			negativeButton.setText(negativeText);
			negativeButton.setVisibility(View.VISIBLE);
			whichButtons |= 2;
		}
		
		neutralButton = (Button) window.findViewById(ViewIdResources.nubia_res_button3);
		neutralButton.setOnClickListener(buttonHandler);
		if (TextUtils.isEmpty(neutralText)) {
			neutralButton.setVisibility(View.GONE);
		} else {
			neutralButton.setText(neutralText);
			neutralButton.setVisibility(View.VISIBLE);
			whichButtons |= 4;
		}
		
		if (isLegacyTheme(context)) {
			if (whichButtons == 1) {
				centerButton(positiveButton);
			} else if (whichButtons == 2) {
				centerButton(neutralButton);
			} else if (whichButtons == 4) {
				centerButton(neutralButton);
			}
		}
		
		return whichButtons != 0;
	}

	private void centerButton(Button btn) {
		// Gravity 1 is CENTER_HORIZONTAL; half weight plus the two spacers, where the layout has
		// them, narrows a lone button and centers it.
		LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) btn.getLayoutParams();
		layoutparams.gravity = 1;
		layoutparams.weight = 0.5F;
		btn.setLayoutParams(layoutparams);
		View view = window.findViewById(ViewIdResources.nubia_res_leftSpacer);
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
		view = window.findViewById(ViewIdResources.nubia_res_rightSpacer);
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
	}

	private void setupList(LinearLayout llTop, LinearLayout llController, View custom,
			boolean hasButtons, boolean hasTitle, View buttonPanel) {
		View view = null;
		// Collects the shown panels from top to bottom (title, content panel or null when hidden,
		// custom panel, button panel); i counts the slots used.
		View[] views = new View[4];
		boolean[] needsResize = new boolean[4];
		int i = 0;
		if (hasTitle) {
			views[0] = llTop;
			needsResize[0] = false;
			i = 1;
		}
		views[i] = llController.getVisibility() != View.GONE ? llController : null;
		needsResize[i] = listView != null;
		i++;
		if (custom != null) {
			views[i] = custom;
			needsResize[i] = itemsChecked;
			i++;
		}
		if (hasButtons) {
			views[i] = buttonPanel;
			needsResize[i] = true;
		}
		i = 0;
		// k becomes 1 once a second visible panel is found
		int k = 0;
		for (; i < views.length; i++) {
			View current = views[i];
			if (current == null) {
				continue;
			}
			if (view != null) {
				k = 1;
				break;
			}
			view = current;
		}

		// k is 1 once a second shown panel was found; then setup ends here unless both a list and
		// an adapter exist, while with one panel the adapter step always runs.
		if (view != null && k != 0) {
			if (!(listView != null && listAdapter != null)) {
				return;
			}
		}
		if (listView != null) {
			listView.setAdapter(listAdapter);
		}
		// A value above -1 both checks that row and scrolls to it, and needs listView to be
		// non-null.
		if (checkedItem > -1) {
			listView.setItemChecked(checkedItem, true);
			listView.setSelection(checkedItem);
		}
	}

	View.OnClickListener buttonHandler = new ButtonClickListener(this);
}
