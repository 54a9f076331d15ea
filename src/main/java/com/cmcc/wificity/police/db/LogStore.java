/*
 * Appends log records to a single SQLite table, log, in log.db. Each row holds a data text and a
 * type. getInstance hands out one shared helper. saveLog only inserts: it neither checks for
 * repeats nor removes rows.
 */
package com.cmcc.wificity.police.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the access log records that the log server did not accept, with their type.
 */
public final class LogStore extends SQLiteOpenHelper {

	private static LogStore instance;

	private LogStore(Context context) {
		super(context, "log.db", null, 1);
	}

	public static synchronized LogStore getInstance(Context context) {
		if (instance == null) {
			instance = new LogStore(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE log (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT, type TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Either argument may be null, because neither column is declared NOT NULL. Each call inserts
	 * one row with the next AUTOINCREMENT _id.
	 */
	public void saveLog(String data, String type) {
		ContentValues values = new ContentValues();
		values.put("data", data);
		values.put("type", type);
		getWritableDatabase().insert("log", null, values);
	}
}
