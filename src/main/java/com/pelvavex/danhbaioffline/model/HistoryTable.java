/*
 * Stores and lists round results through DatabaseDAO: addHistory writes one stamped row, and
 * getHistory returns every row as strings.
 */
package com.pelvavex.danhbaioffline.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvavex.danhbaioffline.database.DatabaseDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * The history table: one row per finished round of the local user.
 */
public class HistoryTable {
	public static void addHistory(DatabaseDAO db, int userId, String gameName, long money) {
		ContentValues values = new ContentValues();
		values.put("user_id", userId);
		values.put("game", gameName);
		values.put("money", money);
		// Milliseconds since the epoch, which getHistory hands back as text.
		values.put("time", System.currentTimeMillis());
		db.insertRow("history", values);
	}

	// Newest first; each row is {game, money, time in milliseconds}.
	public static List getHistory(DatabaseDAO db) {
		List<String[]> rows = new ArrayList<String[]>();
		Cursor cursor = null;
		try {
			cursor = db.query("SELECT game, money, time FROM history ORDER BY id DESC", null);
			while (cursor.moveToNext()) {
				// Every column is read with getString, so money and time come back as decimal
				// strings that callers must parse.
				rows.add(new String[] { cursor.getString(0), cursor.getString(1), cursor.getString(2) });
			}
		} catch (RuntimeException e) {
			// no history table yet
		} finally {
			if (cursor != null) {
				// Runs even when the query failed; rows read before a failure stay in the result.
				cursor.close();
			}
		}
		return rows;
	}
}
