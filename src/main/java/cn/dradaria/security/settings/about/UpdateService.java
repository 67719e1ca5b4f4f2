/*
 * Started service that passes the command extra to a fresh AboutManager: update, auto_update,
 * report, auto_update_notify or auto_detect. It does not allow binding, and each command's
 * callbacks decide when it stops.
 */
package cn.dradaria.security.settings.about;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class UpdateService extends Service {

	@Override
	public IBinder onBind(Intent arg0) {

		return null;
	}

	@Override
	@Deprecated
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.e("UpdateService", "onStart");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.e("UpdateService", "onStartCommand");

		// A null intent or a missing command returns 0. Any command, known or not, returns
		// START_NOT_STICKY, so the system does not recreate the service after killing it.
		int mStartMode = 0;
		if (intent == null)
			return mStartMode;

		String command = intent.getStringExtra("command");

		if (command == null)
			return mStartMode;
		else
			mStartMode = START_NOT_STICKY;

		if (command.equals("update")) {
			new AboutManager(this).manualCheckUpdate();
		} else if (command.equals("auto_update")) {
			new AboutManager(this).autoCheckUpdate();
		} else if (command.equals("report")) {
			String message = intent.getStringExtra("message");
			new AboutManager(this).reportLog(message);
		} else if (command.equals("auto_update_notify")) {
			new AboutManager(this).checkUpdateForNotify();
		} else if (command.equals("auto_detect")) {
			new AboutManager(this).detectNewVersion();
		}

		return mStartMode;
	}
}
