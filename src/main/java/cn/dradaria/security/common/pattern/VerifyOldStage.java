/*
 * Confirms the current pattern against the store and, on a match, reports success with the encoded
 * pattern. A wrong pattern is cleared and asked for again, with no limit on attempts.
 */
package cn.dradaria.security.common.pattern;

import cn.dradaria.security.common.CommonStrings;
import cn.dradaria.security.common.view.PatternCodec;

import java.util.List;

/*
 * Stage to Verify Old Pattern before clear.
 */
class VerifyOldStage extends EmptyPatternListener {
    String verifiedPattern; // encoded pattern
    
    VerifyOldStage(PatternFragment fragment) {
        super(fragment);
    }

    @Override
    public void onPatternDetected(List pattern) {
        String gesture = PatternCodec.encodePattern(pattern);
        if (host.store.verifyPassword(host.passwordKey, gesture)) {
            verifiedPattern = gesture;
            host.setMessage(CommonStrings.common_pattern_verified);
            host.patternView.clearPattern();
            // The callback receives the encoded pattern; this class does not remove the stored
            // password itself.
            host.finish(true, gesture);
        } else { // verify failed
            host.setMessage(CommonStrings.common_pattern_inputoldagain);
            host.patternView.clearPattern();
        }
    }
    
    @Override
    public void onStart() {
        host.setMessage(CommonStrings.common_pattern_inputold);
    }
}
