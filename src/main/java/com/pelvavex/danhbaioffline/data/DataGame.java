package com.pelvavex.danhbaioffline.data;

import android.content.Context;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;

public class DataGame {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static void createDatabase(Context c, DatabaseDAO db) { }
}
