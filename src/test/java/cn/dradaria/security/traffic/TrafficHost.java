package cn.dradaria.security.traffic;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.MSimTelephonyManager;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executor;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import cn.dradaria.security.traffic.data.AppTrafficManager;
import cn.dradaria.security.traffic.data.SimCardInfo;
import cn.dradaria.security.traffic.data.SimCardInfoStore;
import cn.dradaria.security.traffic.data.SimTrafficManager;
import cn.dradaria.security.traffic.data.TrafficManager;
import cn.dradaria.security.traffic.data.TrafficStore;
import cn.dradaria.security.traffic.receiver.NetChangeReceiver;
import cn.dradaria.security.traffic.service.UpdateTrafficService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone the traffic tests run on: one SIM, a mobile network, a user app with the INTERNET
 * permission. The traffic classes keep process-wide singletons; each test starts them afresh.
 */
final class TrafficHost {

	static final String IMSI = "89860012345678901234";
	static final String IMSI2 = "89860198765432109876";
	static final String APP = "com.example.browser";
	static final int APP_UID = 10123;
	static final long MB = 1024 * 1024L;

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static void setUp() {
		ReflectionHelpers.setStaticField(TrafficManager.class, "mInstance", null);
		ReflectionHelpers.setStaticField(TrafficStore.class, "instance", null);
		ReflectionHelpers.setStaticField(SimTrafficManager.class, "instance", null);
		ReflectionHelpers.setStaticField(AppTrafficManager.class, "appCache", null);
		ReflectionHelpers.setStaticField(NetChangeReceiver.class, "lastNetworkType", -1);
		ReflectionHelpers.setStaticField(UpdateTrafficService.class, "overQuotaHandled", false);
		UpdateTrafficService.isRunning = false;
		MSimTelephonyManager.reset();
		// AsyncTasks run at once on the calling thread; their results post to the main looper
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			public void execute(Runnable command) {
				command.run();
			}
		});

		TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setReadPhoneStatePermission(true);
		shadowOf(tm).setSimSerialNumber(IMSI);
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
		setMobileNetwork();

		installApp(APP, APP_UID, "Browser");
	}

	/** A user app with the INTERNET permission. */
	static void installApp(String pkg, int uid, String label) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.uid = uid;
		info.applicationInfo.name = label;
		info.applicationInfo.nonLocalizedLabel = label;
		info.requestedPermissions = new String[] { Manifest.permission.INTERNET };
		shadowOf(app().getPackageManager()).installPackage(info);
	}

	/** The active network as the platform reports a mobile one (type name "MOBILE"). */
	static void setMobileNetwork() {
		NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
		// The platform names a mobile network "MOBILE"; Robolectric's NetworkInfo leaves it null.
		ReflectionHelpers.setField(mobile, "mTypeName", "MOBILE");
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		ShadowConnectivityManager scm = shadowOf(cm);
		scm.setActiveNetworkInfo(mobile);
	}

	/** Makes the phone a dual-SIM one with cards in both slots; slot 0 carries data. */
	static void setDualSim() {
		MSimTelephonyManager.setMultiSim(true);
		MSimTelephonyManager.setCard(0, IMSI);
		MSimTelephonyManager.setCard(1, IMSI2);
	}

	static void setQuota(int quotaMb, int billDay) {
		setQuota(IMSI, quotaMb, billDay);
	}

	static void setQuota(String imsi, int quotaMb, int billDay) {
		SimCardInfo info = new SimCardInfo();
		info.setSimImei(imsi);
		info.setQuota(quotaMb);
		info.setBillDay(billDay);
		SimCardInfoStore.getInstance().saveSimCard(app(), info);
	}
}
