/*
 * Mutable bean mirroring one simcard_info row keyed by simImei, as read and written by
 * SimCardInfoStore.
 */
package cn.dradaria.security.traffic.data;

public class SimCardInfo {

	private String simImei;

	/**
	 * getMonthTotal treats any value outside 1 to 31 as 1.
	 */
	private int billDay;

	private int quota;

	/**
	 * Byte offset that getTotalTraffic adds to the billing-cycle total.
	 */
	private long calibrate;

	public String getSimImei() {
		return simImei;
	}

	public void setSimImei(String simImei) {
		this.simImei = simImei;
	}

	public int getBillDay() {
		return billDay;
	}

	public void setBillDay(int billDay) {
		this.billDay = billDay;
	}

	public int getQuota() {
		return quota;
	}

	public void setQuota(int quota) {
		this.quota = quota;
	}

	public long getCalibrate() {
		return calibrate;
	}

	public void setCalibrate(long calibrate) {
		this.calibrate = calibrate;
	}

}
