/*
 * Creates the app's SQLite tables and inserts the local user's row, whose user_key is generated
 * once per install and then reused.
 */
package com.pelvavex.danhbaioffline.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;

import java.util.UUID;

/**
 * Creates the app's tables and the local user on the first start.
 */
public class DataGame {
	public static final long FIRST_BALANCE = 50000;

	public static void createDatabase(Context context, DatabaseDAO db) {
		// IF NOT EXISTS lets these statements run again without error, but the insert below adds
		// another user row on every call.
		db.execSQL("CREATE TABLE IF NOT EXISTS user (id INTEGER PRIMARY KEY AUTOINCREMENT, user_name TEXT, sex INTEGER, "
				+ "balance INTEGER, experience INTEGER, avatar TEXT, user_key TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS history (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, "
				+ "game TEXT, money INTEGER, time INTEGER)");
		ContentValues values = new ContentValues();
		values.put("user_name", MyPreference.getUserName(context));
		values.put("sex", 1);
		values.put("balance", FIRST_BALANCE);
		values.put("experience", 0);
		values.put("avatar", "avatar_1");
		values.put("user_key", getUserKey(context));
		db.insertRow("user", values);
	}

	// A string made once per install and kept, that names the local user's row.
	public static String getUserKey(Context context) {
		SharedPreferences pref = context.getSharedPreferences("user_key", Context.MODE_PRIVATE);
		// The key lives in its own preferences file, separate from MyPreference's file.
		String key = pref.getString("key", null);
		if (key == null) {
			key = UUID.randomUUID().toString();
			// commit writes synchronously, so the key is stored before the row that carries it is
			// inserted; a later call finds it and returns the same key.
			pref.edit().putString("key", key).commit();
		}
		return key;
	}
}
