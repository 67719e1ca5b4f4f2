/*
 * Handler that finishes the HarassCallShowMark screen on any message it receives, whatever its
 * what value.
 */
package cn.dradaria.security.harassintercept.ui;

import android.os.Handler;
import android.os.Message;

class MarkFinishHandler extends Handler {
    final HarassCallShowMark mark;

    MarkFinishHandler(HarassCallShowMark mark) {
        this.mark = mark;
    }

    public void handleMessage(Message message) {
        mark.finish();
    }
}
