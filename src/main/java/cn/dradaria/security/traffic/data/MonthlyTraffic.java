/*
 * Holds one SIM's per-day byte totals for a single year and month, with getDayTraffic and
 * setDayTraffic mapping a day number from 1 to 31 onto the matching dayN field. SimTrafficStore
 * fills one from the day_1 to day_31 columns of a simcard_traffic row, and getMonthTotal sums
 * ranges of it.
 */
package cn.dradaria.security.traffic.data;

public class MonthlyTraffic {

	/**
	 * simImei, year and month are set only by the three-argument constructor and have no accessors
	 * here.
	 */
	private String simImei;

	private int year;

	private int month;

	/**
	 * day1 to day31 are the bytes counted on that day of the month; a new object starts them all
	 * at 0.
	 */
	private long day1;

	private long day2;

	private long day3;

	private long day4;

	private long day5;

	private long day6;

	private long day7;

	private long day8;

	private long day9;

	private long day10;

	private long day11;

	private long day12;

	private long day13;

	private long day14;

	private long day15;

	private long day16;

	private long day17;

	private long day18;

	private long day19;

	private long day20;
	
	private long day21;

	private long day22;

	private long day23;
	
	private long day24;
	
	private long day25;
	
	private long day26;
	
	private long day27;
	
	private long day28;
	
	private long day29;
	
	private long day30;
	
	private long day31;

	public MonthlyTraffic() {

	}

	/**
	 * month is stored as given; SimTrafficStore passes it 1-based, with January as 1.
	 */
	public MonthlyTraffic(String simImei, int year, int month) {
		this.simImei = simImei;
		this.year = year;
		this.month = month;
	}

	/**
	 * A day outside 1 to 31 matches no case and returns 0, so a summing loop that overshoots adds
	 * nothing.
	 */
	public long getDayTraffic(int day) {
		
		long ret = 0;
		
		switch (day) {
		case 1:
			ret = day1;
			break;
		case 2:
			ret = day2;
			break;
		case 3:
			ret = day3;
			break;
		case 4:
			ret = day4;
			break;
		case 5:
			ret = day5;
			break;
		case 6:
			ret = day6;
			break;
		case 7:
			ret = day7;
			break;
		case 8:
			ret = day8;
			break;
		case 9:
			ret = day9;
			break;
		case 10:
			ret = day10;
			break;
		case 11:
			ret = day11;
			break;
		case 12:
			ret = day12;
			break;
		case 13:
			ret = day13;
			break;
		case 14:
			ret = day14;
			break;
		case 15:
			ret = day15;
			break;
		case 16:
			ret = day16;
			break;
		case 17:
			ret = day17;
			break;
		case 18:
			ret = day18;
			break;
		case 19:
			ret = day19;
			break;
		case 20:
			ret = day20;
			break;
		case 21:
			ret = day21;
			break;
		case 22:
			ret = day22;
			break;
		case 23:
			ret = day23;
			break;
		case 24:
			ret = day24;
			break;
		case 25:
			ret = day25;
			break;
		case 26:
			ret = day26;
			break;
		case 27:
			ret = day27;
			break;
		case 28:
			ret = day28;
			break;
		case 29:
			ret = day29;
			break;
		case 30:
			ret = day30;
			break;
		case 31:
			ret = day31;
			break;
		}
		
		return ret;
	}

	/**
	 * A day outside 1 to 31 is silently ignored, leaving every field unchanged.
	 */
	public void setDayTraffic(int day, long value) {
		switch (day) {
		case 1:
			day1 = value;
			break;
		case 2:
			day2 = value;
			break;
		case 3:
			day3 = value;
			break;
		case 4:
			day4 = value;
			break;
		case 5:
			day5 = value;
			break;
		case 6:
			day6 = value;
			break;
		case 7:
			day7 = value;
			break;
		case 8:
			day8 = value;
			break;
		case 9:
			day9 = value;
			break;
		case 10:
			day10 = value;
			break;
		case 11:
			day11 = value;
			break;
		case 12:
			day12 = value;
			break;
		case 13:
			day13 = value;
			break;
		case 14:
			day14 = value;
			break;
		case 15:
			day15 = value;
			break;
		case 16:
			day16 = value;
			break;
		case 17:
			day17 = value;
			break;
		case 18:
			day18 = value;
			break;
		case 19:
			day19 = value;
			break;
		case 20:
			day20 = value;
			break;
		case 21:
			day21 = value;
			break;
		case 22:
			day22 = value;
			break;
		case 23:
			day23 = value;
			break;
		case 24:
			day24 = value;
			break;
		case 25:
			day25 = value;
			break;
		case 26:
			day26 = value;
			break;
		case 27:
			day27 = value;
			break;
		case 28:
			day28 = value;
			break;
		case 29:
			day29 = value;
			break;
		case 30:
			day30 = value;
			break;
		case 31:
			day31 = value;
			break;
		}
	}
}
