/*
 * Keeps the last values typed into the query forms in one SQLite table, history, where the type
 * column names the form field and value holds the text. getInstance hands out one shared helper.
 * Every save goes through add, which deletes an equal row of the same type before inserting, so a
 * repeated value moves to the front instead of being stored twice. Every read goes through list,
 * which orders by _id descending so the newest value comes first. Several public methods are
 * aliases for the same type key: savePlate and savePlateNumber, for example, feed one list.
 */
package com.cmcc.wificity.police.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The values the query forms saved, one list per field, newest first and without repeats.
 */
public final class HistoryManager extends SQLiteOpenHelper {

	/**
	 * Values stored in the type column. Methods that use the same key share one history list,
	 * whatever their names.
	 */
	private static final String LICENSE = "license";
	private static final String NAME = "name";
	private static final String PLATE = "plate";
	private static final String VEHICLE_CODE = "vehicle_code";
	private static final String ID_CARD = "id_card";
	private static final String CASE_CODE = "case_code";
	private static final String BARCODE = "barcode";

	private static HistoryManager instance;

	private HistoryManager(Context context) {
		super(context, "history.db", null, 1);
	}

	/**
	 * Synchronized, so two threads calling at once cannot create two helpers. Keeping only the
	 * application context means the singleton holds no Activity.
	 */
	public static synchronized HistoryManager getInstance(Context context) {
		if (instance == null) {
			instance = new HistoryManager(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, value TEXT NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private void add(String type, String value) {
		SQLiteDatabase db = getWritableDatabase();
		// Deleting the equal row before the insert keeps each value unique within its type. The
		// new row gets a larger AUTOINCREMENT _id, so saving "A", then "B", then "A" lists as "A",
		// "B".
		db.delete("history", "type = ? AND value = ?", new String[] { type, value });
		ContentValues values = new ContentValues();
		values.put("type", type);
		values.put("value", value);
		db.insert("history", null, values);
	}

	/**
	 * Returns a new list, which is empty when nothing of this type was saved. Ordering by _id DESC
	 * puts the last saved value first.
	 */
	private List<String> list(String type) {
		List<String> values = new ArrayList<String>();
		Cursor cursor = getReadableDatabase().query("history", new String[] { "value" }, "type = ?",
				new String[] { type }, null, null, "_id DESC");
		while (cursor.moveToNext()) {
			values.add(cursor.getString(0));
		}
		cursor.close();
		return values;
	}

	public void saveDriverLicense(String value) { add(LICENSE, value); }
	public void saveLicenseNumber(String value) { add(LICENSE, value); }
	public List<String> getDriverLicenseHistory() { return list(LICENSE); }
	public List<String> getLicenseNumbers() { return list(LICENSE); }

	public void saveName(String value) { add(NAME, value); }
	public List<String> getNameHistory() { return list(NAME); }
	public List<String> getNames() { return list(NAME); }

	public void savePlate(String value) { add(PLATE, value); }
	public void savePlateNumber(String value) { add(PLATE, value); }
	public List<String> getPlateHistory() { return list(PLATE); }
	public List<String> getPlateNumbers() { return list(PLATE); }

	public void saveVehicleCode(String value) { add(VEHICLE_CODE, value); }
	public List<String> getVehicleCodeHistory() { return list(VEHICLE_CODE); }

	public void saveIdCard(String value) { add(ID_CARD, value); }
	/**
	 * save and loadAll are further names for the id card list, the same as saveIdCard and
	 * getIdCardHistory.
	 */
	public void save(String value) { add(ID_CARD, value); }
	public List<String> getIdCardHistory() { return list(ID_CARD); }
	public List<String> loadAll() { return list(ID_CARD); }

	public void saveCaseCode(String value) { add(CASE_CODE, value); }
	public List<String> getCaseCodeHistory() { return list(CASE_CODE); }

	/**
	 * addHistory and getHistory serve the barcode list.
	 */
	public void addHistory(String value) { add(BARCODE, value); }
	public List<String> getHistory() { return list(BARCODE); }
}
