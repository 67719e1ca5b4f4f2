/*
 * Sets a pattern where none exists: draws of at least five cells go through BaseStage's two-draw
 * confirmation, and onComplete stores the result with PasswordStore.setPassword.
 */
package cn.dradaria.security.common.pattern;

import cn.dradaria.security.common.CommonStrings;

import java.util.List;

class NewStage extends BaseStage {
    final PatternFragment host;
    
    NewStage(PatternFragment fragment) {
        super(fragment);
        host = fragment;
    }
    
    @Override
    public void onPatternDetected(List pattern) {
        // reject patterns with fewer than 5 cells
        if (pattern.size() < 5) {
            // A four-cell draw is cleared and leaves firstTime unchanged, so it counts as neither
            // draw.
            host.setMessage(CommonStrings.common_pattern_too_simple);
            host.patternView.clearPattern();
        } else {
            handleInput(pattern);
        }
    }

    @Override
    public void onStart() {
        host.setMessage(CommonStrings.common_input_pattern);
        super.onStart();
    }

    @Override
    public void onComplete() {
        assert pattern != null;
        try {
            // setPassword refuses to overwrite an existing hash for this key and throws instead.
            host.store.setPassword(host.passwordKey, pattern);
        } catch (PasswordException e) {
            e.printStackTrace();
            host.showError(e.getMessage());
        }
    }
}
