/*
 * Reacts to the DownloadManager broadcasts registered by startDownload. On completion it looks up
 * the download by id in the owner's downloadManager. It opens the package installer only when the
 * status is 8 and the archive carries the installed app's signatures; every other case shows a
 * failure toast. It then unregisters itself and stops the owning service. A notification click
 * opens the system downloads list instead.
 */
package cn.dradaria.security.settings.about;

import android.app.DownloadManager;
import android.app.DownloadManager.Query;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.util.Arrays;

import cn.dradaria.security.settings.R;

class  DownloadCompleteReceiver extends  BroadcastReceiver  {
	  final AboutManager owner;
	DownloadCompleteReceiver( AboutManager   aboutmanager) {
		super();
		 owner= aboutmanager;
	}

	/**
	 * Returns true only when the file parses as package cn.dradaria.security with at least one
	 * signature, and that array equals the installed package's signatures element by element, in
	 * order. It returns false for a null path, an unreadable archive, another package name, or an
	 * app that is not installed.
	 */
	private static boolean hasInstalledSignature(Context context, String apkPath) {
		if (apkPath == null) {
			return false;
		}
		PackageManager pm = context.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null || archive.signatures.length == 0
				|| !"cn.dradaria.security".equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo("cn.dradaria.security", PackageManager.GET_SIGNATURES);
			return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public  void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
			long id = intent.getLongExtra(
					DownloadManager.EXTRA_DOWNLOAD_ID,
					-1);

			Query query = new Query().setFilterById(id);
			Cursor c = owner.downloadManager.query(query);
			if (c == null) {
				Toast.makeText(
						context,
						context.getResources()
								.getString(
										R.string.settings_download_software_faile),
						Toast.LENGTH_SHORT).show();
			} else {
				// Only the first row is read, since the query filters on a single id.
				if (c.getCount() > 0 && c.moveToNext()) {
					int fileNameIdx = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
					int status = c.getInt(fileNameIdx);
					
					Log.v("aboutmanager", " ACTION_DOWNLOAD_COMPLETE status : "+status);
					
					
					if (status == 8) {
					    Toast.makeText(context, intent.getAction()+"id : "+id, Toast.LENGTH_SHORT).show();
					    
					    int localUriIdx = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
					    // A missing column or a null value leaves apkPath null, and the signature
					    // check then fails; otherwise the file path of the local URI is what gets
					    // parsed.
					    String localUri = localUriIdx >= 0 ? c.getString(localUriIdx) : null;
					    String apkPath = localUri != null ? Uri.parse(localUri).getPath() : null;

					    if (owner.downloadManager != null) {
							if (hasInstalledSignature(context, apkPath)) {
								// The installer receives the content URI from
								// getUriForDownloadedFile, not the file path checked above.
								Uri uri = owner.downloadManager.getUriForDownloadedFile(id);
								Intent intent2 = new Intent(Intent.ACTION_VIEW);
								intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent2.setDataAndType(uri, "application/vnd.android.package-archive");
								context.startActivity(intent2);	
							} else {
								Toast.makeText(
										context,
										context.getResources()
												.getString(
														R.string.settings_download_software_faile),
										Toast.LENGTH_SHORT).show();
							}
						}
						   
				} else {
					Toast.makeText(
							context,
							context.getResources()
									.getString(
											R.string.settings_download_software_faile),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(
						context,
						context.getResources()
								.getString(
										R.string.settings_download_software_faile),
						Toast.LENGTH_SHORT).show();
			}
			c.close();
		}

		// Runs after every completion broadcast, whatever the outcome: the receiver serves one
		// download, and stopping the service ends the flow.
		if (owner.downloadReceiver != null) {
			owner.service.unregisterReceiver(owner.downloadReceiver);
		}
	   owner.stopService();
	

} else if (intent.getAction().equals(
		DownloadManager.ACTION_NOTIFICATION_CLICKED)) {  
		
		intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS); 

		Intent intent2 = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
		intent2.setClassName("com.android.providers.downloads.ui",
				"com.android.providers.downloads.ui.DownloadList");
		// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context such
		// as this receiver's.
		intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent2);
	}
}
}
