package com.pelvavex.danhbaioffline.model;

import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.object.User;

public class UserTable {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static User getOneUser(DatabaseDAO db, int id) { return null; }
	public static void updateMoney(DatabaseDAO db, long delta, int id) { }
	public static long updateAvatar(DatabaseDAO db, int id, String avatar) { return -1; }
	public static void updateExperience(DatabaseDAO db, long delta, int id) { }
	public static int getUserIDLocal(DatabaseDAO db, String key) { return 0; }
}
