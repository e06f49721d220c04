package com.pelvavex.danhbaioffline.database;

import android.content.ContentValues;
import android.content.Context;

public class DatabaseDAO {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public DatabaseDAO(Context c) { }
	public int updateRow(String table, ContentValues values, String where) { return 0; }
}
