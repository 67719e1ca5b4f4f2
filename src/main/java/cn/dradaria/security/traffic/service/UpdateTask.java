/*
 * Runs one traffic update pass and schedules the next. It records per-UID traffic, then SIM
 * traffic for the data slot, then refreshes the display, and last posts service.updateRunnable on
 * service.handler 120000 ms (two minutes) later.
 */
package cn.dradaria.security.traffic.service;

import cn.dradaria.security.traffic.receiver.NetChangeReceiver;

class UpdateTask implements Runnable {

    final UpdateTrafficService service;

    UpdateTask(UpdateTrafficService updateTrafficService) {
        service = updateTrafficService;
    }

    @Override
    public void run() {
        // refresh network traffic
        NetChangeReceiver.refreshNetworkTraffic(service, false, false);

        // Passing -1 makes applySimTraffic look up the current data SIM slot itself.
        NetChangeReceiver.applySimTraffic(service.context, -1, false);

        UpdateTrafficService.refreshTraffic(service.context);
        // repeat task periodically
        service.handler.postDelayed(service.updateRunnable, 120000L);
    }
}
