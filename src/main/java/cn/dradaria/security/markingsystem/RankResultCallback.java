/*
 * Receives the rank and record count parsed from a rank response.
 */
package cn.dradaria.security.markingsystem;

public interface RankResultCallback {

	public void onRankResult(int rank, int rankNum);
}
