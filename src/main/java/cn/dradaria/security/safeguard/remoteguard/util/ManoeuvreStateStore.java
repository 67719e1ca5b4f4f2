package cn.dradaria.security.safeguard.remoteguard.util;

import android.content.Context;

/**
 * Remembers whether the remote command drill was done: state 1 done, 0 not done.
 */
public class ManoeuvreStateStore {
    private final Context context;

    public ManoeuvreStateStore(Context context) {
        this.context = context;
    }

    public boolean isDone() {
        return context.getSharedPreferences("remote_guard_manoeuvre", Context.MODE_PRIVATE)
                .getInt("manoeuvre_state", 0) == 1;
    }

    public void setManoeuvreState(int state) {
        context.getSharedPreferences("remote_guard_manoeuvre", Context.MODE_PRIVATE).edit()
                .putInt("manoeuvre_state", state).commit();
    }
}
