/*
 * Hosts the lock-pattern screen. It inflates the layout, builds one stage listener for its mode,
 * and routes pattern events to that listener. Stages read the fragment's views, store and
 * passwordKey directly, and report through finish, which passes the result to the callback once.
 * mode is read only when the view is created, while callback, store and passwordKey are read on
 * each event.
 */
package cn.dradaria.security.common.pattern;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.security.common.CommonLayouts;
import cn.dradaria.security.common.CommonStrings;
import cn.dradaria.security.common.DrawableIds;
import cn.dradaria.security.common.ResIds;
import cn.dradaria.security.common.view.LockPatternView;

public class PatternFragment extends Fragment {
    
    RelativeLayout containerLayout;
    /**
     * Read only by applyBackground, so changing it after the view exists has no effect until
     * applyBackground runs again.
     */
    boolean useAnimationBg = false;
    TextView messageView;
    View bottomLayout;
    Button repaintButton;
    LockPatternView patternView;
    
    Mode mode;
    ResultCallback callback;
    /**
     * Password name handed to PasswordStore; null selects the store's default name.
     */
    String passwordKey;
    PasswordStore store;
    
    /**
     * Leaves mode, callback, passwordKey and store unset until setup is called; with no mode,
     * createListener picks MODIFY.
     */
    public PatternFragment() {
        super();
    }
    
    public PatternFragment(Mode mode, ResultCallback callback, String passwordKey, 
            PasswordStore store, boolean useAnimationBg) {
        super();
        setup(mode, callback, passwordKey, store);
        this.useAnimationBg = useAnimationBg;
    }
    
    /*
     * update parameters.
     */
    public void setup(Mode mode, ResultCallback callback, String passwordKey, PasswordStore store) {
        this.mode = mode;
        this.callback = callback;
        this.passwordKey = passwordKey;
        this.store = store;
    }
    
    public void applyBackground() {
        // Does nothing before onCreateView has found the container.
        if (containerLayout != null) {
            if (useAnimationBg) {
                containerLayout.setBackgroundResource(DrawableIds.content_accelerate_animation_bg_image);
            }
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(CommonLayouts.common_pattern_fragment, container, false);
        
        containerLayout = (RelativeLayout)v.findViewById(ResIds.common_pattern_container_layout);
        applyBackground();
        messageView = (TextView)v.findViewById(ResIds.common_parttern_message);
        bottomLayout = v.findViewById(ResIds.common_pattern_bottom_layout);
        repaintButton = (Button) v.findViewById(ResIds.common_pattern_repaint);
        patternView = (LockPatternView) v.findViewById(ResIds.common_patternview);
        // The listener is created and started only after messageView, bottomLayout and
        // repaintButton are assigned, because onStart writes the message and BaseStage wires the
        // repaint button.
        PatternListener pl = createListener();
        patternView.setOnPatternListener(pl);
        pl.onStart();
        
        TextView titleView = (TextView) v.findViewById(ResIds.common_title_headline);
        titleView.setText(CommonStrings.common_pattern_title_headline);
        View w = v.findViewById(ResIds.common_title_go_back_view);
        w.setOnClickListener(new CancelClickListener(this));
        return v;
    }
    
    /*
     * Set message.
     */
    void setMessage(int stringId) {
        // Valid only after onCreateView has assigned messageView.
        messageView.setText(stringId);
    }
    
    private PatternListener createListener() {
        if (mode == null) {
            // A missing mode, as with the no-argument constructor, falls back to changing the
            // password.
            mode = Mode.MODIFY;
        }
        
        switch (mode) {
            case NEW:
                return new NewStage(this);
            // CLEAR only verifies the old pattern and reports it; no stored data is removed here.
            case CLEAR:
                return new VerifyOldStage(this);
            case VERIFY:
                return new VerifyStage(this);
            default:
                return new ModifyStage(this);
        }
    }
    
    /*
     * Report result to callback, at most once.
     */
    final void finish(boolean ok, String message) {
        if (callback != null) {
            callback.onResult(ok, message);
            // Clearing the callback makes later calls, including the one from onDetach, do nothing
            // until setup installs a new callback.
            callback = null; // mark callback has done before reset.
        }
    }
    
    // Currently does nothing.
    void showError(String message) {
    }
    
    @Override
    public void onDetach() {
        // Reports failure with "detach" if no result was sent before the fragment left its
        // activity.
        finish(false, "detach");
        super.onDetach();
    }
}
