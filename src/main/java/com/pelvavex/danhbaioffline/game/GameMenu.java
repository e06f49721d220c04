/*
 * Lets the user pick one of five card games, then a player count and a bet size in a full-screen
 * dialog, storing both choices through MyPreference. Each game button calls showGameDialog with a
 * numeric id. That method builds the dialog, clamps stored settings, shows the current choices and
 * records the game's title and activity class in fields. The dialog's player icons and bet wheel
 * report back to this activity's onClick and wheel callbacks, which update the dialog views and
 * the stored values. Static accessors expose the chosen class, title and balance check to code
 * holding a GameMenu.
 */
package com.pelvavex.danhbaioffline.game;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.model.UserTable;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.utils.Utils;
import com.pelvavex.danhbaioffline.widget.vibration.view.AviaryWheel;
import com.pelvavex.danhbaioffline.widget.vibration.view.AviaryWheel.OnWheelChangeListener;

import unnamed.MenuGameStartListener;

/**
 * Acts as the click listener for both the activity's game buttons and the dialog's player icons,
 * and as the bet wheel's listener, so every selection passes through this one instance.
 */
public class GameMenu extends BaseGame implements View.OnClickListener, OnWheelChangeListener {
	private String gameTitle = "";
	/**
	 * Activity class of the selected game; it stays GameCommon until a dialog is shown for a known
	 * id.
	 */
	private Class gameClass = GameCommon.class;
	/**
	 * Money per wheel step: the wheel holds a step count and the bet is that count times 1000, so
	 * a wheel value of 25 means a bet of 25000.
	 */
	private long unitAmount = 1000;
	private TextView amountText;
	private User currentUser;
	/**
	 * These are null until showGameDialog assigns them from the newest dialog, and each new dialog
	 * replaces them, so later clicks and resets act on that dialog only.
	 */
	private ImageView twoPlayerIcon, threePlayerIcon, fourPlayerIcon, fivePlayerIcon, sixPlayerIcon, sevenPlayerIcon,
			eightPlayerIcon, ninePlayerIcon;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_danh_bai);
		
		// Only the five game buttons are wired here; the player icons get this listener later, in
		// showGameDialog.
		findViewById(R.id.mau_binh).setOnClickListener(this);
		findViewById(R.id.ba_cay).setOnClickListener(this);
		findViewById(R.id.tlmn).setOnClickListener(this);
		findViewById(R.id.sam).setOnClickListener(this);
		findViewById(R.id.poker).setOnClickListener(this);
				
	}

	@Override
	public void onClick(View view) {
		// Game ids map as sam 1, tlmn 2, mau binh 3, ba cay 4 and poker 6; no button passes 5.
		switch (view.getId()) {
		case R.id.ba_cay:
			showGameDialog(4);
			trackEvent(getString(R.string.menu), getString(R.string.track_ba_cay));
			break;

		case R.id.mau_binh:
			showGameDialog(3);
			trackEvent(getString(R.string.menu), getString(R.string.track_mau_binh));
			break;
			
		case R.id.sam:
			showGameDialog(1);
			trackEvent(getString(R.string.menu), getString(R.string.track_sam));
			break;
			
		case R.id.tlmn:
			showGameDialog(2);
			trackEvent(getString(R.string.menu), getString(R.string.track_tlmn));
			break;
			
		case R.id.poker:
			showGameDialog(6);
			trackEvent(getString(R.string.menu), getString(R.string.track_poker));
			break;
		
			
		// Player-count cases only come from the dialog icons, so the icon fields are already set.
		// Each case clears all eight icons, fills the tapped one and stores the count, leaving
		// exactly one icon filled.
		case R.id.two_players:
			resetPlayerIcons();
			twoPlayerIcon.setImageResource(R.drawable.filled_icon);
			MyPreference.setNumberPlayers(getApplicationContext(), 2);
			trackEvent(getString(R.string.menu), getString(R.string.two_players));
			break;
			
		case R.id.three_players:
			resetPlayerIcons();
			threePlayerIcon.setImageResource(R.drawable.filled_icon);
			MyPreference.setNumberPlayers(getApplicationContext(), 3);
			trackEvent(getString(R.string.menu), getString(R.string.three_players));
			break;
			
		case R.id.four_players:
			resetPlayerIcons();
			fourPlayerIcon.setImageResource(R.drawable.filled_icon);
			MyPreference.setNumberPlayers(getApplicationContext(), 4);
			trackEvent(getString(R.string.menu), getString(R.string.four_players));
			break;
			
		case R.id.five_players:
			resetPlayerIcons();
			fivePlayerIcon.setImageResource(R.drawable.filled_icon);
			MyPreference.setNumberPlayers(getApplicationContext(), 5);
			trackEvent(getString(R.string.menu), getString(R.string.five_players));
			break;
			
		case R.id.six_players:
			resetPlayerIcons();
			sixPlayerIcon.setImageResource(R.drawable.filled_icon);
			MyPreference.setNumberPlayers(getApplicationContext(), 6);
			trackEvent(getString(R.string.menu), getString(R.string.six_players));
			break;
			
		case R.id.seven_players:
			resetPlayerIcons();
			sevenPlayerIcon.setImageResource(R.drawable.filled_icon);
			MyPreference.setNumberPlayers(getApplicationContext(), 7);
			trackEvent(getString(R.string.menu), getString(R.string.seven_players));
			break;
			
		case R.id.eight_players:
			resetPlayerIcons();
			eightPlayerIcon.setImageResource(R.drawable.filled_icon);
			MyPreference.setNumberPlayers(getApplicationContext(), 8);
			trackEvent(getString(R.string.menu), getString(R.string.eight_players));
			break;
			
		case R.id.nine_players:
			resetPlayerIcons();
			ninePlayerIcon.setImageResource(R.drawable.filled_icon);
			MyPreference.setNumberPlayers(getApplicationContext(), 9);
			trackEvent(getString(R.string.menu), getString(R.string.nine_players));
			break;
			
		default:
			break;
		}
	}
	
	private void showGameDialog(int gameId) {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.dialog_game);
		
		// Only Ba Cay (4) and Poker (6) allow more than four players
		if (gameId == 4 || gameId == 6){
			dialog.findViewById(R.id.lnl_9_players).setVisibility(View.VISIBLE);
		} else {
			// Other games cap the stored count at four, so a saved 7 from a poker session becomes
			// 4 here and the four icon is filled below.
			if (MyPreference.getNumberPlayers(getApplicationContext()) > 4){
				MyPreference.setNumberPlayers(getApplicationContext(), 4);
			}
		}
		
		twoPlayerIcon = dialog.findViewById(R.id.two_players);
		threePlayerIcon = dialog.findViewById(R.id.three_players);
		fourPlayerIcon = dialog.findViewById(R.id.four_players);
		fivePlayerIcon = dialog.findViewById(R.id.five_players);
		sixPlayerIcon = dialog.findViewById(R.id.six_players);
		sevenPlayerIcon = dialog.findViewById(R.id.seven_players);
		eightPlayerIcon = dialog.findViewById(R.id.eight_players);
		ninePlayerIcon = dialog.findViewById(R.id.nine_players);
		
		twoPlayerIcon.setOnClickListener(this);
		threePlayerIcon.setOnClickListener(this);
		fourPlayerIcon.setOnClickListener(this);
		fivePlayerIcon.setOnClickListener(this);
		sixPlayerIcon.setOnClickListener(this);
		sevenPlayerIcon.setOnClickListener(this);
		eightPlayerIcon.setOnClickListener(this);
		ninePlayerIcon.setOnClickListener(this);
		
		amountText = dialog.findViewById(R.id.others_amount);
		
		final AviaryWheel wheel = dialog.findViewById(R.id.wheel);
		
		// Resets the stored bet to 1000 when the balance is under ten times it. For example, a
		// balance of 50000 with a bet of 10000 is under 100000, so it resets. The wheel and text
		// are set from the amount after that.
		if (isBalanceTooLow(MyPreference.getAmount(getApplicationContext()))){
			MyPreference.setAmount(getApplicationContext(), 1000);
		}
		
		// Integer division turns the stored bet into wheel steps and drops any remainder: a stored
		// 1500 gives value 1, shown as 1000.
		wheel.setValue((int) (MyPreference.getAmount(getApplicationContext())/unitAmount));
		wheel.setOnWheelChangeListener(this);
		wheel.setVibrationEnabled(true);
		
		// A zero value shows a text string instead of a formatted amount; the three wheel
		// callbacks repeat this same rule.
		if(wheel.getValue() != 0) {
			amountText.setText(Utils.formatMoneyNormal(wheel.getValue()*unitAmount));
		} else {
			amountText.setText(getString(R.string.kobiet_choi));
		}
		
		// Fills the icon that matches the stored count; a value outside 2 to 9 leaves every icon
		// hollow.
		if (MyPreference.getNumberPlayers(getApplicationContext()) == 2){
			twoPlayerIcon.setImageResource(R.drawable.filled_icon);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 3){
			threePlayerIcon.setImageResource(R.drawable.filled_icon);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 4){
			fourPlayerIcon.setImageResource(R.drawable.filled_icon);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 5){
			fivePlayerIcon.setImageResource(R.drawable.filled_icon);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 6){
			sixPlayerIcon.setImageResource(R.drawable.filled_icon);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 7){
			sevenPlayerIcon.setImageResource(R.drawable.filled_icon);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 8){
			eightPlayerIcon.setImageResource(R.drawable.filled_icon);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 9){
			ninePlayerIcon.setImageResource(R.drawable.filled_icon);
		}

		TextView title = dialog.findViewById(R.id.title);
		// An id with no branch keeps the title and class from the previous dialog, or the empty
		// title and GameCommon if no dialog has set them yet.
		if (gameId == 1){
			gameTitle = getString(R.string.sam);
			gameClass = GameSam.class;
		} else if (gameId == 2){
			gameTitle = getString(R.string.tlmn);
			gameClass = GameTLMN.class;
		} else if (gameId == 3){
			gameTitle = getString(R.string.mau_binh);
			gameClass = GameMauBinh.class;
		} else if (gameId == 4){
			gameTitle = getString(R.string.ba_cay);
			gameClass = GameBaCay.class;
		} else if (gameId == 6){
			gameTitle = getString(R.string.poker);
			gameClass = GamePoker.class;
		} 
		title.setText(gameTitle);
		
		Button startGameBtn = dialog.findViewById(R.id.start_game);
		// By this point the clamped player count and bet are stored, and gameTitle and gameClass
		// are set for the static accessors.
		startGameBtn.setOnClickListener(new MenuGameStartListener(this, gameId, dialog));
		dialog.show();
	}
	
	/**
	 * Returns the class chosen by the most recent showGameDialog call.
	 */
	public static Class getGameClass(GameMenu gameActivity){
		return gameActivity.gameClass;
	}

	// True when the user's balance is below ten times the bet amount
	private boolean isBalanceTooLow(long amount){
		// Reloads the user on every call and keeps it in currentUser; a missing user counts as not
		// too low, so no reset happens.
		currentUser = UserTable.getOneUser(database, userId);
		if (currentUser != null){
			// Example: a balance of 9999 with an amount of 1000 is under 10000, so this returns
			// true; a balance of 10000 returns false.
			return currentUser.getBalance() < amount*10;
		}
		return false;
	}
	
	/**
	 * Lets code holding a GameMenu run the private balance check, which also refreshes
	 * currentUser.
	 */
	public static boolean checkBalanceTooLow(GameMenu menu, long amount){
		return menu.isBalanceTooLow(amount);
	}
	
	public static String getGameTitle(GameMenu menu){
		return menu.gameTitle;
	}
	
	/**
	 * Needs a dialog to have been shown first, because the icon fields are null before the first
	 * showGameDialog call.
	 */
	private void resetPlayerIcons(){
		twoPlayerIcon.setImageResource(R.drawable.hollow_icon);
		threePlayerIcon.setImageResource(R.drawable.hollow_icon);
		fourPlayerIcon.setImageResource(R.drawable.hollow_icon);
		fivePlayerIcon.setImageResource(R.drawable.hollow_icon);
		sixPlayerIcon.setImageResource(R.drawable.hollow_icon);
		sevenPlayerIcon.setImageResource(R.drawable.hollow_icon);
		eightPlayerIcon.setImageResource(R.drawable.hollow_icon);
		ninePlayerIcon.setImageResource(R.drawable.hollow_icon);
	}
	
	/**
	 * All three wheel callbacks do the same work: update the text and store the value times
	 * unitAmount, so a value of 0 stores a bet of 0.
	 */
	@Override
	public void onStartTrackingTouch(AviaryWheel wheel) {
		if(wheel.getValue() != 0) {
			amountText.setText(Utils.formatMoneyNormal(wheel.getValue()*unitAmount));
		} else {
			amountText.setText(getString(R.string.kobiet_choi));
		}
		// Saving at every callback keeps the stored amount equal to the last reported wheel
		// position, whichever callback fired last.
		MyPreference.setAmount(getApplicationContext(), wheel.getValue()*unitAmount);
	}

	@Override
	public void OnValueChanged(AviaryWheel wheel, int value) {
		if(wheel.getValue() != 0) {
			amountText.setText(Utils.formatMoneyNormal(wheel.getValue()*unitAmount));
		} else {
			amountText.setText(getString(R.string.kobiet_choi));
		}
		MyPreference.setAmount(getApplicationContext(), wheel.getValue()*unitAmount);
	}

	@Override
	public void onStopTrackingTouch(AviaryWheel wheel) {
		if(wheel.getValue() != 0) {
			amountText.setText(Utils.formatMoneyNormal(wheel.getValue()*unitAmount));
		} else {
			amountText.setText(getString(R.string.kobiet_choi));
		}
		MyPreference.setAmount(getApplicationContext(), wheel.getValue()*unitAmount);
	}
}
