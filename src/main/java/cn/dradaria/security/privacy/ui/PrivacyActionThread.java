/*
 * Runs one bulk file operation off the UI thread, chosen by the activity's operationType and
 * applied to its selectedItems. Types 1 and 3 both move files, 2 restores and 4 deletes; any other
 * value does nothing.
 */
package cn.dradaria.security.privacy.ui;

import java.util.List;

class PrivacyActionThread extends Thread {
    final PrivacyInterfaceActivity activity;

    PrivacyActionThread(PrivacyInterfaceActivity owner) {
        activity = owner;
    }

    @Override
    public void run() {
        // Both fields are read when run starts, so they must be set before the thread is started.
        switch (activity.operationType) {
            case 1:
                activity.privacyManager.getTransferManager().moveFiles((List) activity.selectedItems);
                break;

            case 2:
                activity.privacyManager.getTransferManager().restoreItems(activity.selectedItems);
                break;

            case 3:
                activity.privacyManager.getTransferManager().moveFiles((List) activity.selectedItems);
                break;

            case 4:
                activity.privacyManager.getTransferManager().deleteFiles(activity.selectedItems);
                break;

            default:
                break;
        }
    }
}
