/*
 * Connects ScanTask callbacks to SpeedupFragment. Each non-null result becomes a clickable row.
 * Progress adds to the score, and finishing uploads the score and marks the scan SCANED. After
 * that the per-scan values are reset for the next run.
 */
package cn.dradaria.security.main.home;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import cn.dradaria.security.markingsystem.RankUploader;

class SpeedupScanTask extends ScanTask {
    final SpeedupFragment fragment;
    SpeedupScanTask(SpeedupFragment f) {
        fragment=f;
    }

    @Override
    protected void onResult(cn.dradaria.security.common.ScanTask t, int progress) {
        if(t!=null) {
            // The severity value is used as the row's image resource.
            fragment.addScanningItem(t.title,t.severity,new ResultClickListener(this,t));
        }
    }

    @Override
    protected void onFinished() {
        if(fragment.state!=ScanState.NO_SCAN) {
            // Upload happens before the score is reset below, so the total from this scan is sent.
            uploadScore();
            fragment.state=ScanState.SCANED;
        }
        //reset scan attributes
        fragment.itemAlpha=135;
        // Values go back to the same starts SpeedupFragment uses, alpha 135 and score 5000.
        fragment.score=5000;
        fragment.optFrame.hideRing();
        fragment.optFrame.hideScanAnimation();
    }

    @Override
    protected void onProgress(int progress) {
        // The score grows even when idle, but the frame shows it only while a scan is active or
        // shown.
        fragment.score+=progress;
        if(fragment.state!=ScanState.NO_SCAN) {
            fragment.optFrame.setScore(fragment.score);
        }
    }


    /**
     * upload the score with the device info, the rank is shown by ScoreResultCallback
     */
    private void uploadScore(){
        TelephonyManager tm = (TelephonyManager)fragment.activity.getSystemService(Context.TELEPHONY_SERVICE);
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String s_id;
        try {
            // A SecurityException from TelephonyManager leaves the id null, and the upload still
            // runs with the rest of the device info.
            s_id=tm.getDeviceId();
        } catch (SecurityException e) {
            s_id=null;
        }
        RankUploader.uploadRank(fragment.activity,fragment.score,s_id, model, brand, new ScoreResultCallback(fragment));
    }
}
