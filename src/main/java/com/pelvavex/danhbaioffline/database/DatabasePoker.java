package com.pelvavex.danhbaioffline.database;

import android.content.Context;

public class DatabasePoker {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static DatabasePoker getInstance(Context c) { return new DatabasePoker(); }
	public java.util.Vector<String> getBotNames(int count) { return new java.util.Vector<String>(); }
	public void createDatabase() throws Exception { }
}
