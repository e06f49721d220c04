/*
 * Robolectric tests that run GamePoker from a lobby intent with a fixed deck and check the blinds,
 * the betting buttons, the bots' answers, the showdown and the saved money. start() refills the
 * database, makes the local user current and sets the bet of 1000, then stores the deck in
 * GameCommon.nextDeck before the activity is built. Each test then either steps the lifecycle
 * itself or calls setup(). Bots act on the main looper, so untilPerson and untilResult move its
 * clock in 200 ms steps until the person may act or the result view changes.
 */
package com.pelvavex.danhbaioffline.game;

import static com.pelvavex.danhbaioffline.poker.HandPowerTest.cards;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.data.DataGame;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.model.HistoryTable;
import com.pelvavex.danhbaioffline.model.UserTable;
import com.pelvavex.danhbaioffline.object.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class PokerTest {
	/**
	 * Opened by start() for each test; person() reads the saved user back through it, so balances
	 * are checked as stored rather than as held by the game.
	 */
	private DatabaseDAO db;
	private int userId;
	private GamePoker game;

	// the bet 1000 (blinds 500 / 1000), the person (seat 0) deals first; seat i gets the i-th
	// pair of cards, the board is the last five
	private ActivityController<GamePoker> start(int players, String deck) {
		// createDatabase fills the database before the local user's id is looked up and made the
		// current user; the amount preference is the bet of 1000 the comment above describes.
		Context ctx = RuntimeEnvironment.getApplication();
		db = new DatabaseDAO(ctx);
		DataGame.createDatabase(ctx, db);
		userId = UserTable.getUserIDLocal(db, DataGame.getUserKey(ctx));
		MyPreference.setUserID(ctx, userId);
		MyPreference.setAmount(ctx, 1000);
		// Set before buildActivity, because the deal already happens during create(): the first
		// test sees dealt cards before start() runs.
		GameCommon.nextDeck = cards(deck);
		ActivityController<GamePoker> controller = Robolectric.buildActivity(GamePoker.class,
				LobbyTest.fromLobby(R.id.game_lobby_button_start_poker, players));
		game = controller.get();
		return controller;
	}

	// a touch on the table's bet bar: its bottom is 0, its top 100
	private void barTo(int progress) {
		View bar = GamePoker.getBetSeekBar(game);
		// Only 100 touches the top; every other value touches the bottom, which gives the bar's 0.
		float y = progress == 100 ? 0 : bar.getHeight();
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
	}

	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private void untilPerson() {
		// At most 100 steps of 200 ms, 20 s of looper time, before the assertion fails.
		for (int i = 0; i < 100 && !game.personTurn; i++) {
			idle(200);
		}
		assertTrue(game.personTurn);
	}

	private void untilResult(int visibility) {
		// Same 20 s limit; passing View.GONE waits for the result to clear as the next hand
		// begins.
		for (int i = 0; i < 100 && game.resultView.getVisibility() != visibility; i++) {
			idle(200);
		}
		assertEquals(visibility, game.resultView.getVisibility());
	}

	private void click(int id) {
		game.findViewById(id).performClick();
		// idle(0) runs the tasks already due, so what the click posts is done before the next
		// assertion.
		idle(0);
	}

	private String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private User person() {
		return UserTable.getOneUser(db, userId);
	}

	private Rect onScreen(int id) {
		Rect rect = new Rect();
		game.findViewById(id).getGlobalVisibleRect(rect);
		return rect;
	}

	@Test
	public void aHandStartsWithBlindsDealtCardsAndTheFirstTurnMarked() {
		ActivityController<GamePoker> controller = start(3, "Ah 9c  Ad 9d  Qc 8h  Ks Kd 7c 4h 2s").create();
		// Three seats: the dealer at seat 0 posts nothing, seat 1 the small blind of 500, seat 2
		// the big blind of 1000; the pot text is their sum.
		assertArrayEquals(new long[] { 0, 500, 1000 }, game.bets);
		assertEquals("1,500", text(R.id.textMoneyBetAll));
		// Only create() has run here; tasks run one at a time until seat 1's view holds cards, so
		// the deal is caught while its animation is still set on card_moving.
		while (game.cardViews[1].getCardID().isEmpty()) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertNotNull(game.findViewById(R.id.card_moving).getAnimation());
		// The rest of the lifecycle lets the bots' timers run and the person's turn arrive.
		controller.start().postCreate(null).resume().visible();
		untilPerson();
		assertEquals(cards("Ah 9c"), game.cardViews[0].getCardID());
		assertEquals(cards("Qc 8h"), game.cardViews[2].getCardID());
		assertTrue(game.cardViews[0].isFaceUp());
		assertFalse(game.cardViews[1].isFaceUp());
		// Before the flop with three seats, the seat after the big blind wraps round to seat 0.
		assertEquals(0, GamePoker.getCurrentTurn(game));
		assertEquals(View.VISIBLE, game.findViewById(R.id.rlControlPoker).getVisibility());
		// During seat 0's turn rlPlayer6 carries a non-zero background color, while rlPlayer3
		// stays at color 0.
		View seat = game.findViewById(R.id.rlPlayer6);
		assertTrue(((ColorDrawable) seat.getBackground()).getColor() != 0);
		assertEquals(0, ((ColorDrawable) game.findViewById(R.id.rlPlayer3).getBackground()).getColor());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w640dp-h360dp-land")
	public void thePersonBetsRefusedChecksAndRaisesAndBotsAnswerFromTheirCards() {
		// The person holds 2c 7d, seat 1 a pair of nines, seat 2 3c 8d; the board is Kc Jd 4s 5h
		// Qh.
		start(3, "2c 7d  9s 9h  3c 8d  Kc Jd 4s 5h Qh").setup();
		untilPerson();
		// A check is refused while the person's 0 faces the big blind of 1000.
		click(R.id.btnCheck);
		assertEquals(game.getString(R.string.poker_check_refused), ShadowToast.getTextOfLatestToast());
		// With the bar at its bottom a raise is refused as well.
		barTo(0);
		click(R.id.btnRaise);
		assertEquals(game.getString(R.string.poker_raise_refused), ShadowToast.getTextOfLatestToast());
		// pot: the bet 1000 + the pot 1500 + the call 1000
		click(R.id.btnPot);
		assertEquals(3500, game.bets[0]);
		untilPerson();
		// the pair calls, the rags fold; on the flop the pair checks
		assertEquals(3500, game.bets[1]);
		assertTrue(game.folded[2]);
		assertEquals(3, game.board.size());
		// half pot: 3500 + 8000 / 2
		click(R.id.btnPotHalf);
		// 7500 is 3500 plus 4000, so bets keeps each seat's running total for the hand; the 8000
		// pot is 3500 + 3500 + seat 2's folded 1000.
		assertEquals(7500, game.bets[0]);
		untilPerson();
		assertEquals(7500, game.bets[1]);
		assertEquals(4, game.board.size());
		barTo(100);
		// the amount and the all-in hint are drawn inside the bar
		View bar = GamePoker.getBetSeekBar(game);
		// Drawn into a bitmap twice the bar's width: text spilling right of the bar would leave
		// non-transparent pixels in the right half, which the loop forbids. NATIVE graphics mode
		// makes Robolectric actually rasterize the drawing.
		Bitmap drawn = Bitmap.createBitmap(2 * bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
		bar.draw(new Canvas(drawn));
		for (int x = bar.getWidth(); x < drawn.getWidth(); x++) {
			for (int y = 0; y < drawn.getHeight(); y++) {
				assertEquals(0, Color.alpha(drawn.getPixel(x, y)));
			}
		}
		click(R.id.btnRaise);
		// At the top of the bar the raise is all-in: the person's whole balance of 50000 goes in.
		assertEquals(50000, game.bets[0]);
		untilResult(View.VISIBLE);
		assertTrue(game.folded[1]);
		// Seat 1 folds to the all-in, so the person gains the others' bets: 50000 + 7500 + 1000 =
		// 58500.
		assertEquals(58500, person().getBalance());
	}

	@Test
	public void theBoardComesAfterEachRoundAndAHandEndsWhenOneIsLeft() {
		start(3, "Ah Kd  2c 7s  3d 8h  Jc 9s 4h 5c Qd").setup();
		untilPerson();
		// Calling the big blind evens all bets at 1000 and, once the bots have acted, brings the
		// flop.
		click(R.id.btnCall);
		untilPerson();
		assertEquals(3, game.board.size());
		// Only the first three board images show; imvCard4 stays invisible until the turn.
		assertEquals(View.VISIBLE, game.findViewById(R.id.imvCard3).getVisibility());
		assertEquals(View.INVISIBLE, game.findViewById(R.id.imvCard4).getVisibility());
		assertArrayEquals(new long[] { 1000, 1000, 1000 }, game.bets);
		click(R.id.btnCheck);
		untilPerson();
		assertEquals(4, game.board.size());
		click(R.id.btnCheck);
		untilPerson();
		assertEquals(cards("Jc 9s 4h 5c Qd"), game.board);
		click(R.id.btnPot);
		untilResult(View.VISIBLE);
		assertTrue(game.folded[1] && game.folded[2]);
		// Both bots fold to the pot bet, so the person takes their 1000 each: 50000 + 2000.
		assertEquals(52000, person().getBalance());
		// With no showdown, seat 2's cards stay face down.
		assertFalse(game.cardViews[2].isFaceUp());
	}

	@Test
	@Config(qualifiers = "w640dp-h360dp-land")
	public void theShowdownSplitsATieAndTheNextHandFollows() {
		start(3, "Ah 9c  Ad 9d  Qc 8h  Ks Kd 7c 4h 2s").setup();
		// Read before the hand, so the win can be checked as an increase in experience.
		long experience = person().getExperience();
		untilPerson();
		// A call, then a check on each of the flop, turn and river, takes the hand to the
		// showdown.
		click(R.id.btnCall);
		for (int i = 0; i < 3; i++) {
			untilPerson();
			click(R.id.btnCheck);
		}
		untilResult(View.VISIBLE);
		assertTrue(game.cardViews[2].isFaceUp());
		// 3000 shared by the two kings with ace and nine; the kings with queen lose
		assertEquals(50500, person().getBalance());
		// Each winner's 1500 share less its own 1000 nets +500; seat 2 loses the 1000 it put in.
		assertEquals(50500, game.players[1].getBalance());
		assertEquals(49000, game.players[2].getBalance());
		assertEquals(experience + GameCommon.EXPERIENCE_WIN, person().getExperience());
		List<String[]> history = HistoryTable.getHistory(db);
		// The first history row's second column holds the person's net 500, while the result text
		// shows the gross share +1,500.
		assertEquals("500", history.get(0)[1]);
		// Index 1 of poker_hands is the pair's name, matching HandPower's category 1 in
		// HandPowerTest.
		String pair = game.getResources().getStringArray(R.array.poker_hands)[1];
		assertEquals(game.players[0].getUsername() + ": " + pair + " +1,500\n" + game.players[1].getUsername() + ": " + pair
				+ " +1,500", ((TextView) game.resultView).getText().toString());
		// the result leaves the board and the pot in sight
		assertFalse(Rect.intersects(onScreen(R.id.tvWin), onScreen(R.id.table)));
		assertFalse(Rect.intersects(onScreen(R.id.tvWin), onScreen(R.id.textMoneyBetAll)));
		// the next hand: the deal moves on, seat 2 the small blind, the person the big one, seat 1 acts first
		untilResult(View.GONE);
		// Seat 0 posts the big blind of 1000 and seat 2 the small one of 500; seat 1's 1000 is its
		// call as first to act.
		assertArrayEquals(new long[] { 1000, 1000, 500 }, game.bets);
	}

	@Test
	public void headsUpTheDealerPostsTheSmallBlindAndSpeaksFirstOnlyBeforeTheFlop() {
		start(2, "2c 7d  3s 8h  Kc Jd 4s 5h Qh").create();
		// Two seats: the person, as dealer, posts the small blind of 500 and seat 1 the big one of
		// 1000.
		assertArrayEquals(new long[] { 500, 1000 }, game.bets);
		untilPerson();
		// Still 500 at the person's turn, because before the flop the dealer acts before the big
		// blind.
		assertArrayEquals(new long[] { 500, 1000 }, game.bets);
		click(R.id.btnCall);
		untilPerson();
		// after the flop the big blind speaks first
		assertEquals(3, game.board.size());
		assertEquals(1, game.firstTurn);
		// Folding after the call loses the 1000 put in: the person ends at 49000 and seat 1 at
		// 51000.
		click(R.id.btnFold);
		untilResult(View.VISIBLE);
		assertEquals(49000, person().getBalance());
		assertEquals(51000, game.players[1].getBalance());
	}

	@Test
	public void aShortAllInWinsOnlyWhatItCovered() {
		start(3, "2c 7d  9s 9h  3c 8d  Kc Jd 4s 5h Qh").setup();
		// Set before the person's turn, so seat 1 can match only 3000 of the all-in.
		game.players[1].setBalance(3000);
		untilPerson();
		barTo(100);
		click(R.id.btnRaise);
		// the pair calls all-in with 3000, the rags fold; the board is dealt without betting
		untilResult(View.VISIBLE);
		assertEquals(5, game.board.size());
		// The pair of nines wins, but only the 3000 seat 1 matched is lost and the rest returns:
		// 50000 - 3000 = 47000, and seat 1 ends with 3000 + 3000 + seat 2's 1000.
		assertEquals(47000, person().getBalance());
		assertEquals(7000, game.players[1].getBalance());
	}

	@Test
	public void aBalanceBelowTheBetEndsTheTable() {
		ActivityController<GamePoker> controller = start(3, "2c 7d  9s 9h  3c 8d  Kc Jd 4s 5h Qh");
		// Applied before setup(), so the balance check at the start of the game already sees it;
		// the delta takes a balance of FIRST_BALANCE to 999, one under the bet.
		UserTable.updateMoney(db, 999 - DataGame.FIRST_BALANCE, userId);
		controller.setup();
		// The table closes before any hand is played, so no history row is written.
		assertTrue(game.isFinishing());
		assertEquals(game.getString(R.string.bacay_no_money), ShadowToast.getTextOfLatestToast());
		assertEquals(0, HistoryTable.getHistory(db).size());
	}
}
