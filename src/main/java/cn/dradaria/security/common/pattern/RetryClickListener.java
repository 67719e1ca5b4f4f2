/*
 * Restarts a stage's two-draw confirmation when the repaint button is clicked: it discards the
 * first draw, clears the view, restores the initial prompt and hides the bottom layout again.
 */
package cn.dradaria.security.common.pattern;

import android.view.View;

import cn.dradaria.security.common.CommonStrings;

class RetryClickListener implements View.OnClickListener {
    final BaseStage host;
    
    RetryClickListener(BaseStage stage) {
        host = stage;
    }

    @Override
    public void onClick(View v) {
        // ModifyStage's oldPattern is untouched, so the old pattern need not be redrawn.
        host.firstTime = true;
        host.host.patternView.clearPattern();
        host.pattern = null;
        host.host.setMessage(CommonStrings.common_input_pattern);
        host.host.bottomLayout.setVisibility(View.GONE);
    }
}
