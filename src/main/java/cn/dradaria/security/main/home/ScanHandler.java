/*
 * Delivers ScanTask messages on the looper it is given, mapping what=0 to a result, 1 to finished
 * and 2 to progress. Other codes are ignored.
 */
package cn.dradaria.security.main.home;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;


class ScanHandler extends Handler {
    final ScanTask task;
    ScanHandler(ScanTask t,Looper looper) {
        // ScanTask passes the main looper, so the on* callbacks run on the UI thread even when the
        // worker thread sends the message.
        super(looper);
        task=t;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 0:
                task.onResult((cn.dradaria.security.common.ScanTask)msg.obj,msg.arg1);
                break;
            case 1:
                task.onFinished();
                break;
            case 2:
                task.onProgress(msg.arg1);
                break;
            default:
                break;
        }
    }
}
