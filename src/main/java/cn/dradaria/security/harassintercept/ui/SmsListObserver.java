/*
 * On a content change, calls cancelLoad and then startLoad on the fragment, in that order, to
 * reload the SMS list on the given Handler's thread.
 */
package cn.dradaria.security.harassintercept.ui;

import android.database.ContentObserver;
import android.os.Handler;

class SmsListObserver extends ContentObserver {

    final SmsListFragment fragment;

    SmsListObserver(SmsListFragment fragment, Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public void onChange(boolean flag) { 
        fragment.cancelLoad();
        fragment.startLoad();
    }
}
