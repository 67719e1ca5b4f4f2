/*
 * Applies one app-op mode to every op of each given app on a background thread. Whitelisted
 * packages are skipped, and the thread pauses 20 ms before each remaining app. An interrupt during
 * the pause is printed and the loop goes on.
 */
package cn.dradaria.security.appopssummary;

import java.util.List;

class ScanThread extends Thread {

    private final List apps;
    private final int mode;
    final AppOpsHelper owner;

    ScanThread(AppOpsHelper helper, List apps, int mode) {
        super();
        this.apps = apps;
        this.mode = mode;
        owner = helper;
    }

    @Override
    public void run() {
        for (AppEntry ae : (List<AppEntry>) apps) {
            if (AppOpsHelper.isWhitelisted(ae.getAppInfo().packageName, owner.context)) {
                continue;
            }
            try {
                sleep(20L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < ae.getOpCount(); i++) {
                OpItem op = ae.getOp(i);
                // Passes the op's table position; setMode maps it to its switch op.
                owner.setMode(op.getOpCode(), ae.getAppInfo().uid,
                        ae.getAppInfo().packageName,
                        mode);
            }
        }
    }
}
