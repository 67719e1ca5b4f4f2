/*
 * Runs PrivacyManager2.processList on its own thread for the list and handler given at
 * construction, so that large batches to store do not block the caller.
 */
package cn.dradaria.security.privacy.data;

import java.util.List;

class ListWorker extends Thread {
    private final List items;
    private final FileEventAdapter handler;

    ListWorker(PrivacyManager2 outer, List items, FileEventAdapter handler) {
        super();
        this.outer = outer;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public void run() {
        outer.processList(items, handler);
    }
    final PrivacyManager2 outer;
}
