package com.pelvavex.danhbaioffline.game;

import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.widget.LoadingView;

public class GameLoading extends BaseGame {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static LoadingView getProgressView(GameLoading l) { return null; }
	public static DatabaseDAO getDatabase(GameLoading l) { return l.database; }
	public static String getUserKey(GameLoading l) { return ""; }
	public static void setUserId(GameLoading l, int id) { }
	public static int getUserId(GameLoading l) { return 0; }
	public static void setDataReady(GameLoading l, boolean b) { }
	public static boolean isDataReady(GameLoading l) { return false; }
}
