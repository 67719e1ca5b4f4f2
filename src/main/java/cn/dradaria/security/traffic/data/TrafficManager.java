/*
 * Acts as a process-wide front for traffic accounting: per-SIM totals go to SimTrafficManager and
 * per-app byte counts to TrafficStore, both fetched as singletons on each call and skipped when
 * null. Byte counts come from TrafficStats, whose values are cumulative since boot. Two flags on
 * the single instance change the first call of each recording method: recordTraffic only stores a
 * baseline, and recordUidTraffic only seeds per-app counters. Recording and flushing methods are
 * synchronized on the instance.
 */
package cn.dradaria.security.traffic.data;

import android.content.Context;
import android.net.TrafficStats;

import java.util.List;

public class TrafficManager {

    /**
     * Created on the first getInstance call, which keeps that caller's Context; Contexts passed
     * later are ignored.
     */
    private static TrafficManager mInstance = null;
    private Context mContext = null;
    /**
     * True until the first recordUidTraffic pass that finds apps, during which every app's counts
     * go to addCounterTraffic.
     */
    private boolean mFlushAppCountersPending;
    private boolean firstRecord;
    
    private TrafficManager(Context context) {
    	mContext = context;
    	mFlushAppCountersPending = true;
    	firstRecord = true;
    }

    public static TrafficManager getInstance(Context context) {
    	if (mInstance == null) {
    		mInstance = new TrafficManager(context);
    	}
    	return mInstance;
    }
    
    public boolean hasTrafficDatabase(){
    	// The app's database directory, ending in the separator that databaseFileExists expects.
    	String DB_PATH = mContext.getDatabasePath("NubiaTraffics.db").getParent() + "/";
		// Building the helper doesn't open or create the database, so this only reports whether
		// the file is already there.
		TrafficDatabaseHelper trafficCounterDbHelper = new TrafficDatabaseHelper(mContext);
    	if(trafficCounterDbHelper !=null){
    		return trafficCounterDbHelper.databaseFileExists(DB_PATH);
    	}
    	return false;
    }
    
    public synchronized void recordTraffic(String imsi,boolean writeRecord) {
		SimTrafficManager simManager = SimTrafficManager.getInstance();
		if(simManager !=null){
			long totalBytes = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
			// The first call after the instance is created only saves this total through
			// saveLastTotalBytes; each later call passes it to updateTraffic for the given SIM.
			if(firstRecord){
				simManager.saveLastTotalBytes(mContext, totalBytes);
				firstRecord = false;
			}else{
				simManager.updateTraffic(mContext, totalBytes, imsi,writeRecord);
			}
		}
	}
    
    public synchronized void saveTraffic(String imsi,long cal) {
		SimTrafficManager simManager = SimTrafficManager.getInstance();
		if(simManager !=null){
			simManager.setCalibrate(mContext, imsi, cal);
		}
	}
    
    public long getTodayTraffic(String imsi) {
    	long ret = 0;
    	SimTrafficManager simManager = SimTrafficManager.getInstance();
		if(simManager !=null){
			ret = simManager.getTodayTraffic(mContext, imsi);
		}
        return ret;
    }
    
    public long getCycleTraffic(String imsi) {
    	long ret = 0;
    	
    	SimTrafficManager simManager = SimTrafficManager.getInstance();
		if(simManager !=null){
			ret = simManager.getCycleTraffic(mContext, imsi);
		}
        return ret;
    }
    
    public long getTotalTraffic(String imsi) {
    	long ret = 0;
    	SimTrafficManager simManager = SimTrafficManager.getInstance();
		if(simManager !=null){
			ret = simManager.getTotalTraffic(mContext, imsi);
		}
        return ret;
    }
    
    public void resetAppTraffic(String imsi) {
		SimTrafficManager simManager = SimTrafficManager.getInstance();
		if(simManager !=null){
			simManager.resetCalibrate(mContext, imsi);
		}
    }
    
    public synchronized void flushAppCounters() {
        TrafficStore trafficStore = TrafficStore.getInstance(mContext);
        if (trafficStore != null) {
        	trafficStore.clearDailyTraffic();
        }
    }
    
    /**
     * Does the same as flushAppCounters: both call clearDailyTraffic.
     */
    public synchronized void flushCounters() {
    	TrafficStore trafficStore = TrafficStore.getInstance(mContext);
        if (trafficStore != null) {
        	trafficStore.clearDailyTraffic();
        }
    }
    
    public void beginApp(String app) {
    	TrafficStore trafficStore = TrafficStore.getInstance(mContext);
        if (trafficStore != null) {
        	trafficStore.resetCounter(app);
        }
    }
    
    public void endApp(String app) {
    	TrafficStore trafficStore = TrafficStore.getInstance(mContext);
        if (trafficStore != null) {
        	trafficStore.deleteAppTraffic(app);
        }
    }
    
    public synchronized void recordUidTraffic(int netType,boolean flush_monthtraffic,boolean flush_daily) {
    	List apps = AppTrafficManager.getApps(mContext);
    	// Returns before the flushes and before clearing mFlushAppCountersPending, so the seeding
    	// pass waits for a call that finds apps.
    	if(apps == null || apps.size() == 0){
    		return;
    	}
    	AppTraffic appTraffic = null;
    	// flush_daily only takes effect together with flush_monthtraffic.
    	if (flush_monthtraffic) {
    		flushAppCounters();
    		if(flush_daily) {
    			flushCounters();
    		}
    	}
    	int i = 0;
    	TrafficStore trafficStore = TrafficStore.getInstance(mContext);
    	long uidTxByte = 0;
        long uidRxByte = 0;
        for (i = 0; i < apps.size(); i++) {
        	appTraffic = (AppTraffic)apps.get(i);
        	if(appTraffic != null){
        		uidTxByte = TrafficStats.getUidTxBytes(appTraffic.uid);
        		uidRxByte = TrafficStats.getUidRxBytes(appTraffic.uid);

				// Zero or negative counts, including the -1 TrafficStats returns when a UID's
				// counts are unavailable, are skipped.
				if (uidTxByte > 0 || uidRxByte > 0) {
					// After seeding, both flags set routes to addCounterTraffic, the month flag
					// alone to addMonthlyTraffic with netType, and neither flag to addTraffic with
					// netType.
					if (!mFlushAppCountersPending) {
						if (flush_monthtraffic) {
							if(flush_daily){
								trafficStore.addCounterTraffic(
									appTraffic.packageName,	uidRxByte, uidTxByte);
							}else{
								trafficStore.addMonthlyTraffic(appTraffic.packageName,uidRxByte, uidTxByte, netType);
							}
						} else {
							trafficStore.addTraffic(appTraffic.packageName,uidRxByte, uidTxByte, netType);
						}
					} else {
						trafficStore.addCounterTraffic(appTraffic.packageName,uidRxByte, uidTxByte);
					}
				}
			}
        }
        // Cleared after the first pass even if no app had traffic.
        if (mFlushAppCountersPending) {
        	mFlushAppCountersPending = false;
        }
    }

    /**
     * Returns null when the store is unavailable.
     */
    public synchronized List getTrafficRecords(int type,int limit){
    	List trafficRecordsList = null;
    	TrafficStore trafficStore = TrafficStore.getInstance(mContext);
        if (trafficStore != null) {
        	trafficRecordsList  = trafficStore.getTrafficList(type,limit);
        }
        return trafficRecordsList;
    }
    
    public synchronized void resetTraffic(){
    	TrafficStore trafficStore = TrafficStore.getInstance(mContext);
        if (trafficStore != null) {
        	trafficStore.clearCounters();
        }
    }
}
