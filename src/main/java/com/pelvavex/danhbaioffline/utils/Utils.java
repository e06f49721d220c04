/*
 * Static helpers for the app's screens: toasts, number formatting, lookup of a drawable by name,
 * opening a store page, checking the network and choosing a bet unit.
 */
package com.pelvavex.danhbaioffline.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class Utils {
	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	// 1234567 -> 1,234,567
	public static String formatMoneyNormal(long money) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		// The separator is fixed rather than taken from the locale, so the output is the same on
		// every device.
		symbols.setGroupingSeparator(',');
		return new DecimalFormat("#,##0", symbols).format(money);
	}

	public static String formatExperience(long experience) {
		return formatMoneyNormal(experience) + " exp";
	}

	// "avatar_3" -> R.drawable.avatar_3, 0 when there is no such drawable
	public static int getResourceFromName(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static void rateApp(Activity activity) {
		openMarket(activity, "market://details?id=" + activity.getPackageName(),
				"https://play.google.com/store/apps/details?id=" + activity.getPackageName());
	}

	public static void moreApp(Activity activity) {
		openMarket(activity, "market://search?q=pub:pelvavex", "https://play.google.com/store/search?q=pub:pelvavex");
	}

	private static void openMarket(Activity activity, String marketUri, String webUri) {
		try {
			// The store app's address is tried first; if no app handles it, the same page opens
			// through its web address.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
		}
	}

	public static boolean isInternetAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing service counts as no connection.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	// The bet unit of the bet wheel for a balance: 1000 up to 1,000,000, then ten times more for each
	// further factor of ten.
	public static long checkRatio(long balance) {
		long ratio = 1000;
		// Example: 5,000,000 is at least 1000 * 1000, so ratio becomes 10,000, and the loop then
		// stops because 5,000,000 is below 10,000,000.
		while (balance >= ratio * 1000) {
			ratio *= 10;
		}
		return ratio;
	}

	public static int checkBoolean(boolean b) {
		return b ? 1 : 0;
	}
}
