/*
 * Robolectric tests of GameTLMN, together with the static helpers that SamTest imports. start()
 * prepares the database, the current user and the bet, fixes the whole deck in
 * GameCommon.nextDeck, opens the game through the lobby's intent and waits for the deal. play()
 * chooses cards and clicks a button, while waitFor and waitTurn step the main looper in 20 ms
 * slices until a condition holds. result() checks the money, the single history row and the
 * experience once a game's dialog is up.
 */
package com.pelvavex.danhbaioffline.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.android.AndroidTLMN;
import com.pelvavex.danhbaioffline.data.DataGame;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.model.HistoryTable;
import com.pelvavex.danhbaioffline.model.UserTable;
import com.pelvavex.danhbaioffline.object.CardReceiver;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.server.SessionManager;
import com.pelvavex.danhbaioffline.utils.CardsSort;
import com.pelvavex.danhbaioffline.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Vector;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TlmnTest {
	/**
	 * Stored as the bet by start(); a won or lost TLMN game moves the balance by it, and Sam's
	 * bonus is a multiple of it.
	 */
	static final long BET = 1000;
	// 3 players: the person leads the 3 of spades, the bots' lowest answers are 4C and 5D, then KC
	static final Integer[][] PASS_DEAL = { { 0, 2, 5, 6, 7, 8, 9, 10, 15, 18, 19, 20, 21 },
			{ 14, 40, 23, 36, 49, 11, 24, 37, 50, 12, 25, 38, 51 }, { 28, 13, 26, 39, 1, 41, 3, 16, 29, 42, 4, 17, 30 } };

	/**
	 * Set by start(); user() and result() read through them, so they need start() first.
	 */
	static Context ctx;
	static DatabaseDAO db;

	// the app's loading step, then the game as the lobby starts it, dealt deck (hands first, then the rest)
	static <T extends GameTLMN> T start(Class<T> game, int players, Integer[]... hands) {
		// frames (the notices' fades) at their time, not run at once by moving the clock
		ShadowChoreographer.setPaused(true);
		ctx = RuntimeEnvironment.getApplication();
		db = new DatabaseDAO(ctx);
		DataGame.createDatabase(ctx, db);
		MyPreference.setUserID(ctx, UserTable.getUserIDLocal(db, DataGame.getUserKey(ctx)));
		MyPreference.setAmount(ctx, BET);
		// Hands in the order given, then every card from 0 to 51 not yet listed, ascending; with
		// all 52 given, the fill adds nothing.
		Vector<Integer> deck = new Vector<Integer>();
		for (Integer[] hand : hands) {
			deck.addAll(Arrays.asList(hand));
		}
		for (int card = 0; card < 52; card++) {
			if (!deck.contains(card)) {
				deck.add(card);
			}
		}
		GameCommon.nextDeck = deck;
		// GameSam opens from its own lobby button; every other class opens as TLMN.
		int button = game == GameSam.class ? R.id.game_lobby_button_start_sam : R.id.game_lobby_button_start_tlmn;
		T g = Robolectric.buildActivity(game, LobbyTest.fromLobby(button, players)).setup().get();
		// setup() returns before the deal shows, so the tests wait until the person's hand holds
		// cards.
		waitFor(() -> !g.playerHand.getCardID().isEmpty());
		return g;
	}

	static void idle(long ms) {
		// in steps, so that messages behind a layout's frame run too
		for (long t = 0; t < ms; t += 20) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	static void play(GameTLMN g, int id, Integer... cards) {
		for (int card : cards) {
			// A refused choice stays chosen, and setFocus on a chosen card takes it back out:
			// play(0, 2) is refused, then play(2) leads 0 alone.
			g.playerHand.setFocus(card);
		}
		g.findViewById(id).performClick();
		idle(100);
	}

	static void waitFor(BooleanSupplier condition) {
		for (int t = 0; !condition.getAsBoolean(); t++) {
			// At most 600 checks 100 ms apart, 60 s of looper time.
			assertTrue(t < 600);
			idle(100);
		}
	}

	static void waitTurn(GameTLMN g) {
		// The person's turn is read from the play button being enabled.
		waitFor(() -> g.findViewById(R.id.btnPlay).isEnabled());
	}

	static User user() {
		return UserTable.getOneUser(db, MyPreference.getUserID(ctx));
	}

	// the result dialog's text, with the money and one history row checked
	static String result(long before, long delta) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Needs a fresh database from start(): exactly one history row means exactly one finished
		// game.
		assertEquals(before + delta, user().getBalance());
		assertEquals(1, HistoryTable.getHistory(db).size());
		assertTrue(user().getExperience() > 0);
		return ((TextView) dialog.findViewById(R.id.result)).getText().toString();
	}

	static List<Integer> shuffled(long seed) {
		List<Integer> deck = new ArrayList<Integer>();
		for (int card = 0; card < 52; card++) {
			deck.add(card);
		}
		// A fixed seed gives the same order on every run, so the deals below repeat.
		Collections.shuffle(deck, new Random(seed));
		return deck;
	}

	@Test
	public void dealsThirteenEachShowsTheHandSortedAndMarksTheFirstTurn() {
		List<Integer> deck = shuffled(3);
		GameTLMN g = start(GameTLMN.class, 4, deck.toArray(new Integer[52]));
		// The person is dealt the first 13 cards, shown in CardsSort.sortCardSuit order.
		assertEquals(CardsSort.sortCardSuit(new Vector<Integer>(deck.subList(0, 13))), g.playerHand.getCardID());
		for (int i = 1; i < 4; i++) {
			assertEquals(13, ((AndroidTLMN) GameTLMN.getBots(g).get(i)).cards.size());
		}
		// Card 0 decides who starts: its place in the deck divided by 13 is the seat dealt it,
		// e.g. place 30 gives seat 2.
		int first = deck.indexOf(0) / 13;
		assertEquals(first, g.currentIndex);
		for (int pos : new int[] { 3, 6, 9, 12 }) {
			int light = g.getResources().getIdentifier("turnLight" + pos, "id", g.getPackageName());
			// Only the starting player's position has its turn light showing.
			assertEquals(pos == g.players[first].getPos(), g.findViewById(light).getVisibility() == View.VISIBLE);
		}
	}

	@Test
	public void thePersonPlaysIsRefusedAndPassesUntilTheTableClears() {
		GameTLMN g = start(GameTLMN.class, 3, PASS_DEAL);
		// 0 and 2 together are refused, and the hand keeps all 13.
		play(g, R.id.btnPlay, 0, 2);
		assertEquals(ctx.getString(R.string.error_card), ShadowToast.getTextOfLatestToast());
		assertEquals(13, g.playerHand.getCardID().size());
		play(g, R.id.btnPlay, 2);
		assertEquals(Arrays.asList(0), g.playView.getCardID());
		assertFalse(g.playerHand.getCardID().contains(0));
		waitTurn(g);
		play(g, R.id.btnCancel);
		assertTrue(g.players[0].isSkip());
		// While the round goes on without the person, the play button must stay disabled; the
		// table is clear once lastPlay is null, and then the skip flag is reset.
		waitFor(() -> {
			assertFalse(g.findViewById(R.id.btnPlay).isEnabled());
			return g.lastPlay == null;
		});
		assertFalse(g.players[0].isSkip());
	}

	@Test
	public void botsBeatAndPassThroughSessionManagerAndTheLastPlayerLeadsAfterTheClear() {
		final GameTLMN g = start(GameTLMN.class, 3, PASS_DEAL);
		final List<String> plays = new ArrayList<String>();
		// Each card event is recorded as position:cards and then handed to dispatch, so the game
		// runs on as without the listener.
		SessionManager.getInstance().setEventListener(e -> {
			CardReceiver c = (CardReceiver) e.getArgs()[0];
			plays.add(c.pos + ":" + Arrays.toString(c.cardID));
			return g.dispatch(e);
		});
		play(g, R.id.btnPlay, 0);
		waitTurn(g);
		play(g, R.id.btnCancel);
		waitFor(() -> plays.size() == 7 && !g.playView.getCardID().isEmpty());
		// The person at 6 leads 0; its pass appears as 6:[28], the cards then on the table, and
		// 12:[23] is a pass in the same way. With both passed, 3 leads 40 to a clear table.
		assertEquals(Arrays.asList("6:[0]", "3:[14]", "12:[28]", "6:[28]", "3:[23]", "12:[23]", "3:[40]"), plays);
		assertEquals(Arrays.asList(40), g.playView.getCardID());
	}

	@Test
	public void aWholeGameEndsWithTheResultTheMoneyAHistoryRowAndARestart() {
		GameTLMN g = start(GameTLMN.class, 2, shuffled(5).toArray(new Integer[52]));
		long before = user().getBalance();
		for (int t = 0; ShadowDialog.getLatestDialog() == null; t++) {
			// At most 1000 rounds of 500 ms before the loop fails.
			assertTrue(t < 1000);
			if (g.findViewById(R.id.btnPlay).isEnabled()) {
				// The person's moves come from an AndroidTLMN built on the person's hand: a lead
				// when the table is clear, otherwise a play against lastPlay, and a pass when that
				// finds nothing.
				AndroidTLMN me = new AndroidTLMN(g.playerHand.getCardID());
				Vector<Integer> cards = g.lastPlay == null ? me.getCardPlay(13) : me.masterCardPlay(g.lastPlay.cardID, 13);
				play(g, cards.isEmpty() ? R.id.btnCancel : R.id.btnPlay, cards.toArray(new Integer[0]));
			}
			idle(500);
		}
		// With two players, the person has won only if the hand is empty; the winner's name opens
		// the result text.
		boolean won = g.playerHand.getCardID().isEmpty();
		String text = result(before, won ? BET : -BET);
		assertTrue(text.startsWith(ctx.getString(R.string.tlmn_win, g.players[won ? 0 : 1].getUsername())));
		// Restart deals a new game, with 13 cards again in the person's hand.
		ShadowDialog.getLatestDialog().findViewById(R.id.btRestart).performClick();
		waitFor(() -> g.playerHand.getCardID().size() == 13);

		// back asks to quit; the lobby shows the new balance
		MyPreference.setPrefNotNow(ctx, true);
		g.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
		assertTrue(g.isFinishing());
		// The lobby that started the game receives its result and shows the new balance as
		// formatted by Utils.formatMoneyNormal.
		shadowOf(LobbyTest.startedFrom).receiveResult(g.getIntent(), Activity.RESULT_CANCELED, null);
		TextView money = LobbyTest.startedFrom.findViewById(R.id.lobby_text_money);
		assertEquals(Utils.formatMoneyNormal(before + (won ? BET : -BET)), money.getText().toString());
	}
}
