/*
 * Shows the licence layout and attaches one long-click listener to its content view; it holds no
 * state of its own.
 */
package com.pelvavex.danhbaioffline.game;

import android.os.Bundle;

import com.pelvavex.danhbaioffline.R;

import unnamed.GameLicenseLongClickListener;

/**
 * Shows the licence text.
 */
public class GameLicense extends BaseGame {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_license);
		findViewById(R.id.license_content).setOnLongClickListener(new GameLicenseLongClickListener(this));
	}
}
