/*
 * Drives the app's self-update and log-reporting flows for a running Service. Each public entry
 * point sends an HTTP request through the shared RequestManager with a callback pair from this
 * package. The callbacks post numbered messages to messageHandler, so the dialog methods run on
 * the handler's thread. The dialogs are system-alert windows built from the Service context, and
 * most end paths call stopService, so one manager serves a single command. startDownload hands the
 * package file to DownloadManager and registers DownloadCompleteReceiver, which later reads
 * downloadManager and downloadReceiver back from this object.
 */
package cn.dradaria.security.settings.about;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.dradaria.security.settings.R;

/**
 * TargetApi 9 and the NewApi suppression cover DownloadManager and its Request, which the platform
 * added at API level 9.
 */
@SuppressLint("NewApi") 
@TargetApi(9)
public class AboutManager {

	/**
	 * Context for every dialog, request and notification built here; stopService stops it, which
	 * ends the whole flow.
	 */
	Service service = null;

	/**
	 * Fetched lazily in startDownload; DownloadCompleteReceiver queries it, so it must be set
	 * before that receiver fires.
	 */
	DownloadManager downloadManager = null;

	/**
	 * Created at most once per manager and registered in startDownload; DownloadCompleteReceiver
	 * unregisters it once the download completes.
	 */
	BroadcastReceiver downloadReceiver = null;

	private AlertDialog connectErrorDialog = null;
	private AlertDialog updateDialog = null;
	/**
	 * Progress dialog shown when a manual check starts; each result dialog dismisses it first if
	 * it is still showing.
	 */
	private AlertDialog detectProcessDialog = null;
	private AlertDialog latestVersionDialog = null;

	/**
	 * UpdateHandler uses the implicit default Handler constructor, so it binds to the looper of
	 * the thread that builds this manager, which for UpdateService is its main thread.
	 */
	Handler messageHandler = new UpdateHandler(this);

	private com.common.http.RequestManager requestClient = com.common.http.RequestManager.getInstance();
	LayoutInflater inflater;

	public AboutManager(Service service) {
		this.service = service;
	}

	public void stopService() {
		service.stopSelf();
	}
	
	/**
	 * Copies content, appsize and verName into msg's data Bundle for UpdateHandler case 0. A null
	 * msg or object does nothing. If a key is missing, getString throws before setData, the trace
	 * is printed, and msg keeps no data, so the handler reads null for all three.
	 */
	final void putUpdateInfo(final Message msg,final JSONObject object) {
		if (msg != null) {
			try {
				if (object == null) {
					return;
				}
				String content = object.getString("content");
				String size = object.getString("appsize");
				String verName = object.getString("verName");

				Bundle data = new Bundle();
				data.putString("content", content);
				data.putString("appsize", size);
				data.putString("verName", verName);
				msg.setData(data);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Silent check. VersionCheckCallback opens the update dialog only for a higher server verCode
	 * and otherwise stops the service; AutoUpdateErrorListener stops it on failure. The request is
	 * asynchronous, so false is returned whatever the outcome.
	 */
	public boolean autoCheckUpdate() {

		requestClient.get(service,"http://platform.server.example/app/apk/beanApp/appSecurity/ver.info", "checkupdate",
				null, new VersionCheckCallback(this),new AutoUpdateErrorListener(this));

		return false;
	}
	
	/**
	 * User-started check. ResultMessageListener shows the progress dialog on start and the
	 * connection error on failure, while UpdateCheckCallback posts either the update dialog or the
	 * already-latest dialog.
	 */
	public boolean manualCheckUpdate() {
				
		requestClient.get(service,"http://platform.server.example/app/apk/beanApp/appSecurity/ver.info","checkupdate", null,
				new UpdateCheckCallback(this), new ResultMessageListener(this));

		return false;
	}

	final void showDetectProcessDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(service);
		inflater = LayoutInflater.from(service);
		builder.setView(inflater
				.inflate(R.layout.settings_detect_process_dialog, null));
		detectProcessDialog = builder.create();
		// TYPE_SYSTEM_ALERT lets a dialog built from a Service context appear without an activity
		// window; the same is done for every dialog here.
		detectProcessDialog.getWindow().setType(LayoutParams.TYPE_SYSTEM_ALERT);
		detectProcessDialog.show();

		// Five-second timeout: what 5 shows the connection error unless a result message has
		// already cleared UpdateHandler's reference, in which case it does nothing.
		Message msg = Message.obtain();
		msg.what = 5;
		messageHandler.sendMessageDelayed(msg, 5000);
	}

	/**
	 * Closing this dialog by any route stops the service through DismissStopListener.
	 */
	final void showConnectError() {

		if (detectProcessDialog != null && detectProcessDialog.isShowing()) {
			detectProcessDialog.dismiss();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(service);
		builder.setMessage(R.string.settings_about_connect_error);
		builder.setTitle(R.string.settings_about_hint_title);

		connectErrorDialog = builder.create();
		connectErrorDialog.getWindow().setType(LayoutParams.TYPE_SYSTEM_ALERT);
		connectErrorDialog.setOnDismissListener(new DismissStopListener(this));
		connectErrorDialog.show();
	}

	/**
	 * The confirm button runs PositiveClickListener, which closes the dialog and stops the
	 * service.
	 */
	final void showLatestVersion() {

		if (detectProcessDialog != null && detectProcessDialog.isShowing()) {
			detectProcessDialog.dismiss();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(service);
		builder.setMessage(R.string.settings_about_version_already_new);
		builder.setTitle(R.string.settings_about_hint_title);

		builder.setPositiveButton(R.string.settings_about_confirm,
				new PositiveClickListener(this));

		latestVersionDialog = builder.create();
		latestVersionDialog.getWindow().setType(
				LayoutParams.TYPE_SYSTEM_ALERT);
		latestVersionDialog.show();

	}

	final void showUpdateDialog(String verName,String size,String content) {
		if (detectProcessDialog != null && detectProcessDialog.isShowing()) {
			detectProcessDialog.dismiss();
		}
		
		// update dialog

			AlertDialog dialog = new AlertDialog.Builder(service).create();
			Window window = dialog.getWindow();
			window.setType(LayoutParams.TYPE_SYSTEM_ALERT);
			// The custom layout is set only after show(), because AlertDialog installs its own
			// content when first shown and would replace an earlier one; every findViewById below
			// depends on this layout.
			dialog.show();

			window.setContentView(R.layout.settings_update_notify_dialog);

			// Not now closes the dialog and stops the service; Now update closes it and starts the
			// download.
			TextView updateButton = (TextView) window
					.findViewById(R.id.settings_update_dialog_not_update);
			updateButton.setOnClickListener(new NotNowClickListener(this,dialog));

			TextView downloadButton = (TextView) window
					.findViewById(R.id.settings_update_dialog_now_update);
			downloadButton.setOnClickListener(new NowUpdateClickListener(this,dialog));

			TextView versionTitle = (TextView) window
					.findViewById(R.id.settings_update_dialog_version_name);
			// Each label is a resource prefix followed by the raw value, so a verName of 2.1 is
			// appended straight after the new-version text.
			versionTitle.setText(service.getResources().getString(
					R.string.settings_update_dialog_new_version)
					+ verName);

			TextView versionSize = (TextView) window
					.findViewById(R.id.settings_update_dialog_version_size);
			versionSize.setText(service.getResources().getString(
					R.string.settings_update_dialog_version_size)
					+ size);

			TextView versionContent = (TextView) window
					.findViewById(R.id.settings_update_dialog_content);
			versionContent.setText(service.getResources().getString(
					R.string.settings_update_dialog_version_update)
					+ content);
	    
	}

	/**
	 * Saves the package into the public Downloads directory, shows a completion notification, and
	 * listens for both completion and notification clicks.
	 */
	final void startDownload() {
	

		if (downloadManager == null) {
			downloadManager = (DownloadManager) service
					.getSystemService(Context.DOWNLOAD_SERVICE);
		}

		Request request = new Request(Uri.parse("http://platform.server.example/app/apk/beanApp/appSecurity/appSecurity.apk"));

		request.setDestinationInExternalPublicDir(
				Environment.DIRECTORY_DOWNLOADS, "NBSecurity.apk");
		request.setVisibleInDownloadsUi(true);
		
		request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		
		 
		
		try {
			if (downloadReceiver == null) {
				downloadReceiver = new DownloadCompleteReceiver(this);
			}

			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
			intentFilter
					.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);

			// The receiver is registered before enqueue, so the completion broadcast cannot arrive
			// before anything listens for it.
			service.registerReceiver(downloadReceiver, intentFilter);
			downloadManager.enqueue(request);

		} catch (Exception ex) {
			if (downloadReceiver != null) {
				service.unregisterReceiver(downloadReceiver);
			}
		}

	}

	/**
	 * Posts the message together with the device model and OS release. LogCallback and
	 * EmptyErrorListener ignore the outcome, so a failed report is dropped without notice.
	 */
	public void reportLog(final String msg) {
		
		
		 com.common.http.RequestParams entity = new  com.common.http.RequestParams();
		 
		 entity.add("package_name","cn.dradaria.security.main");
		 entity.add("mdel", android.os.Build.MODEL);
		 entity.add("sys_version", android.os.Build.VERSION.RELEASE);
		 entity.add("log_msg", msg);
				
		requestClient.post(service,"http://platform.server.example/appLog/receiveAppLog.action","SubmitLog",entity, new LogCallback(this), new EmptyErrorListener(this));
	}

	/**
	 * Background check. DetectVersionCallback stores the result in prefs and, for a newer server
	 * version, posts what 4 so a status-bar notification appears; CheckErrorListener stops the
	 * service on failure.
	 */
	public boolean checkUpdateForNotify() {

		requestClient.get(service,"http://platform.server.example/app/apk/beanApp/appSecurity/ver.info","checkupdate", null,
				new DetectVersionCallback(this),
				new  CheckErrorListener(this));

		return false;
	}

	/**
	 * Tapping the notification restarts the service with command update, which runs
	 * manualCheckUpdate. The notification id is a fixed drawable resource id, so a repeat
	 * notification replaces the earlier one.
	 */
	final void showUpdateNotification() {
		Intent intent = new Intent("cn.dradaria.security.settings.about.SoftWareUpdateV0.1");
		intent.putExtra("command", "update");
		intent.setPackage(service.getPackageName());

		NotificationManager nm = (NotificationManager) service
				.getSystemService(Service.NOTIFICATION_SERVICE);

		Notification.Builder builder = new Notification.Builder(service);
		builder.setTicker(service.getResources().getString(
				R.string.settings_nubia_update));
		builder.setContentTitle(service.getResources().getString(
				R.string.settings_nubia_update));

		builder.setContentText(service.getResources().getString(
				R.string.settings_nubia_version_latest));
		builder.setSmallIcon(R.drawable.stat_sys_security_normal);
		builder.setWhen(System.currentTimeMillis());
		builder.setAutoCancel(true);

		PendingIntent pendingIntent = PendingIntent.getService(service, 0,
				intent, 0);
		builder.setContentIntent(pendingIntent);
		Notification notification = builder.build();
		nm.notify(R.drawable.nubia_security_version_update, notification);

		// The service stops right after posting; the notification's PendingIntent starts it again
		// later.
		stopService();
	}

	/**
	 * Records whether a newer version exists and broadcasts the result. DetectResultCallback stops
	 * the service only when no update is found; DetectErrorListener stops it on failure.
	 */
	public boolean detectNewVersion() {

		requestClient.get(service,"http://platform.server.example/app/apk/beanApp/appSecurity/ver.info","checkupdate", null,
				new  DetectResultCallback(this),
				new DetectErrorListener(this) );

		return false;
	}

}
