/*
 * Keeps one shared connection to poker.db. getInstance opens it lazily and opens it again if it
 * was closed, createDatabase refills the player table with a fixed list of bot names, and
 * getBotNames draws names from that table in random order.
 */
package com.pelvavex.danhbaioffline.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Vector;

/**
 * The poker database: its one table holds the names of the bot players that the game tables seat.
 */
public class DatabasePoker {
	public static final String DATABASE_NAME = "poker.db";
	private static final String[] NAMES = { "Tuan", "Lan", "Hung", "Mai", "Minh", "Hoa", "Nam", "Linh", "Dung", "Thao",
			"Long", "Huong", "Khanh", "Trang", "Phong", "Ngoc" };
	private static DatabasePoker instance;

	private final SQLiteDatabase db;

	private DatabasePoker(Context context) {
		db = context.getApplicationContext().openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
	}

	public static synchronized DatabasePoker getInstance(Context context) {
		// synchronized, so two threads cannot open two connections at once; a closed connection is
		// replaced rather than returned.
		if (instance == null || !instance.db.isOpen()) {
			instance = new DatabasePoker(context);
		}
		return instance;
	}

	public void createDatabase() throws Exception {
		db.execSQL("CREATE TABLE IF NOT EXISTS player (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
		// Deleting first means repeated calls leave exactly the sixteen names, with no duplicates.
		db.delete("player", null, null);
		for (String name : NAMES) {
			ContentValues values = new ContentValues();
			values.put("name", name);
			db.insert("player", null, values);
		}
	}

	// count names in random order; fewer when the table holds fewer
	public Vector<String> getBotNames(int count) {
		Vector<String> names = new Vector<String>();
		Cursor cursor = null;
		try {
			// The count is bound as text for LIMIT; SQLite treats a negative limit as no limit, so
			// a negative count returns every name.
			cursor = db.rawQuery("SELECT name FROM player ORDER BY RANDOM() LIMIT ?", new String[] { String.valueOf(count) });
			while (cursor.moveToNext()) {
				names.add(cursor.getString(0));
			}
		} catch (RuntimeException e) {
			// no player table yet
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return names;
	}
}
