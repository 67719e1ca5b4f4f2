/*
 * Implements the two-draw confirmation shared by the stages that set a pattern. The first accepted
 * draw is encoded and kept. The next draw must encode to the same string: a match calls
 * onComplete, where subclasses persist the pattern, and then reports success through host.finish;
 * a mismatch keeps the first draw and asks again. onStart wires the repaint button to
 * RetryClickListener, which resets pattern and firstTime so the next draw starts over.
 */
package cn.dradaria.security.common.pattern;

import android.view.View;

import cn.dradaria.security.common.CommonStrings;
import cn.dradaria.security.common.view.PatternCodec;

import java.util.List;

class BaseStage extends EmptyPatternListener {
    final PatternFragment host;
    
    /**
     * Holds the encoded first draw; null until a first draw is accepted, and null again after a
     * retry.
     */
    String pattern = null; // encoded pattern
    boolean firstTime = true;
    
    BaseStage(PatternFragment fragment) {
        super(fragment);
        host = fragment;
    }
    
    void handleInput(List inPattern) {
        if (firstTime) {
            handleFirstInput(inPattern);
        } else {
            handleFurtherInput(inPattern);
        }
    }
    
    private void handleFirstInput(List inPattern) {
        pattern = PatternCodec.encodePattern(inPattern);
        host.setMessage(CommonStrings.common_pattern_recognized_once);
        firstTime = false;
        host.patternView.clearPattern();
        host.bottomLayout.setVisibility(View.VISIBLE);
    }
    
    private void handleFurtherInput(List inPattern) {
        String encodedInput = PatternCodec.encodePattern(inPattern);
        if (encodedInput.equals(pattern)) {
            assert pattern != null;
            host.setMessage(CommonStrings.common_pattern_recognized);
            // onComplete runs before finish, so the subclass stores the pattern before the
            // callback hears of success.
            this.onComplete();
            // stop
            host.finish(true, pattern);
        } else { // not matched
            host.setMessage(CommonStrings.common_pattern_redraw_failure);
            host.patternView.clearPattern();
        }
    }
    
    /*
     * add retry listener to the repaint button
     */
    @Override
    public void onStart() {
        host.repaintButton.setOnClickListener(new RetryClickListener(this));
    }
    
    // Called once the pattern is confirmed; subclasses store it here.
    public void onComplete() {
        
    }
}
