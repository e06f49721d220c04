/*
 * Wraps one SQLiteDatabase that is opened at construction, and each method passes straight through
 * to the matching SQLiteDatabase call.
 */
package com.pelvavex.danhbaioffline.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The app's own SQLite database (the user and history tables that DataGame creates).
 */
public class DatabaseDAO {
	public static final String DATABASE_NAME = "danhbaioffline.db";

	private final SQLiteDatabase db;

	public DatabaseDAO(Context context) {
		// The application context keeps this object from holding on to an activity, and the file
		// is created if it is missing.
		db = context.getApplicationContext().openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
	}

	public void execSQL(String sql) {
		db.execSQL(sql);
	}

	public long insertRow(String table, ContentValues values) {
		// SQLiteDatabase.insert returns the new row id, or -1 on error.
		return db.insert(table, null, values);
	}

	// Returns the number of rows changed.
	public int updateRow(String table, ContentValues values, String where) {
		return updateRow(table, values, where, null);
	}

	public int updateRow(String table, ContentValues values, String where, String[] args) {
		// A null where clause updates every row of the table.
		return db.update(table, values, where, args);
	}

	public Cursor query(String sql, String[] args) {
		// The caller must close the returned Cursor.
		return db.rawQuery(sql, args);
	}
}
