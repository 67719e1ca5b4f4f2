/*
 * Changes an existing pattern in two phases. The first draw must match the stored password and is
 * kept as oldPattern. After that, BaseStage's two-draw confirmation collects the new pattern.
 * onComplete hands the new and old encodings to PasswordStore.changePassword, which checks the old
 * one again under the store lock.
 */
package cn.dradaria.security.common.pattern;

import cn.dradaria.security.common.CommonStrings;
import cn.dradaria.security.common.view.PatternCodec;

import java.util.List;

class ModifyStage extends BaseStage {
    final PatternFragment host;
    String oldPattern; // encoded old pattern
    
    ModifyStage(PatternFragment fragment) {
        super(fragment);
        host = fragment;
    }

    @Override
    public void onPatternDetected(List pattern) {
        // oldPattern stays null until the old pattern is confirmed, so every draw before that is
        // checked against the store.
        if (oldPattern == null) {
            confirmOld(pattern);
        } else {
            checkPattern(pattern);
        }
    }

    private void checkPattern(List pattern) {
        // reject patterns with fewer than 5 cells
        if (pattern.size() < 5) {
            // The five-cell rule applies only to the new pattern; a short old pattern is still
            // checked against the store.
            host.setMessage(CommonStrings.common_pattern_too_simple);
            host.patternView.clearPattern();
        } else {
            handleInput(pattern);
        }
    }

    private void confirmOld(List pattern) {
        String encodedPattern = PatternCodec.encodePattern(pattern);
        if (host.store.verifyPassword(host.passwordKey, encodedPattern)) {
            oldPattern = encodedPattern;
            host.setMessage(CommonStrings.common_input_pattern);
            host.patternView.clearPattern();
        } else {
            host.setMessage(CommonStrings.common_pattern_inputoldagain);
            host.patternView.clearPattern();
        }
    }

    @Override
    public void onStart() {
        host.setMessage(CommonStrings.common_pattern_inputold);
        super.onStart();
    }

    @Override
    public void onComplete() {
        assert pattern != null;
        assert oldPattern != null;
        try {
            host.store.changePassword(host.passwordKey, pattern, oldPattern);
        } catch (PasswordException e) {
            e.printStackTrace();
            host.showError(e.getMessage());
        }
    }
}
