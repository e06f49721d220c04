/*
 * Shows the single exit dialog, full screen and translucent, picking its layout and button
 * listeners from two stored preferences.
 */
package com.pelvavex.danhbaioffline.manager;

import android.app.Activity;
import android.app.Dialog;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;

import unnamed.DialogDismissListener;
import unnamed.DialogExitListener;
import unnamed.RateLaterListener;
import unnamed.RateNowListener;

public class ManagerDialog {
	/**
	 * Asks to rate the app while the player has neither rated nor said not now, else asks to quit.
	 */
	public static void quitGame(Activity activity) {
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		// The rate layout appears only while both preferences are false; once either is true,
		// every call shows the quit layout. Both layouts use the btnOK and btnCancel ids, so only
		// the listeners differ.
		if (!MyPreference.getRateNow(activity) && !MyPreference.getPrefNotNow(activity)) {
			dialog.setContentView(R.layout.dialog_rate);
			dialog.findViewById(R.id.btnOK).setOnClickListener(new RateNowListener(activity, dialog));
			dialog.findViewById(R.id.btnCancel).setOnClickListener(new RateLaterListener(activity, dialog));
		} else {
			dialog.setContentView(R.layout.dialog_quit);
			dialog.findViewById(R.id.btnOK).setOnClickListener(new DialogExitListener(dialog, activity));
			dialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissListener(dialog));
		}
		dialog.show();
	}
}
