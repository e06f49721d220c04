/*
 * Robolectric tests of the solitaire screen under its four rules, numbered as in the lobby's
 * options list and named in the last test as klondike, spider, freeCell and forty. start() opens
 * the screen through the lobby's dialog and may then deal again from a deck built by the test. The
 * helpers turn card and pile positions into touch events on the board, so moves go through the
 * screen's own touch handling. The last test calls Rules directly, without a screen.
 */
package com.pelvavex.danhbaioffline.solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;

import unnamed.CardPile;

@RunWith(RobolectricTestRunner.class)
public class ScreenSolitaireTest {
	private ScreenSolitaire screen;
	private Rules rules;

	/** Starts the screen from the lobby's options dialog; cards given (value * 10 + suit) are dealt first, in order. */
	private void start(int rule, int... first) {
		MyPreference.setFirstLanguage(RuntimeEnvironment.getApplication(), false);
		MyPreference.setPrefFirst(RuntimeEnvironment.getApplication(), false);
		GameLobby lobby = Robolectric.buildActivity(GameLobby.class).setup().get();
		lobby.findViewById(R.id.game_lobby_button_option).performClick();
		// Item positions 0 to 3 are rules 1 to 4; the reset drops the dialog, so later
		// getLatestAlertDialog calls see only the screen's dialogs.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(rule - 1);
		ShadowAlertDialog.reset();
		Intent intent = shadowOf(lobby).getNextStartedActivity();
		screen = Robolectric.buildActivity(ScreenSolitaire.class, intent).setup().get();
		rules = screen.rules;
		if (first.length == 0) return;
		// Rules 2 and 4 use two decks. The deck is emptied to count its cards, e.g. 52 for one
		// deck, then refilled with value-13 fillers for the places not given, followed by the
		// given cards in reverse, so that first[0] is pushed last.
		Deck deck = new Deck(rule == 2 || rule == 4 ? 2 : 1);
		int n = 0;
		while (!deck.Empty()) {
			deck.PopCard();
			n++;
		}
		for (int i = first.length; i < n; i++) deck.PushCard(card(130));
		for (int i = first.length - 1; i >= 0; i--) deck.PushCard(card(first[i]));
		// Deals again on top of the screen's own first deal.
		rules.deal(deck);
	}

	private static Card card(int code) {
		// code = value * 10 + suit, e.g. 71 is value 7 of suit 1 and 130 is value 13 of suit 0.
		return new Card(code / 10, code % 10);
	}

	private static Card top(CardPile pile) {
		// The last card in the pile's array is its top.
		return pile.getCards()[pile.getCardCount() - 1];
	}

	private void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		screen.board.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	private void tap(Card card) {
		// 5 pixels inside the card's corner, so that the touch lands on the card.
		touch(MotionEvent.ACTION_DOWN, card.GetX() + 5, card.GetY() + 5);
		touch(MotionEvent.ACTION_UP, card.GetX() + 5, card.GetY() + 5);
	}

	private void tapOnce(CardPile pile) {
		// A second of looper time first, so that this tap is not taken with an earlier one as a
		// double tap; an empty pile is touched at its origin.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		if (pile.getCardCount() > 0) {
			tap(top(pile));
		} else {
			touch(MotionEvent.ACTION_DOWN, pile.getOriginX() + 5, pile.getOriginY() + 5);
			touch(MotionEvent.ACTION_UP, pile.getOriginX() + 5, pile.getOriginY() + 5);
		}
	}

	private void doubleTap(Card card) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		tap(card);
		tap(card);
	}

	private void drag(Card card, CardPile to) {
		// Aims at the destination's top card, or at its origin when the pile is empty, and passes
		// the midpoint before the release.
		float x = to.getCardCount() > 0 ? top(to).GetX() : to.getOriginX();
		float y = to.getCardCount() > 0 ? top(to).GetY() : to.getOriginY();
		touch(MotionEvent.ACTION_DOWN, card.GetX() + 5, card.GetY() + 5);
		touch(MotionEvent.ACTION_MOVE, (card.GetX() + x) / 2 + 5, (card.GetY() + y) / 2 + 5);
		touch(MotionEvent.ACTION_MOVE, x + 5, y + 5);
		touch(MotionEvent.ACTION_UP, x + 5, y + 5);
	}

	@Test
	public void eachRuleDealsItsLayoutAndDrawsIt() {
		// Cards dealt to the tableau and cards left in the stock, per rule; rule 3 has no stock
		// and counts as 0.
		int[] dealt = {28, 54, 52, 40};
		int[] stock = {24, 50, 0, 64};
		for (int rule = 1; rule <= 4; rule++) {
			start(rule);
			int cols = rules.tableau.length;
			assertEquals(rule == 1 ? 7 : rule == 3 ? 8 : 10, cols);
			int faceUp = 0;
			for (int i = 0; i < cols; i++) {
				CardPile column = rules.tableau[i];
				// In rule 1, column i holds i + 1 cards. The other rules split the deal evenly,
				// with the remainder on the first columns: 54 over 10 gives 6 cards to columns 0
				// to 3 and 5 to the rest.
				assertEquals(rule == 1 ? i + 1 : dealt[rule - 1] / cols + (i < dealt[rule - 1] % cols ? 1 : 0), column.getCardCount());
				// Rules 1 and 2 show only each column's top card; rules 3 and 4 deal everything
				// face up.
				assertEquals(rule < 3 ? column.getCardCount() - 1 : 0, column.getFaceDownCount());
				faceUp += column.getFaceUpCount();
			}
			assertEquals(stock[rule - 1], rules.stock == null ? 0 : rules.stock.getCardCount());
			Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
			screen.board.draw(canvas);
			ShadowLegacyCanvas shadow = Shadow.extract(canvas);
			// One text draw per face-up card on the 400 x 400 canvas, counted by the legacy canvas
			// shadow.
			assertEquals(faceUp, shadow.getTextHistoryCount());
		}
	}

	@Test
	public void klondikeDrawsDragsTurnsUpAndSendsToFoundation() {
		// Dealt across the columns, this leaves 80 alone in column 0 and 71 face up over the
		// face-down 11 in column 1.
		start(1, 80, 11, 130, 130, 130, 130, 130, 71);
		tapOnce(rules.stock);
		assertEquals(23, rules.stock.getCardCount());
		assertEquals(1, rules.waste.getCardCount());
		// 71 goes onto 80, one value lower and of another suit, and 11 is turned up in its place.
		drag(top(rules.tableau[1]), rules.tableau[0]);
		assertEquals(2, rules.tableau[0].getCardCount());
		assertEquals(1, rules.tableau[1].getCardCount());
		assertEquals(0, rules.tableau[1].getFaceDownCount());
		// The double tap sends 11 to the first foundation.
		doubleTap(top(rules.tableau[1]));
		assertEquals(0, rules.tableau[1].getCardCount());
		assertEquals(11, top(rules.foundations[0]).value * 10 + top(rules.foundations[0]).suit);
	}

	@Test
	@Config(qualifiers = "w640dp-h360dp-land")
	public void spiderDealsToEachColumnAndTakesAFullRun() {
		start(2);
		// One tap deals one card to each of the 10 columns, taking the stock from 50 to 40.
		tapOnce(rules.stock);
		assertEquals(40, rules.stock.getCardCount());
		for (int i = 0; i < 10; i++) assertEquals(i < 4 ? 7 : 6, rules.tableau[i].getCardCount());
		float y = top(rules.tableau[0]).GetY();
		// Values 13 down to 2 of suit 0 go on column 0; card(10) from column 1 completes the run
		// down to 1, which leaves for a foundation and puts column 0 back at 7 cards, its top card
		// at the old height.
		for (int v = 13; v >= 2; v--) rules.tableau[0].push(new Card(v, 0));
		// the long column squeezes so that its last card stays on the screen
		assertTrue(top(rules.tableau[0]).GetY() + Card.HEIGHT <= screen.board.getHeight());
		rules.tableau[1].push(card(10));
		drag(top(rules.tableau[1]), rules.tableau[0]);
		assertEquals(7, rules.tableau[0].getCardCount());
		assertEquals(13, rules.foundations[0].getCardCount());
		assertEquals(y, top(rules.tableau[0]).GetY(), 0);
	}

	@Test
	public void freeCellCellHoldsOneCard() {
		start(3);
		// 52 over 8 columns gives 7 cards to columns 0 to 3; the occupied cell then refuses a
		// second card, which goes back to its column and its old x.
		Card first = top(rules.tableau[0]);
		drag(first, rules.cells[0]);
		assertEquals(1, rules.cells[0].getCardCount());
		Card second = top(rules.tableau[1]);
		float x = second.GetX();
		drag(second, rules.cells[0]);
		assertEquals(1, rules.cells[0].getCardCount());
		assertEquals(7, rules.tableau[1].getCardCount());
		assertEquals(x, second.GetX(), 0);
	}

	@Test
	public void completedFoundationsWinAndNewGameDealsAgain() {
		int[] sorted = new int[52];
		// k = 0 gives 130, k = 3 gives 133, k = 4 gives 120, and so down to k = 51 giving 13: four
		// suits of each value from 13 down to 1.
		for (int k = 0; k < 52; k++) sorted[k] = (13 - k / 4) * 10 + k % 4;
		start(3, sorted);
		// 52 passes, one per card, double-tap every column top and send each card to a foundation
		// once it can go.
		for (int pass = 0; pass < 52; pass++) {
			for (CardPile column : rules.tableau) {
				if (column.getCardCount() > 0) doubleTap(top(column));
			}
		}
		for (CardPile foundation : rules.foundations) assertEquals(13, foundation.getCardCount());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(R.string.win_text), shadowOf(dialog).getMessage().toString());
		// Accepting the win dialog deals again: the foundations empty and column 0 holds 7 cards
		// once more.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, rules.foundations[0].getCardCount());
		assertEquals(7, rules.tableau[0].getCardCount());
	}

	@Test
	public void optionsSetDrawThreeAndSpiderSuitsForTheNextDeal() {
		start(1);
		// The draw-three option waits for the next deal; the current game still draws one card.
		shadowOf(screen).clickMenuItem(R.string.deal_3);
		tapOnce(rules.stock);
		assertEquals(1, rules.waste.getCardCount());
		shadowOf(screen).clickMenuItem(R.string.menu_newgame);
		tapOnce(rules.stock);
		assertEquals(3, rules.waste.getCardCount());
		// After a new deal, a tap moves three cards to the waste, and its top card is drawn one
		// card width right of the waste's origin.
		assertEquals(rules.waste.getOriginX() + Card.WIDTH, top(rules.waste).GetX(), 0);

		start(2);
		RoboMenu menu = new RoboMenu(screen);
		// The options menu is built on a RoboMenu to check that the suits_2 item exists before it
		// is clicked.
		screen.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.string.suits_2));
		shadowOf(screen).clickMenuItem(R.string.suits_2);
		shadowOf(screen).clickMenuItem(R.string.menu_newgame);
		HashSet<Integer> suits = new HashSet<>();
		for (CardPile pile : rules.piles) {
			for (int i = 0; i < pile.getCardCount(); i++) suits.add(pile.getCards()[i].suit);
		}
		// After a new game with suits_2, the cards in all piles belong to just two suits.
		assertEquals(2, suits.size());
	}

	@Test
	public void eachRuleSendsARefusedMoveBack() {
		// Every card is value 5 of suit 0, so no move onto another column or an empty foundation
		// is accepted under any rule; two-deck rules get 104 cards, the others 52.
		int[] fives = new int[104];
		Arrays.fill(fives, 50);
		for (int rule = 1; rule <= 4; rule++) {
			start(rule, Arrays.copyOf(fives, rule == 2 || rule == 4 ? 104 : 52));
			Card card = top(rules.tableau[0]);
			float y = card.GetY();
			drag(card, rules.tableau[1]);
			drag(card, rules.foundations[0]);
			// The refused card is back on top of column 0 at its old y, and the foundation stays
			// empty.
			assertEquals(card, top(rules.tableau[0]));
			assertEquals(y, card.GetY(), 0);
			assertEquals(0, rules.foundations[0].getCardCount());
		}
	}

	@Test
	public void eachRuleAcceptsByItsLaws() {
		Card s8 = card(80), h7 = card(71), s7 = card(70), c6 = card(62);
		// Rules built with a null screen; stacks() takes the lower card as its second argument.
		Rules klondike = new Rules(null, 1), spider = new Rules(null, 2), freeCell = new Rules(null, 3), forty = new Rules(null, 4);
		assertTrue(klondike.stacks(s8, h7));
		// Rule 1 refuses the same suit (s7) and a skipped value (c6).
		assertFalse(klondike.stacks(s8, s7) || klondike.stacks(s8, c6));
		assertTrue(klondike.emptyTakes(card(130)));
		assertFalse(klondike.emptyTakes(card(120)));

		assertTrue(spider.stacks(s8, h7) && spider.stacks(s8, s7) && spider.emptyTakes(card(120)));
		CardPile column = spider.tableau[0];
		column.push(s8);
		column.push(s7);
		column.push(card(61));
		// A suit-1 card on two suit-0 cards breaks the run, so only that last card may move.
		assertEquals(1, column.getMovableCards().length);

		assertTrue(forty.stacks(s8, s7));
		assertFalse(forty.stacks(s8, h7));
		// Rule 4 builds by suit only and moves one card at a time.
		assertEquals(1, forty.moveLimit());

		assertTrue(freeCell.stacks(s8, h7));
		assertFalse(freeCell.stacks(s8, s7));
		freeCell.deal(new Deck(1));
		// After a full deal rule 3 allows moves of 5 cards; emptying one column doubles that to
		// 10.
		assertEquals(5, freeCell.moveLimit());
		CardPile empty = freeCell.tableau[0];
		while (empty.getCardCount() > 0) empty.pop();
		assertEquals(10, freeCell.moveLimit());
		for (int i = 0; i < 6; i++) freeCell.move.add(card(130));
		// Six cards are refused by the empty column even though moveLimit() reports 10.
		assertFalse(empty.canAcceptMove(freeCell.move, freeCell.moveLimit()));
		// reset empties the move before the two-card move is built.
		freeCell.move.reset(0, 0);
		freeCell.move.add(s8);
		freeCell.move.add(h7);
		// A cell refuses a two-card move, whatever the limit.
		assertFalse(freeCell.cells[0].canAcceptMove(freeCell.move, 10));

		CardPile foundation = klondike.foundations[0];
		// An empty foundation refuses value 2 and takes value 1; after that it takes only value 2
		// of the same suit.
		assertFalse(foundation.acceptsCard(card(20)));
		foundation.push(card(10));
		assertTrue(foundation.acceptsCard(card(20)));
		assertFalse(foundation.acceptsCard(card(21)) || foundation.acceptsCard(card(30)));
	}
}
