package com.pelvavex.danhbaioffline.game;

import android.app.Activity;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;

public class BaseGame extends Activity {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public DatabaseDAO database;
	public int userId;
	public String userName;
	public String defaultUserName;

	public void trackEvent(String category, String action) { }
	public void trackScreen(String screen) { }
	public void showPopup() { }
}
