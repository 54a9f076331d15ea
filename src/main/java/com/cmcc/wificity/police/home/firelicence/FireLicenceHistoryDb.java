/*
 * Keeps a local SQLite table of past query inputs, each a text content with an integer type,
 * behind one process-wide instance. init must run with a Context before getInstance, which throws
 * until then. The constructor opens one writable database that the instance keeps. queryByType and
 * countByType read the rows of one type, insert adds a row, and delete removes rows by content.
 * Read errors are swallowed, giving an empty or partial list or a count of 0.
 */
package com.cmcc.wificity.police.home.firelicence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public final class FireLicenceHistoryDb extends SQLiteOpenHelper {
	private static String DB_NAME = "firelicence_history"; //数据库名称
	private static String TABLE_NAME = "history";
	private static int DB_VERSION = 1;
	public static String COLUMN_CONTENT = "content";
	public static String COLUMN_TYPE = "type";
	private SQLiteDatabase database;
	
	/**
	 * Shared instance, created by the first init and returned by getInstance.
	 */
	private static FireLicenceHistoryDb instance;
	
	private FireLicenceHistoryDb(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		database = getWritableDatabase();
	}
	
	public static FireLicenceHistoryDb getInstance() {
		if (instance == null) {
			throw new IllegalArgumentException("You must init it first!");
		}
		return instance;
	}
	
	/**
	 * Only the first call creates the instance; later calls ignore their Context and return the
	 * existing one.
	 */
	public static FireLicenceHistoryDb init(Context context)  {
		if (instance == null) {
			instance = new FireLicenceHistoryDb(context);
		}
		
		return instance;
	}

	/**
	 * 创建表
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {
		// The table has no key or unique constraint, so the same content can be stored repeatedly
		// under the same or a different type.
		db.execSQL("CREATE TABLE " + TABLE_NAME + " (" 
				+ COLUMN_CONTENT + " TEXT, " 
				+ COLUMN_TYPE + " INTEGER " +
		" );");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	/**
	 * 将cursor转换为list，并关闭cursor
	 */
	private static List<FireLicenceHistory> cursorToList(Cursor cursor) {
		List<FireLicenceHistory> list = new ArrayList<FireLicenceHistory>();
		// Reads rows until the cursor is exhausted; an exception stops reading and keeps the rows
		// collected so far. The cursor is closed in every case.
		try {
			while (cursor.moveToNext()) {
				FireLicenceHistory history = new FireLicenceHistory();
				history.setContent(cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT)));
				history.setType(cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE)));
				list.add(history);
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return list;
	}

	/**
	 * 通过类型判断
	 * @param type
	 */
	public final List<FireLicenceHistory> queryByType(int type) {
		Cursor cursor = null;
		List<FireLicenceHistory> list = new ArrayList<FireLicenceHistory>();
		try {
			if (database != null) {
				// The type is bound as an argument, e.g. type 2 is passed as "2" and matched
				// against the INTEGER column.
				cursor = database.rawQuery("select * from " + TABLE_NAME + " where " + COLUMN_TYPE + "=?", 
						new String[] {String.valueOf(type)});
				if (cursor != null) {
					list = cursorToList(cursor);
				}
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}
	
	public final void insert(FireLicenceHistory entity) {
		if (database != null) {
			ContentValues values = new ContentValues();
			values.put(COLUMN_CONTENT, entity.getContent());
			values.put(COLUMN_TYPE, entity.getType());
			database.insert(TABLE_NAME, null, values);
		}
	}
	
	/**
	 * 通过类型获取历史记录的数量
	 * @param type
	 */
	public final int countByType(int type) {
		Cursor cursor = null;
		int count = 0;
		try {
			if (database != null) {
				// Counts by running the full select and taking the cursor's row count, so the work
				// grows with the number of stored rows of that type.
				cursor = database.rawQuery("select * from " + TABLE_NAME + " where " + COLUMN_TYPE + "=?", 
						new String[] {String.valueOf(type)});
				if (cursor != null) {
					count = cursor.getCount();
				}
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return count;
	}
	
	
	public final void delete(FireLicenceHistory entity) {
		if (database != null  && entity != null) {
			// Matches on content alone, so every row with that text is removed whatever its type.
			database.delete(TABLE_NAME, COLUMN_CONTENT + "=?", new String[]{String.valueOf(entity.getContent())});
		}
	}
}
