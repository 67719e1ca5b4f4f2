package cn.dradaria.security.traffic;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import cn.dradaria.security.traffic.data.SimTrafficStore;
import cn.dradaria.security.traffic.data.TrafficDatabaseHelper;
import cn.dradaria.security.traffic.util.DateUtil;
import cn.dradaria.security.traffic.util.TrafficFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TrafficRulesTest {

	private static final long MB = TrafficHost.MB;

	@Before
	public void setUp() {
		TrafficHost.setUp();
	}

	@Test
	public void formatting() {
		assertEquals("512B", TrafficFormatter.formatTraffic(512, 0));
		assertEquals("1.50KB", TrafficFormatter.formatTraffic(1536, 0));
		assertEquals("2K", TrafficFormatter.formatTraffic(2048, 1));
		assertEquals("3M", TrafficFormatter.formatTraffic(3 * MB, 1));
		assertEquals("2.50GB", TrafficFormatter.formatTraffic(2560 * MB, 0));
		assertEquals("400", TrafficFormatter.formatTraffic(400 * MB, 2));
	}

	/** One row a month: every day of the previous month used 2 MB, every day of this month 1 MB. */
	private void fillMonths() {
		Calendar now = Calendar.getInstance();
		int year = now.get(Calendar.YEAR);
		int month = now.get(Calendar.MONTH) + 1;
		SQLiteDatabase db = new TrafficDatabaseHelper(TrafficHost.app()).getWritableDatabase();
		db.insert("simcard_traffic", null, month(year, month, MB));
		db.insert("simcard_traffic", null, month == 1 ? month(year - 1, 12, 2 * MB) : month(year, month - 1, 2 * MB));
		db.close();
	}

	private ContentValues month(int year, int month, long perDay) {
		ContentValues values = new ContentValues();
		values.put("sim_imei", TrafficHost.IMSI);
		values.put("year", year);
		values.put("month", month);
		for (int day = 1; day <= 31; day++) {
			values.put("day_" + day, perDay);
		}
		return values;
	}

	@Test
	public void theCycleStartsOnTheBillDay() {
		fillMonths();
		int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		SimTrafficStore store = SimTrafficStore.getInstance();

		TrafficHost.setQuota(100, 1);
		assertEquals(today * MB, store.getMonthTotal(TrafficHost.app(), TrafficHost.IMSI));

		TrafficHost.setQuota(100, today);
		assertEquals(MB, store.getMonthTotal(TrafficHost.app(), TrafficHost.IMSI));

		// a bill day after today: the cycle began in the previous month
		int billDay = today < 31 ? today + 1 : 31;
		TrafficHost.setQuota(100, billDay);
		long expected = today < 31 ? (31 - today) * 2 * MB + today * MB : MB;
		assertEquals(expected, store.getMonthTotal(TrafficHost.app(), TrafficHost.IMSI));

		// out of range counts as the 1st
		TrafficHost.setQuota(100, 40);
		assertEquals(today * MB, store.getMonthTotal(TrafficHost.app(), TrafficHost.IMSI));
	}

	@Test
	public void aBillDayPastTheMonthsEndFallsOnItsLastDay() {
		TrafficHost.setQuota(100, 31);
		Calendar april30 = Calendar.getInstance();
		april30.set(2023, Calendar.APRIL, 30);
		assertTrue(DateUtil.isBillDay(TrafficHost.app(), april30, TrafficHost.IMSI));
		Calendar april29 = Calendar.getInstance();
		april29.set(2023, Calendar.APRIL, 29);
		assertFalse(DateUtil.isBillDay(TrafficHost.app(), april29, TrafficHost.IMSI));

		// no card stored: the 1st
		Calendar may1 = Calendar.getInstance();
		may1.set(2023, Calendar.MAY, 1);
		assertTrue(DateUtil.isBillDay(TrafficHost.app(), may1, "unknown"));
	}
}
