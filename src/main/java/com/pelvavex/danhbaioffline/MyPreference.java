/*
 * Stores the app's settings as key/value pairs in one private SharedPreferences file, with one
 * static getter and one static setter per key, each taking any Context. Every call fetches the
 * file again through pref(). Every setter writes with apply(), so later getters in the process see
 * the new value at once while the disk write happens in the background. Each getter returns its
 * default until the matching setter has run, which is how the first-run flags work: they read true
 * on a fresh install.
 */
package com.pelvavex.danhbaioffline;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the app kept in SharedPreferences: the game dialog's choices, first-run flags, the
 * local user's id and name, the language and the rate/ad counters.
 */
public class MyPreference {
	private static final String PREF_NAME = "danhbaioffline";

	/**
	 * MODE_PRIVATE keeps the file readable only by this app; every accessor must use the same
	 * name, or values would land in separate files.
	 */
	private static SharedPreferences pref(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static int getNumberPlayers(Context context) {
		// Four players until the game dialog saves another count.
		return pref(context).getInt("NumberPlayers", 4);
	}

	public static void setNumberPlayers(Context context, int value) {
		pref(context).edit().putInt("NumberPlayers", value).apply();
	}

	public static long getAmount(Context context) {
		// The bet is read with getLong, so it must be written with putLong as setAmount does; a
		// value of another type under the same key makes SharedPreferences throw
		// ClassCastException.
		return pref(context).getLong("Amount", 1000);
	}

	public static void setAmount(Context context, long value) {
		pref(context).edit().putLong("Amount", value).apply();
	}

	public static String getUserName(Context context) {
		// An empty string means no name has been saved; DataGame copies this value into the new
		// user row.
		return pref(context).getString("UserName", "");
	}

	public static void setUserName(Context context, String value) {
		pref(context).edit().putString("UserName", value).apply();
	}

	public static int getLastGame(Context context) {
		return pref(context).getInt("LastGame", 0);
	}

	public static void setLastGame(Context context, int value) {
		pref(context).edit().putInt("LastGame", value).apply();
	}

	public static int getCountSlotMachine(Context context) {
		return pref(context).getInt("CountSlotMachine", 0);
	}

	public static void setCountSlotMachine(Context context, int value) {
		pref(context).edit().putInt("CountSlotMachine", value).apply();
	}

	public static int getTimesUse(Context context) {
		return pref(context).getInt("TimesUse", 0);
	}

	public static void setTimesUse(Context context, int value) {
		pref(context).edit().putInt("TimesUse", value).apply();
	}

	public static boolean getPrefFirst(Context context) {
		// Reads true until setPrefFirst(false) runs, so the first start sees true.
		return pref(context).getBoolean("PrefFirst", true);
	}

	public static void setPrefFirst(Context context, boolean value) {
		pref(context).edit().putBoolean("PrefFirst", value).apply();
	}

	public static boolean getFirstLanguage(Context context) {
		return pref(context).getBoolean("FirstLanguage", true);
	}

	public static void setFirstLanguage(Context context, boolean value) {
		pref(context).edit().putBoolean("FirstLanguage", value).apply();
	}

	public static int getUserID(Context context) {
		// Zero until the local user's id is saved.
		return pref(context).getInt("UserID", 0);
	}

	public static void setUserID(Context context, int value) {
		pref(context).edit().putInt("UserID", value).apply();
	}

	public static String getLanguage(Context context) {
		// An empty string means no language was chosen, and BaseGame then leaves the device locale
		// in place.
		return pref(context).getString("Language", "");
	}

	public static void setLanguage(Context context, String value) {
		pref(context).edit().putString("Language", value).apply();
	}

	public static boolean getCreateDB(Context context) {
		// CreateDB starts as true and CopyDB as false, so on a fresh install the first reads as
		// pending and the second as not done.
		return pref(context).getBoolean("CreateDB", true);
	}

	public static void setCreateDB(Context context, boolean value) {
		pref(context).edit().putBoolean("CreateDB", value).apply();
	}

	public static boolean getCopyDB(Context context) {
		return pref(context).getBoolean("CopyDB", false);
	}

	public static void setCopyDB(Context context, boolean value) {
		pref(context).edit().putBoolean("CopyDB", value).apply();
	}

	public static boolean getPrefNotNow(Context context) {
		return pref(context).getBoolean("PrefNotNow", false);
	}

	public static void setPrefNotNow(Context context, boolean value) {
		pref(context).edit().putBoolean("PrefNotNow", value).apply();
	}

	public static void setPrefRateNow(Context context, boolean value) {
		pref(context).edit().putBoolean("RateNow", value).apply();
	}

	public static boolean getRateNow(Context context) {
		return pref(context).getBoolean("RateNow", false);
	}

	// The balance shown while no user row exists: the first balance of a new user.
	public static long getMyMoney(Context context) {
		return pref(context).getLong("MyMoney", 50000);
	}
}
