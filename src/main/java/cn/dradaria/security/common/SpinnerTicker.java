package cn.dradaria.security.common;

import java.util.concurrent.TimeUnit;

class SpinnerTicker implements Runnable {
    final LoadingDialogFragment owner;

    SpinnerTicker(LoadingDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The flag is not volatile, so the loop may see it being cleared later than it happens.
        while (owner.running) {
            try {
                TimeUnit.MILLISECONDS.sleep(500);
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
            // The work is handed to the handler so the view rotation happens on the handler's
            // thread, not on this background thread.
            owner.handler.sendEmptyMessage(0);
        }
    }
}
