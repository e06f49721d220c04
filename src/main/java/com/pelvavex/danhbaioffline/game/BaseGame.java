/*
 * Base activity for the game screens. onCreate applies the saved language, then opens DatabaseDAO
 * and loads the user id and name from MyPreference into public fields for subclasses. trackEvent
 * and trackScreen only write debug log lines, and showPopup builds and loads a new interstitial ad
 * on each call.
 */
package com.pelvavex.danhbaioffline.game;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.debug.DebugTool;

import java.util.Locale;

import unnamed.InterstitialAdListener;

/**
 * Base of every screen: applies the saved language, opens the database and reads the local user's
 * id and name; analytics go to the log; showPopup shows the popup ad.
 */
public class BaseGame extends Activity {
	public DatabaseDAO database;
	public int userId;
	public String userName;
	public String defaultUserName = "Avatar";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so the activity starts with the chosen locale already in its
		// resources.
		applyLanguage();
		super.onCreate(savedInstanceState);
		database = new DatabaseDAO(getApplicationContext());
		userId = MyPreference.getUserID(getApplicationContext());
		// Read once per creation, so a later setUserName shows only after the screen is created
		// again.
		userName = MyPreference.getUserName(getApplicationContext());
	}

	private void applyLanguage() {
		String lang = MyPreference.getLanguage(getApplicationContext());
		if (lang.length() > 0) {
			Resources res = getResources();
			Configuration conf = res.getConfiguration();
			conf.locale = new Locale(lang);
			res.updateConfiguration(conf, res.getDisplayMetrics());
		}
	}

	public void trackEvent(String category, String action) {
		DebugTool.logd("event " + category + ": " + action);
	}

	public void trackScreen(String screen) {
		DebugTool.logd("screen " + screen);
	}

	public void showPopup() {
		InterstitialAd ad = new InterstitialAd(this);
		ad.setAdUnitId(getString(R.string.popup_id));
		ad.loadAd(new AdRequest.Builder().build());
		// The listener is given both the activity and this ad.
		ad.setAdListener(new InterstitialAdListener(this, ad));
	}
}
