package com.pelvavex.danhbaioffline.utils;

import android.app.Activity;
import android.content.Context;

public class Utils {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static void showToast(Context c, String s) { }
	public static String formatMoneyNormal(long m) { return "" + m; }
	public static String formatExperience(long e) { return "" + e; }
	public static int getResourceFromName(Context c, String name) { return 0; }
	public static void rateApp(Activity a) { }
	public static void moreApp(Activity a) { }
	public static boolean isInternetAvailable(Context c) { return false; }
	public static long checkRatio(long balance) { return 1000; }
	public static int checkBoolean(boolean b) { return b ? 1 : 0; }
}
