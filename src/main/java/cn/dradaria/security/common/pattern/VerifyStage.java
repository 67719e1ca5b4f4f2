/*
 * Unlocks by checking each drawn pattern against the stored hash. A match reports success with the
 * encoded pattern; a miss shows a failure message and clears the view so the user can redraw.
 */
package cn.dradaria.security.common.pattern;

import cn.dradaria.security.common.CommonStrings;
import cn.dradaria.security.common.view.PatternCodec;

import java.util.List;

class VerifyStage extends EmptyPatternListener {
    
    VerifyStage(PatternFragment fragment) {
        super(fragment);
    }

    @Override
    public void onPatternDetected(List pattern) {
        String gesture = PatternCodec.encodePattern(pattern);
        if (host.store.verifyPassword(host.passwordKey, gesture)) {
            host.finish(true, gesture);
        } else {
            host.setMessage(CommonStrings.common_pattern_unlockfail);
            host.patternView.clearPattern();
        }
    }

    @Override
    public void onStart() {
        host.setMessage(CommonStrings.common_pattern_inputunlock);
    }
}
