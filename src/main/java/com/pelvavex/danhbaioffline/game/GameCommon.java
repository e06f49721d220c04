/*
 * Shared base for the card tables, built on BaseGame. onCreate reads the game name from the intent
 * and the bet and player count from preferences once, then builds the handler through the
 * overridable createHandler before registering with SessionManager. Subclasses supply
 * dispatchEvent and startNewGame and use the helpers here for decks, seats, bot names and the
 * balance. saveResult is the one place where a round's money, experience and history row are
 * written to the database.
 */
package com.pelvavex.danhbaioffline.game;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.database.DatabasePoker;
import com.pelvavex.danhbaioffline.manager.ManagerDialog;
import com.pelvavex.danhbaioffline.model.HistoryTable;
import com.pelvavex.danhbaioffline.model.UserTable;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.server.EventListener;
import com.pelvavex.danhbaioffline.server.GameEvent;
import com.pelvavex.danhbaioffline.server.SessionManager;

import java.util.Collections;
import java.util.Vector;

import unnamed.GameCommonCancelListener;
import unnamed.GameCommonFadeOutListener;
import unnamed.GameCommonHandler;
import unnamed.GameCommonHideTextListener;
import unnamed.GameCommonRestartDialogClick;

/**
 * Base of the card tables. It receives SessionManager's events and hands them to dispatchEvent on
 * the main thread (message 7 of its handler; message 6 is a toast), keeps the game's title, bet
 * and player count from the lobby, settles the person's money, and shows the result dialog.
 */
public class GameCommon extends BaseGame implements EventListener {
	/**
	 * Intent extra naming the game; its value becomes gameName, which saveResult writes into every
	 * history row.
	 */
	public static final String EXTRA_TYPE_GAME = "type game";
	/**
	 * Experience granted per round by saveResult: the win value only for a positive delta, the
	 * play value otherwise, so a zero result counts as played.
	 */
	public static final long EXPERIENCE_WIN = 10;
	public static final long EXPERIENCE_PLAY = 5;

	protected Handler handler;
	protected Animation runningAnimation;
	protected boolean messageShown;
	protected String gameName;
	/**
	 * The bet read from preferences in onCreate; it stays fixed for the life of the activity.
	 */
	protected long amount;
	protected int numberPlayers;
	protected Dialog resultDialog;
	// the deck of the next deal when set (tests deal chosen cards through it)
	static Vector<Integer> nextDeck;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gameName = getIntent().getStringExtra(EXTRA_TYPE_GAME);
		amount = MyPreference.getAmount(getApplicationContext());
		numberPlayers = MyPreference.getNumberPlayers(getApplicationContext());
		// The handler must exist before the listener is registered, because dispatch sends every
		// event through it.
		handler = createHandler();
		SessionManager.getInstance().setEventListener(this);
	}

	protected Handler createHandler() {
		return new GameCommonHandler(this);
	}

	@Override
	public boolean dispatch(GameEvent event) {
		// This only queues the event, and true is returned before dispatchEvent has run.
		handler.sendMessage(handler.obtainMessage(7, event));
		return true;
	}

	public void dispatchEvent(GameEvent event) {
	}

	public void startNewGame(boolean restart) {
	}

	// a toast through the handler
	protected void showMessage(String message) {
		handler.sendMessage(handler.obtainMessage(6, message));
	}

	// shows the text on the label, then fades it out
	protected void showNotice(TextView view, String text) {
		view.setText(text);
		view.setVisibility(View.VISIBLE);
		// Fades from opaque to invisible over 1500 ms; what happens to the label afterwards is
		// decided by the listener from noticeListener, which subclasses replace.
		Animation fade = new AlphaAnimation(1f, 0f);
		fade.setDuration(1500);
		fade.setAnimationListener(noticeListener(view));
		runningAnimation = fade;
		view.startAnimation(fade);
	}

	protected Animation.AnimationListener noticeListener(TextView view) {
		return new GameCommonFadeOutListener(this, view);
	}

	// hides a shown label quickly
	protected void hideText(TextView view) {
		Animation fade = new AlphaAnimation(1f, 0f);
		fade.setDuration(300);
		fade.setAnimationListener(new GameCommonHideTextListener(this, view));
		runningAnimation = fade;
		view.startAnimation(fade);
	}

	// a shuffled deck of size cards 0..size-1, or nextDeck once when it is set
	protected Vector<Integer> newDeck(int size) {
		Vector<Integer> deck = new Vector<Integer>();
		// A set nextDeck is used for exactly one deal and then cleared. size is ignored in that
		// case, so the deck must hold as many cards as the game reads.
		if (nextDeck != null) {
			deck.addAll(nextDeck);
			nextDeck = null;
			return deck;
		}
		for (int i = 0; i < size; i++) {
			deck.add(i);
		}
		Collections.shuffle(deck);
		return deck;
	}

	// seats of 2 to 4 players as clock positions, the person first
	protected static int[] getSeats(int count) {
		// Any count other than 2 or 3 gets all four seats. For example 3 gives 6, 3 and 12, with
		// the person at 6.
		return count == 2 ? new int[] { 6, 12 } : count == 3 ? new int[] { 6, 3, 12 } : new int[] { 6, 3, 12, 9 };
	}

	// the person's name at the table
	protected String getPersonName() {
		return userName == null || userName.isEmpty() ? defaultUserName : userName;
	}

	// names for count bots from the poker database
	protected String[] getBotNames(int count) {
		Vector<String> names = DatabasePoker.getInstance(this).getBotNames(count);
		String[] result = new String[count];
		for (int i = 0; i < count; i++) {
			// Missing names are filled by position: asking for 3 when one name comes back gives
			// that name, Bot 2 and Bot 3.
			result[i] = i < names.size() ? names.get(i) : "Bot " + (i + 1);
		}
		return result;
	}

	// the person's balance, or the first balance while no user row exists
	protected long getBalance() {
		// Read from the database on every call, so it reflects the latest saveResult.
		User user = UserTable.getOneUser(database, userId);
		return user != null ? user.getBalance() : MyPreference.getMyMoney(getApplicationContext());
	}

	// after a round: the person's balance changes by delta, experience rises, one history row
	protected void saveResult(long delta) {
		UserTable.updateMoney(database, delta, userId);
		UserTable.updateExperience(database, delta > 0 ? EXPERIENCE_WIN : EXPERIENCE_PLAY, userId);
		HistoryTable.addHistory(database, userId, gameName, delta);
	}

	// the result dialog; its restart button and cancelling it both start a new game
	protected void showResultDialog(String text) {
		Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.dialog_result);
		((TextView) dialog.findViewById(R.id.result)).setText(text);
		dialog.findViewById(R.id.btRestart).setOnClickListener(new GameCommonRestartDialogClick(this, dialog));
		dialog.setOnCancelListener(new GameCommonCancelListener(this));
		resultDialog = dialog;
		dialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed and handed to ManagerDialog.quitGame rather than closing the
		// screen directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ManagerDialog.quitGame(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Drops queued events and toasts so none is handled after the activity is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Static setters let the handler and listener classes in the unnamed package write these
	 * protected fields.
	 */
	public static void setRunningAnimation(GameCommon common, Animation animation) {
		common.runningAnimation = animation;
	}

	public static void setMessageShown(GameCommon common, boolean shown) {
		common.messageShown = shown;
	}
}
