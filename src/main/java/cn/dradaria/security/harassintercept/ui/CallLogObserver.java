/*
 * Content observer that reloads the page's call records on every change it is told about, whatever
 * selfChange says. The handler given to the constructor picks the thread onChange runs on.
 */
package cn.dradaria.security.harassintercept.ui;

import android.database.ContentObserver;
import android.os.Handler;

class CallLogObserver extends ContentObserver{
    final PageCall call;
    
    CallLogObserver(PageCall page, Handler handler) {
        super(handler);
        call = page;
    }

    @Override
    public void onChange(boolean selfChange) {
        call.loadRecords();
    }
}
