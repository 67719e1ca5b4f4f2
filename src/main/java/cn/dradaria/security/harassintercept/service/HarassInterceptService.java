package cn.dradaria.security.harassintercept.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import cn.dradaria.security.common.SmsUris;
import cn.dradaria.security.harassintercept.receiver.SmsObserver;

/**
 * Long-running service of the harass intercept: while it runs, SmsObserver watches the SMS store
 * and announces unread messages for IncomingSmsReceiving.
 */
public class HarassInterceptService extends Service {
    private SmsObserver smsObserver;

    @Override
    public void onCreate() {
        super.onCreate();
        smsObserver = new SmsObserver(new Handler(), this);
        getContentResolver().registerContentObserver(SmsUris.smsUri, true, smsObserver);
    }

    @Override
    public void onDestroy() {
        getContentResolver().unregisterContentObserver(smsObserver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
