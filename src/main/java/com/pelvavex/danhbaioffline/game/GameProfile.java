/*
 * Shows the player's profile screen, reading the user's name, balance, experience and avatar from
 * UserTable and a history list from HistoryTable, using the database and userId inherited from
 * BaseGame. Tapping the avatar opens a full-screen avatar picker dialog. Tapping the username
 * opens the register dialog reused as a rename form. Whichever dialog is open is kept in one
 * shared field, which onClick dismisses and which outside listeners reach through static
 * accessors. The male flag and the username view are also exposed statically, so those listeners
 * can read and update them.
 */
package com.pelvavex.danhbaioffline.game;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.adapter.HistoryAdapter;
import com.pelvavex.danhbaioffline.model.HistoryTable;
import com.pelvavex.danhbaioffline.model.UserTable;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.utils.Utils;

import java.util.List;

import unnamed.ProfileMaleClickListener;
import unnamed.ProfileFemaleClickListener;
import unnamed.ProfileNameSaveClickListener;

/**
 * The activity is its own click listener for the profile views and the avatar dialog rows, and
 * onClick routes every click by view id.
 */
public class GameProfile extends BaseGame implements View.OnClickListener {

	private ImageView avatarView;
	private TextView usernameView;

	/**
	 * Holds the most recently opened dialog, so it must be assigned before any click from that
	 * dialog arrives.
	 */
	private Dialog dialog;

	/**
	 * Gender choice for the rename dialog, starting as male to match the highlight put on the male
	 * image when the dialog opens.
	 */
	private boolean male = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_profile);

		// init user properties
		User user = UserTable.getOneUser(database, userId);
		// If no user row exists, usernameView stays null and gets no listener, so the rename
		// dialog can never open.
		if (user != null) {
			usernameView = findViewById(R.id.gameProfile_top_tvUsername);
			usernameView.setOnClickListener(this);
			usernameView.setText(user.getUsername());
			((TextView) findViewById(R.id.gameProfile_top_tvBalance))
					.setText(Utils.formatMoneyNormal(user.getBalance()));
			((TextView) findViewById(R.id.gameProfile_top_tvExperience))
					.setText(Utils.formatExperience(user.getExperience()));
		}

		// init history table
		List historyList = HistoryTable.getHistory(database);
		ListView historyListView = findViewById(R.id.gameProfile_bottom_history_lv);
		// The adapter receives the history rows exactly as the query returned them, so an empty
		// result just gives an empty list.
		HistoryAdapter historyAdapter = new HistoryAdapter(getApplicationContext(), R.layout.list_item_hitory, historyList);
		historyListView.setAdapter(historyAdapter);

		// init avatar
		avatarView = findViewById(R.id.gameProfile_top_imgAvatar);
		// Without a user, the avatar falls back to the name "avatar_1", which is resolved to a
		// drawable resource id by name.
		avatarView.setImageResource(Utils.getResourceFromName(getApplicationContext(), user != null ? user.getAvatar() : "avatar_1"));
		avatarView.setOnClickListener(this);
	}

	private void showAvatarDialog() {
		// Each call builds a new dialog and overwrites the field, so later dismiss calls affect
		// only this one.
		dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.dialog_shop_avatar);
		dialog.findViewById(R.id.dialog_shop_avatar_rltA1).setOnClickListener(this);
		dialog.findViewById(R.id.dialog_shop_avatar_rltA2).setOnClickListener(this);
		dialog.findViewById(R.id.dialog_shop_avatar_rltA3).setOnClickListener(this);
		dialog.findViewById(R.id.dialog_shop_avatar_rltA4).setOnClickListener(this);
		dialog.findViewById(R.id.dialog_shop_avatar_rltA5).setOnClickListener(this);
		dialog.findViewById(R.id.dialog_shop_avatar_rltA6).setOnClickListener(this);
		dialog.findViewById(R.id.dialog_shop_avatar_rltA7).setOnClickListener(this);
		dialog.findViewById(R.id.dialog_shop_avatar_tvCancel).setOnClickListener(this);
		dialog.show();
	}

	private void showNameDialog() {
		dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.dialog_register);
		// Hiding the login and register labels turns the register layout into a rename form.
		dialog.findViewById(R.id.dialog_register_tvLogin).setVisibility(View.GONE);
		dialog.findViewById(R.id.dialog_register_tvRegister).setVisibility(View.GONE);
		EditText edtUsername = dialog.findViewById(R.id.dialog_register_edtUsername);
		ImageView btnFemale = dialog.findViewById(R.id.dialog_register_imgFemale);
		ImageView btnMale = dialog.findViewById(R.id.dialog_register_imgMale);
		// Prefills the current username so the player edits it rather than retyping it.
		edtUsername.setText(userName);
		btnMale.setImageResource(R.drawable.frame_select);
		btnFemale.setOnClickListener(new ProfileFemaleClickListener(this, btnMale, btnFemale));
		btnMale.setOnClickListener(new ProfileMaleClickListener(this, btnMale, btnFemale));
		Button btnChange = dialog.findViewById(R.id.dialog_register_btnRegister);
		btnChange.setText(getString(R.string.change_name));
		// Saving is left to an outside listener that gets the activity and the text field.
		btnChange.setOnClickListener(new ProfileNameSaveClickListener(this, edtUsername));
		dialog.show();
	}

	/**
	 * Static accessors give outside listeners access to this private state.
	 */
	public static boolean isMale(GameProfile profile) {
		return profile.male;
	}

	public static boolean setMale(GameProfile profile, boolean male) {
		profile.male = male;
		// Returns the value just set, not the previous one.
		return male;
	}

	public static TextView getUsernameView(GameProfile profile) {
		return profile.usernameView;
	}

	public static Dialog getDialog(GameProfile profile) {
		return profile.dialog;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// avatar click
		case R.id.dialog_shop_avatar_rltA1:
			// The dialog is dismissed before the database write, so it closes even if the update
			// fails.
			dialog.dismiss();
			// A result of -1 is treated as failure, which leaves the shown avatar unchanged; the
			// other six cases follow the same pattern with their own names.
			if (UserTable.updateAvatar(database, userId, "avatar_1") != -1)
				avatarView.setImageResource(Utils.getResourceFromName(getApplicationContext(), "avatar_1"));
			break;
		case R.id.dialog_shop_avatar_rltA2:
			dialog.dismiss();
			if (UserTable.updateAvatar(database, userId, "avatar_2") != -1)
				avatarView.setImageResource(Utils.getResourceFromName(getApplicationContext(), "avatar_2"));
			break;
		case R.id.dialog_shop_avatar_rltA3:
			dialog.dismiss();
			if (UserTable.updateAvatar(database, userId, "avatar_3") != -1)
				avatarView.setImageResource(Utils.getResourceFromName(getApplicationContext(), "avatar_3"));
			break;
		case R.id.dialog_shop_avatar_rltA4:
			dialog.dismiss();
			if (UserTable.updateAvatar(database, userId, "avatar_4") != -1)
				avatarView.setImageResource(Utils.getResourceFromName(getApplicationContext(), "avatar_4"));
			break;
		case R.id.dialog_shop_avatar_rltA5:
			dialog.dismiss();
			if (UserTable.updateAvatar(database, userId, "avatar_5") != -1)
				avatarView.setImageResource(Utils.getResourceFromName(getApplicationContext(), "avatar_5"));
			break;
		case R.id.dialog_shop_avatar_rltA6:
			dialog.dismiss();
			if (UserTable.updateAvatar(database, userId, "avatar_6") != -1)
				avatarView.setImageResource(Utils.getResourceFromName(getApplicationContext(), "avatar_6"));
			break;
		case R.id.dialog_shop_avatar_rltA7:
			dialog.dismiss();
			if (UserTable.updateAvatar(database, userId, "avatar_7") != -1)
				avatarView.setImageResource(Utils.getResourceFromName(getApplicationContext(), "avatar_7"));
			break;
		case R.id.dialog_shop_avatar_tvCancel:
			// Cancel only closes the picker and writes nothing.
			dialog.dismiss();
			break;
		case R.id.gameProfile_top_imgAvatar:
			showAvatarDialog();
			break;
		case R.id.gameProfile_top_tvUsername:
			showNameDialog();
			break;
		}
	}
}
