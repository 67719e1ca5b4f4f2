package cn.dradaria.security.appmanage.processmanage.ui;

import android.view.View;
import android.view.ViewGroup;

import com.a.a.x;

class SwipeHeightUpdater implements x {

    final SwipeListView list;
    private final View view;
    private final ViewGroup.LayoutParams params;

    SwipeHeightUpdater(SwipeListView list, ViewGroup.LayoutParams params, View view) {
        this.list = list;
        this.params = params;
        this.view = view;
    }

    @Override
    public void a(com.a.a.q animation) {
        if (list.dismissing) {
            params.height = (Integer) animation.f();
            view.setLayoutParams(params);
        }
    }
}
