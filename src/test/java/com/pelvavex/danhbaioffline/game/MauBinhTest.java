/*
 * Runs the Mau Binh screen under Robolectric with a fixed deck, so every hand and bot layout is
 * known. start installs the database, sets the bet to 100, puts the deck in GameCommon.nextDeck
 * and builds the game from the lobby's Intent. It then waits for the deal thread; after that, time
 * moves only when idle advances the paused main looper. The tests cover the deal and countdown,
 * swapping cards by dragging, and chi-by-chi scoring with balance, experience and history. They
 * also cover a fouled hand when time runs out.
 */
package com.pelvavex.danhbaioffline.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.data.DataGame;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.model.HistoryTable;
import com.pelvavex.danhbaioffline.model.UserTable;
import com.pelvavex.danhbaioffline.view.CardGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class MauBinhTest {
	// sorted, so held as front 2 3 4, middle a pair of fives, back three queens
	private static final String PERSON = "2s 3c 4d 5s 5c 8d 9h Jc Qs Qc Qd Kh Ah ";
	// held as front a pair of twos over a middle of no pair: fouled
	private static final String FOULED = "2s 2c 3d 4s 5c 7d 9s Jd Qh Qd Kc Ks As ";
	// arranged: back a heart flush, middle A 8 6 4 2, front K T 9
	private static final String BOT = "3h 6h 7h Th Jh 2d 4c 6s 8c 9d Tc Kd Ac ";
	// arranged: back a spade flush, middle a pair of sixes, front A T 9
	private static final String BOT2 = "3s 7s 8s Ts Js 6c 7c 9c 5d 6d Td Ad 2h";

	private GameMauBinh game;
	private DatabaseDAO db;

	// the lobby's Intent; player i is dealt cards i*13 .. i*13+12 of the deck
	private void start(int players, String deck) throws InterruptedException {
		Context ctx = RuntimeEnvironment.getApplication();
		db = new DatabaseDAO(ctx);
		DataGame.createDatabase(ctx, db);
		MyPreference.setUserID(ctx, UserTable.getUserIDLocal(db, DataGame.getUserKey(ctx)));
		// Each chi is worth this bet of 100, so a net result of one chi lost is -100.
		MyPreference.setAmount(ctx, 100);
		// Set before the activity is built so the game deals from this deck.
		GameCommon.nextDeck = MauBinhRulesTest.cards(deck);
		game = Robolectric.buildActivity(GameMauBinh.class, LobbyTest.fromLobby(R.id.game_lobby_button_start_mausac, players)).setup().get();
		// Idling lets the new screen begin dealing; join then waits for the deal thread so its
		// cards are ready before any assertion.
		idle(100);
		game.dealThread.join();
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString().trim();
	}

	private long balance() {
		return UserTable.getOneUser(db, game.userId).getBalance();
	}

	private static int[] centre(View view) {
		// Coordinates are in the window, matching the touches sent to the decor view.
		int[] location = new int[2];
		view.getLocationInWindow(location);
		return new int[] { location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2 };
	}

	// a finger on the card, moved past the drag threshold, then to (x, y) and lifted
	private void drag(View card, int x, int y) {
		int[] from = centre(card);
		View window = game.getWindow().getDecorView();
		// Every event shares one timestamp. The first 20 px move gets past the drag threshold, so
		// the next move drags rather than taps.
		long time = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
		window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, from[0] + 20, from[1], 0));
		window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
		// 500 ms lets the card finish moving into place or back.
		idle(500);
	}

	@Test
	public void dealsThirteenCardsToEachSeatThenCountsDown() throws Exception {
		start(3, PERSON + BOT + BOT2);
		CardGroup hand = (CardGroup) game.findViewById(R.id.cards_6h_mb);
		View deck = game.findViewById(R.id.card_moving);
		assertEquals(View.VISIBLE, deck.getVisibility());
		idle(100);
		// every card flew to each seat in turn, the bot at 12 last; the deck is gone
		assertEquals(View.INVISIBLE, hand.getCards().get(12).getVisibility());
		assertEquals(View.VISIBLE, game.findViewById(R.id.cards_12h_mb).getVisibility());
		assertEquals(View.INVISIBLE, deck.getVisibility());
		// After 300 ms more, the hand shows its sorted cards face up and the bot seat holds 13
		// cards face down.
		idle(300);
		assertEquals(MauBinhRulesTest.cards(PERSON), hand.getCardID());
		assertTrue(hand.isFaceUp());
		assertEquals(View.VISIBLE, hand.getCards().get(12).getVisibility());
		CardGroup bot = (CardGroup) game.findViewById(R.id.cards_3h_mb);
		assertEquals(View.VISIBLE, bot.getVisibility());
		assertEquals(13, bot.getCards().size());
		assertFalse(bot.isFaceUp());
		// The countdown starts at 60 and falls by one each second.
		assertEquals("60", text(R.id.tvCount));
		idle(1000);
		assertEquals("59", text(R.id.tvCount));
	}

	@Test
	public void draggingACardOntoAnotherSwapsThemAndOntoNothingSendsItBack() throws Exception {
		start(2, PERSON + BOT);
		idle(400);
		CardGroup hand = (CardGroup) game.findViewById(R.id.cards_6h_mb);
		// Chi 1 is the back (three queens), Chi 2 the pair of fives, and Chi 3 the front 2 3 4.
		assertEquals("Chi 1: Three of a kind\nChi 2: Pair\nChi 3: High card", text(R.id.tvChi));
		int[] queen = centre(hand.getCards().get(8));
		// Dropping the 2s at index 0 onto the queen at index 8 swaps the two, so the back falls to
		// a pair.
		drag(hand.getCards().get(0), queen[0], queen[1]);
		Vector<Integer> held = MauBinhRulesTest.cards(PERSON);
		Collections.swap(held, 0, 8);
		assertEquals(held, hand.getCardID());
		assertEquals("Chi 1: Pair\nChi 2: Pair\nChi 3: High card", text(R.id.tvChi));
		// (2, 2) is near the window corner where no card lies, so the card goes back and the order
		// is unchanged.
		drag(hand.getCards().get(1), 2, 2);
		assertEquals(held, hand.getCardID());
		assertEquals(View.VISIBLE, hand.getCards().get(1).getVisibility());
	}

	@Test
	public void confirmingShowsChiByChiThenPaysOneBetPerChiAndDealsAgain() throws Exception {
		start(2, PERSON + BOT);
		idle(400);
		game.findViewById(R.id.btnCompleteCard).performClick();
		idle(10);
		assertEquals(View.VISIBLE, game.findViewById(R.id.table).getVisibility());
		assertTrue(((CardGroup) game.findViewById(R.id.cards_12h_mb)).isFaceUp());
		// The back shows first: three queens lose to the bot's heart flush, so -1 and +1.
		assertEquals("Three of a kind -1", text(R.id.tvAnimation6h));
		assertEquals("Flush +1", text(R.id.tvAnimation12h));
		// Each 1,500 ms shows the next chi: the pair of fives beats A 8 6 4 2, then 2 3 4 loses to
		// K T 9. The balance moves only when the table shows.
		idle(1500);
		assertEquals("Pair +1", text(R.id.tvAnimation6h));
		idle(1500);
		assertEquals("High card -1", text(R.id.tvAnimation6h));
		assertEquals(DataGame.FIRST_BALANCE, balance());
		idle(1500);
		// -1 + 1 - 1 is one chi lost; times the bet of 100 that is -100. The game also adds play
		// experience and one history row.
		assertEquals("Chi 1: -1\nChi 2: +1\nChi 3: -1\nTotal: -100", text(R.id.table));
		assertEquals(DataGame.FIRST_BALANCE - 100, balance());
		assertEquals(GameCommon.EXPERIENCE_PLAY, UserTable.getOneUser(db, game.userId).getExperience());
		List<String[]> history = HistoryTable.getHistory(db);
		assertEquals(1, history.size());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.neu_TenBai_MauBinh), history.get(0)[0]);
		assertEquals("-100", history.get(0)[1]);
		Thread first = game.dealThread;
		// 5,000 ms later a new deal thread is running and the table is hidden. Joining it lets
		// that deal finish before the test ends.
		idle(5000);
		assertNotSame(first, game.dealThread);
		assertEquals(View.GONE, game.findViewById(R.id.table).getVisibility());
		game.dealThread.join();
	}

	@Test
	public void whenTimeRunsOutAFouledHandLosesEveryChi() throws Exception {
		start(3, FOULED + BOT + BOT2);
		idle(400);
		assertTrue(text(R.id.tvChi).endsWith("Fouled"));
		// The whole arrange time plus 6,000 ms lets the clock run out and all three chi be shown.
		idle(GameMauBinh.ARRANGE_TIME * 1000L + 6000);
		assertEquals(View.GONE, game.findViewById(R.id.rlControlMB).getVisibility());
		// A fouled hand loses each chi to both bots, -2 per chi, so 3 chi times 2 bots times 100
		// is -600.
		assertEquals("Fouled -2", text(R.id.tvAnimation6h));
		// the fronts: K T 9 beats the fouled hand and loses to A T 9
		assertEquals("High card 0", text(R.id.tvAnimation3h));
		assertEquals("High card +2", text(R.id.tvAnimation12h));
		assertEquals(DataGame.FIRST_BALANCE - 600, balance());
	}
}
