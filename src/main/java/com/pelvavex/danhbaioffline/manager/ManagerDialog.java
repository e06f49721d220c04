package com.pelvavex.danhbaioffline.manager;

import android.app.Activity;

public class ManagerDialog {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static void quitGame(Activity a) { }
}
