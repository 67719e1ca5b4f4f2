package cn.dradaria.security.settings.about;

import android.os.Message;

import java.lang.ref.WeakReference;

 /**
  * Runs the manager's UI steps for the numbered messages posted by the callbacks. It holds the
  * manager through a WeakReference and clears it after each final result: 0, 2, 3, or a fired 5.
  * Once a result has been shown, the pending five-second timeout finds null and does nothing.
  */
 class UpdateHandler extends android.os.Handler {
	WeakReference managerRef;

	UpdateHandler(AboutManager aboutmanager) {
		managerRef = new WeakReference(aboutmanager);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			AboutManager manager = (AboutManager) managerRef.get();
			if (manager != null)
				manager.showUpdateDialog(msg.getData().getString("verName"),msg.getData().getString("appsize"),msg.getData().getString("content"));
			managerRef.clear();
			break;
		case 1:
			manager = (AboutManager) managerRef.get();
			if (manager != null)
				manager.showDetectProcessDialog();
			break;
		case 2:
			manager = (AboutManager) managerRef.get();
			if (manager != null)
				manager.showConnectError();
			managerRef.clear();
			break;
		case 3:
			manager = (AboutManager) managerRef.get();
			if (manager != null)
				manager.showLatestVersion();
			managerRef.clear();
			break;

		// Case 4 keeps the reference; showUpdateNotification stops the service itself.
		case 4:
			manager = (AboutManager) managerRef.get();
			if (manager != null)
				manager.showUpdateNotification();

			break;

		case 5:
			// timeout: still waiting on the update check
			manager = (AboutManager) managerRef.get();
			if (manager != null) {

				manager.showConnectError();
				System.out.println("update timeout");
				// Clearing here also stops a late result message from opening a second dialog over
				// the connection error.
				managerRef.clear();
			}
			break;
		}

	}
}
