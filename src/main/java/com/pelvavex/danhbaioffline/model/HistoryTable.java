package com.pelvavex.danhbaioffline.model;

import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import java.util.ArrayList;
import java.util.List;

public class HistoryTable {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static void addHistory(DatabaseDAO db, int userId, String gameName, long money) { }
	public static List getHistory(DatabaseDAO db) { return new ArrayList(); }
}
