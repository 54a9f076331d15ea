/*
 * Converts date strings between fixed layouts: each public method parses its input with a private
 * parser and reformats the result, three of them to yyyy-MM-dd and one to yyyyMMdd. Every parser
 * catches ParseException and falls back to the current time, so malformed input yields today's
 * date instead of an error. The class also holds static mutable shared state (a flag, an activity
 * list and a LocalBean list) that the date methods never touch.
 */
package com.cmcc.wificity.police.report;

import android.app.Activity;

import com.cmcc.wificity.police.local.LocalBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public final class DateUtil {

	public static String flag = "1";

	public static List<Activity> activityStack = new LinkedList<Activity>();
	public static List<LocalBean> localBeans = new ArrayList<LocalBean>();

	/**
	 * Input shaped like yyyy.MM.dd hh:mm comes back as its yyyy-MM-dd part only, and the time is
	 * dropped.
	 */
	public static String formatDottedDateTime(String dateTimeStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date dateTime = parseDottedDateTime(dateTimeStr);
		return sdf.format(dateTime);
	}
	
	/**
	 * Turns yyyyMMdd into yyyy-MM-dd; an unparsable string gives today's date.
	 */
	public static String formatCompactDate(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = parseCompactDate(dateStr);
		return sdf.format(date);
	}
	/**
	 * The inverse of formatCompactDate: yyyy-MM-dd becomes yyyyMMdd.
	 */
	public static String toCompactDate(String isoDateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date date = parseIsoDate(isoDateStr);
		return sdf.format(date);
	}

	/**
	 * Keeps only the date part of a fourteen-digit yyyyMMddhhmmss value.
	 */
	public static String formatTimestamp(String datetimeStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = parseTimestamp(datetimeStr);
		return sdf.format(date);
	}

	private static Date parseDottedDateTime(String dateTimeStr) {
		Date date;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd hh:mm");
		try {
			Date dateTime = sdf.parse(dateTimeStr);
			date = new Date(dateTime.getTime());
		} catch (ParseException e) {
			date = new Date();
		}
		return date;
	}
	
	private static Date parseCompactDate(String dateStr) {
		Date date;
		// SimpleDateFormat is lenient by default, so out-of-range month or day values roll over
		// into a later date rather than reaching the fallback.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		try {
			Date dateTmp = sdf.parse(dateStr);
			date = new Date(dateTmp.getTime());
		} catch (ParseException e) {
			date = new Date();
		}
		return date;
	}
	
	private static Date parseIsoDate(String isoDateStr) {
		Date date;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date dateTmp = sdf.parse(isoDateStr);
			date = new Date(dateTmp.getTime());
		} catch (ParseException e) {
			date = new Date();
		}
		return date;
	}

	private static Date parseTimestamp(String datetimeStr) {
		Date date;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
		try {
			Date dateTime = sdf.parse(datetimeStr);
			date = new Date(dateTime.getTime());
		} catch (ParseException e) {
			date = new Date();
		}
		return date;
	}
}
