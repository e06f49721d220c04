/*
 * Reads and updates user rows through DatabaseDAO. getOneUser maps one row onto a User and returns
 * null for a missing row or any failed query. updateMoney and updateExperience read that row, add
 * a delta and write back the sum, so they change nothing when getOneUser returns null.
 */
package com.pelvavex.danhbaioffline.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.object.User;

/**
 * Reads and changes rows of the user table.
 */
public class UserTable {
	public static User getOneUser(DatabaseDAO db, int id) {
		Cursor cursor = null;
		try {
			cursor = db.query("SELECT id, user_name, sex, balance, experience, avatar FROM user WHERE id = ?",
					new String[] { String.valueOf(id) });
			if (!cursor.moveToFirst()) {
				return null;
			}
			User user = new User();
			user.setId(cursor.getInt(0));
			user.setUsername(cursor.getString(1));
			// Sex is stored as an integer; any nonzero value means true.
			user.setSex(cursor.getInt(2) != 0);
			user.setBalance(cursor.getLong(3));
			user.setExperience(cursor.getLong(4));
			user.setAvatar(cursor.getString(5));
			return user;
		} catch (RuntimeException e) {
			// no user table yet
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	public static void updateMoney(DatabaseDAO db, long delta, int id) {
		addTo(db, "balance", delta, id);
	}

	public static void updateExperience(DatabaseDAO db, long delta, int id) {
		addTo(db, "experience", delta, id);
	}

	private static void addTo(DatabaseDAO db, String column, long delta, int id) {
		User user = getOneUser(db, id);
		if (user != null) {
			ContentValues values = new ContentValues();
			// Read, then write in a second statement: a balance of 500 with delta -200 is written
			// as 300.
			values.put(column, ("balance".equals(column) ? user.getBalance() : user.getExperience()) + delta);
			db.updateRow("user", values, "id = ?", new String[] { String.valueOf(id) });
		}
	}

	// Returns the rows changed, or -1 when the change failed.
	public static long updateAvatar(DatabaseDAO db, int id, String avatar) {
		ContentValues values = new ContentValues();
		values.put("avatar", avatar);
		try {
			// Any positive count becomes 1; zero rows changed, or an exception, gives -1.
			return db.updateRow("user", values, "id = ?", new String[] { String.valueOf(id) }) > 0 ? 1 : -1;
		} catch (RuntimeException e) {
			return -1;
		}
	}

	public static int getUserIDLocal(DatabaseDAO db, String key) {
		// Unlike getOneUser there is no catch here, so a query exception reaches the caller; a
		// missing key gives 0.
		Cursor cursor = db.query("SELECT id FROM user WHERE user_key = ?", new String[] { key });
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}
}
