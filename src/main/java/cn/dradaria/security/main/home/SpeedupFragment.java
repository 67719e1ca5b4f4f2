/*
 * Drives the one-tap optimize screen. OptFrameListener moves state from NO_SCAN to SCANNING and
 * calls runOptimization. That adds a bottom scroll list, animates the frame up, and starts
 * scanTask. SpeedupScanTask then adds a row per result, raises the score, and at the end sets
 * SCANED. A stop from the frame while SCANED clears the rows and rescans at level 1. reset cancels
 * the scan, clears the rows and collapses the frame back to NO_SCAN. FragmentAnimListener blocks
 * input during the animations. Several package-private fields are shared with these helper classes
 * and change only on the main thread.
 */
package cn.dradaria.security.main.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;
import cn.dradaria.security.main.customview.CustomFrameLayout;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;

public class SpeedupFragment extends Fragment {
    CustomFrameLayout optFrame;
    private LayoutInflater inflater;
    private ScrollView scrollView;
    private LinearLayout listLayout;
    /**
     * Holds every row added since the last clear.
     */
    private ArrayList items=new ArrayList();
    NubiaSecurity activity;
    ScanTask scanTask=new SpeedupScanTask(this);
    /**
     * Background alpha for the next row; it drops by 20 per row, and SpeedupScanTask resets it to
     * 135 when a scan finishes.
     */
    int itemAlpha = 135;
    /**
     * Score shown on the frame; it starts at 5000 and grows with scanner progress.
     */
    int score = 5000;
    /**
     * Read and written by OptFrameListener and SpeedupScanTask as well as here.
     */
    ScanState state=ScanState.NO_SCAN;

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.main_fragment_speedup, container, false);
		activity = (NubiaSecurity) getActivity();
		this.inflater=(LayoutInflater )getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        optFrame=(CustomFrameLayout)view.findViewById(R.id.optFrameLayout);
        optFrame.setClickOptListener(new OptFrameListener(this));
        // The frame's height is not known until layout, so positioning waits for the first global
        // layout.
        optFrame.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
		return view;
	}

    @Override
   public void onPause() {
       super.onPause();
        // The scan animation stops while paused and restarts in onResume.
        optFrame.stopScanAnimation();
   }

	@Override
   public void onResume() {
       super.onResume();
        optFrame.startScanAnimation();
   }

    final void positionOptFrame() {
        RelativeLayout.LayoutParams originLp= new RelativeLayout.LayoutParams(optFrame.getLayoutParams());
        // This centres the frame at 30% of screen height. Example: a 1920 px screen and a 400 px
        // frame give 576 - 200 = 376 px top margin.
        originLp.topMargin=(int)(getScreenHeight()*0.3-(optFrame.getHeight()>>1));
        optFrame.setLayoutParams(originLp);
        optFrame.setVisibility(View.VISIBLE);
    }

    private void addScrollContainer() {
        scrollView=new ScrollView(activity);
        // A new scroll view is made on every run: half the display height, pinned to the bottom of
        // the main layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, NubiaSecurity.getDisplayHeight()>>1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
        scrollView.setLayoutParams(layoutParams);
        listLayout=new LinearLayout(activity);
        ViewGroup.LayoutParams linearParam=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listLayout.setLayoutParams(linearParam);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout);
        activity.getMainLayout().addView(scrollView);
    }

    /**
     * Starts a scan.
     * @param level 0 for the first scan, which also animates the frame,
			    1 for a rescan after a finished scan
     */
    void runOptimization(int level) {
        MobclickAgent.onEvent(activity, "onKeyOptimization");
        // Clears any cancel left by reset, which would otherwise stop the new scan at its first
        // check.
        scanTask.setCancelled(false);
        optFrame.setScore(5000);
        // This must come before the animators, because createMaskAnimator uses scrollView.
        addScrollContainer();
        if(level==0) {
            animateOptimize();
        }
        switch (level) {
            case 0:break;
            // Level 1 only sets the mask background; the returned animator is null and is not
            // used.
            case 1:createMaskAnimator(1);break;
            default:break;
        }
        // An earlier scan still running is not launched again.
        if(!scanTask.isScanning()) {
            scanTask.launchScan(getActivity());
        }
    }


    /**
     * Animate icon for optimize scan
     */
    private void animateOptimize() {
        // Example: on a 1920 px screen the frame moves up 384 px while shrinking to 80%.
        final int height=getScreenHeight()/5;
        activity.getNavigationView().setVisibility(View.INVISIBLE);
	    activity.setNavigationEnabled(false);

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f);
        PropertyValuesHolder tranY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -height);
        ObjectAnimator frameAnimator=ObjectAnimator.ofPropertyValuesHolder(optFrame, scaleX, scaleY, tranY);

        AnimatorSet set=new AnimatorSet();
        // The set's duration overrides its children, so the slide and the frame move together over
        // 500 ms.
        set.setDuration(500);
        set.playTogether(createMaskAnimator(0),frameAnimator);
        set.addListener(new FragmentAnimListener(this,0));
        set.start();

    }

    /**
     * Animate scrollView
     * @param view the view to slide
     * @return animator
     */
    private ObjectAnimator createSlideAnimator(View view) {
        // Slides the view up from one screen height below its place to its laid-out position.
        ObjectAnimator scrollSlide=ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{getScreenHeight(),0});
        scrollSlide.setDuration(500);
        return scrollSlide;
    }


    /**
     * Adds a scan result item at the top of the list.
     * @param name the text of the item
     * @param resId the image resource of the item
     * @param listener called when the item is clicked
     */
    final void addScanningItem(String name,int resId,View.OnClickListener listener){
        View item = inflater.inflate(R.layout.scanningitem, null);
        // The first row is drawn at alpha 135, the next at 115, then 95, and so on.
        item.getBackground().setAlpha(itemAlpha);//alpha of the first item 135
        TextView name_tv=(TextView)item.findViewById(R.id.scanningTextview);
        ImageView iView=(ImageView)item.findViewById(R.id.scanningImageview);
        iView.setImageResource(resId);
        item.setClickable(true);
        item.setOnClickListener(listener);
        name_tv.setText(name);
        // Each row is one tenth of the display height.
        item.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, NubiaSecurity.getDisplayHeight()/10));
        items.add(item);
        itemAlpha-=20;
        // Index 0 puts the newest result at the top of the list.
        listLayout.addView(item,0);
    }


    /**
     * clear scanning items
     */
    final void clearScanningItems() {
        Iterator<View> iterator = items.iterator();
        while(iterator.hasNext()){
            activity.getMainLayout().removeView(iterator.next());
        }
        items.clear();
        // Removing the scroll view detaches the list layout and every row inside it; the next run
        // builds a new one.
        activity.getMainLayout().removeView(scrollView);
    }

    /**
     * reset the OptFrame to origin size and position
     */
    public void animateCollapse() {
        // Moves the scroll view down half a screen, while the frame grows back to full size and
        // its place. Mode 1 clears the rows at the end and shows navigation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(scrollView, View.TRANSLATION_Y, new float[]{getScreenHeight()>>1});

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f);
        PropertyValuesHolder tranY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0);
        ObjectAnimator frameAnimator=ObjectAnimator.ofPropertyValuesHolder(optFrame, scaleX, scaleY, tranY);

        AnimatorSet set=new AnimatorSet();
        set.setDuration(500);
        set.playTogether(animator,frameAnimator);
        set.addListener(new FragmentAnimListener(this,1));
        set.start();
        // The state becomes NO_SCAN as soon as the animation starts, not when it ends.
        state=ScanState.NO_SCAN;
    }


    public ScanState getScanState(){
        return state;
    }

    private int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    private ObjectAnimator createMaskAnimator(int mode) {
        // Both modes set the mask background at 76/255 alpha; only mode 0 also returns a slide
        // animator.
        scrollView.setBackgroundResource(R.drawable.mask);
        scrollView.getBackground().setAlpha(76);
        switch (mode){
            case 0:return createSlideAnimator(scrollView);
            case 1:
            default:
                break;
        }
        return null;
    }

    public void reset(){
        // onFinished is called directly on this thread. It resets alpha, score and the ring, and
        // because state is not yet NO_SCAN here, it also uploads the score and sets SCANED before
        // animateCollapse sets NO_SCAN.
        scanTask.onFinished();
        // The worker sees this at its next check, stops sending results, and skips its finished
        // message.
        scanTask.setCancelled(true);
        clearScanningItems();
        animateCollapse();
    }
}
