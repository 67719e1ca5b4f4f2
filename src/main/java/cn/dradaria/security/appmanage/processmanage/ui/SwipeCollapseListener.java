package cn.dradaria.security.appmanage.processmanage.ui;

import android.view.View;
import android.view.ViewGroup;

import com.a.c.a_2;

class SwipeCollapseListener extends com.a.a.c {

    final SwipeListView list;
    private final int action;
    private final int position;
    private final int height;
    private final View view;

    SwipeCollapseListener(SwipeListView list, int action, int position, View view, int height) {
        this.list = list;
        this.action = action;
        this.position = position;
        this.view = view;
        this.height = height;
    }

    @Override
    public void a(com.a.a.a animation) {
        if (this.list.actionCallback != null) {
            if (action == 1) {
                this.list.actionCallback.killProcess(position);
            } else {
                this.list.actionCallback.removeItem(position);
            }
        }

        a_2.a(view, 1.0F);
        a_2.b(view, 0.0F);
        a_2.b(this.list.frontView, 0.0F);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The original height is restored because the collapse animation shrank it.
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
