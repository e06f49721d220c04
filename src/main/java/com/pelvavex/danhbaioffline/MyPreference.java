package com.pelvavex.danhbaioffline;

import android.content.Context;

public class MyPreference {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static int getNumberPlayers(Context c) { return 4; }
	public static void setNumberPlayers(Context c, int v) { }
	public static long getAmount(Context c) { return 1000; }
	public static void setAmount(Context c, long v) { }
	public static String getUserName(Context c) { return ""; }
	public static void setUserName(Context c, String v) { }
	public static int getLastGame(Context c) { return 0; }
	public static void setLastGame(Context c, int v) { }
	public static int getCountSlotMachine(Context c) { return 0; }
	public static void setCountSlotMachine(Context c, int v) { }
	public static int getTimesUse(Context c) { return 0; }
	public static void setTimesUse(Context c, int v) { }
	public static boolean getPrefFirst(Context c) { return true; }
	public static void setPrefFirst(Context c, boolean v) { }
	public static boolean getFirstLanguage(Context c) { return true; }
	public static void setFirstLanguage(Context c, boolean v) { }
	public static int getUserID(Context c) { return 0; }
	public static void setUserID(Context c, int v) { }
	public static String getLanguage(Context c) { return ""; }
	public static void setLanguage(Context c, String v) { }
	public static boolean getCreateDB(Context c) { return true; }
	public static void setCreateDB(Context c, boolean v) { }
	public static boolean getCopyDB(Context c) { return false; }
	public static void setCopyDB(Context c, boolean v) { }
	public static boolean getPrefNotNow(Context c) { return false; }
	public static void setPrefNotNow(Context c, boolean v) { }
	public static void setPrefRateNow(Context c, boolean v) { }
	public static boolean getRateNow(Context c) { return false; }
	public static long getMyMoney(Context c) { return 0; }
}
