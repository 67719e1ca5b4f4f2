/*
 * Reports SIM and data-slot state, mostly through a multi-SIM telephony class reached by
 * reflection on the "phone_msim" system service, and partly through the standard TelephonyManager.
 * Each reflective method returns a fallback ("" or false) when the class, method or service is
 * absent or the call throws, printing the stack trace. Slot numbers from getDataSimSlot feed the
 * per-slot methods.
 */
package cn.dradaria.security.traffic.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class SimUtil {
	@SuppressWarnings("deprecation")
	public static int getDataSimSlot(Context context) {
		int dataSlot = 0;
		try {
			// Reads the global setting for the data SIM; when it is unset, slot 0 is returned.
			dataSlot = Settings.Global.getInt(context.getContentResolver(),
					"multi_sim_data_call");
		} catch (Settings.SettingNotFoundException e) {
		}
		return dataSlot;
	}

	
	@SuppressWarnings("unchecked")
	public static String getSimSerialNumberForSlot(Context context, int slotId) {
		try {
			Object telManager = context.getSystemService("phone_msim");
			Class clazz = Class.forName("android.telephony.MSimTelephonyManager");
			if (clazz != null) {
				Method md = clazz.getDeclaredMethod("getSimSerialNumber", int.class);
				if (md != null) {
					md.setAccessible(true);
					if (telManager != null) {
						// The invoked method's result is returned as is, so null is possible as
						// well as the "" fallback; callers such as insertDefaultSimInfo check for
						// both.
						String serial = (String) md.invoke(telManager, slotId);
						return serial;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Only slots 0 and 1 are probed, so the count is 0 to 2.
	 */
	public static int getSimCount(Context context) {
		int simCount = 0;
		if (hasIccCardInSlot(context, 0))
			simCount++;
		if (hasIccCardInSlot(context, 1))
			simCount++;
		return simCount;
	}

	@SuppressWarnings("unchecked")
	public static boolean hasIccCardInSlot(Context context, int slotId) {
		try {
			Object telManager = context.getSystemService("phone_msim");
			Class clazz = Class.forName("android.telephony.MSimTelephonyManager");
			if (clazz != null) {
				Method md = clazz.getDeclaredMethod("hasIccCard", int.class);
				if (md != null) {
					md.setAccessible(true);
					if (telManager != null) {
						Boolean isOk = (Boolean) md.invoke(telManager, slotId);
						// A null result would throw on unboxing inside the try and be caught,
						// giving false.
						return isOk;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	public static boolean isMultiSimEnabled(Context context) {
		try {
			Object telManager = context.getSystemService("phone_msim");
			Class clazz = Class.forName("android.telephony.MSimTelephonyManager");
			if (clazz != null) {
				Method md = clazz.getDeclaredMethod("isMultiSimEnabled");
				if (md != null) {
					md.setAccessible(true);
					if (telManager != null) {
						Boolean isOk = (Boolean) md.invoke(telManager);
						return isOk;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static boolean hasSimCard(Context context) {
		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telManager != null) {
			return telManager.hasIccCard();
		}
		return false;
	}

	public static String getSimSerialNumber(Context context) {
		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telManager != null) {
			return telManager.getSimSerialNumber();
		}
		return "";
	}
	
}
