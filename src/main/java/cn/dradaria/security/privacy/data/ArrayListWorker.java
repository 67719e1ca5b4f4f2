/*
 * Runs PrivacyManager2.processArrayList on its own thread for one list and handler, so that a
 * batch of ten or more paths does not block the caller.
 */
package cn.dradaria.security.privacy.data;

import java.util.ArrayList;

class ArrayListWorker extends Thread {
    private final ArrayList items;
    private final FileEventAdapter handler;

    ArrayListWorker(PrivacyManager2 outer, ArrayList items, FileEventAdapter handler) {
        super();
        this.outer = outer;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public void run() {
        outer.processArrayList(items, handler);
    }
    final PrivacyManager2 outer;
}
