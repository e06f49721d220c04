/*
 * Robolectric tests of the Ba cay table and its scoring. setUp builds the game database, takes the
 * local user's id and sets the bet to 1000. startGame opens the game as the lobby would for 3
 * players, fixes the next deck through GameCommon.nextDeck and presses Play. The tests then press
 * buttons and advance the paused main looper with idle. They read hands and labels from each
 * seat's view group, and money, history and experience from the database.
 */
package com.pelvavex.danhbaioffline.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.data.DataGame;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.model.HistoryTable;
import com.pelvavex.danhbaioffline.model.UserTable;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.utils.CardsCheck;
import com.pelvavex.danhbaioffline.view.CardGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Vector;

// Ba cay values: band * 9 + rank, rank 0 the ace (1 point) .. 8 the nine; bands tep, bich, co, ro.
@RunWith(RobolectricTestRunner.class)
public class BaCayTest {
	// 3 players: the person (seat 6) a 9, the bot at 3 a sap of twos, the bot at 12 a 2
	private static final Integer[] SAP_DEAL = { 8, 9, 17, 1, 10, 19, 3, 13, 20 };
	// the person 8 topped by the ace of ro, the bot at 3 8 topped by the nine of ro, the bot at 12 6
	private static final Integer[] TIE_DEAL = { 27, 2, 3, 35, 4, 12, 0, 10, 20 };

	private Context ctx;
	private DatabaseDAO db;
	private int userId;

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		db = new DatabaseDAO(ctx);
		DataGame.createDatabase(ctx, db);
		userId = UserTable.getUserIDLocal(db, DataGame.getUserKey(ctx));
		MyPreference.setUserID(ctx, userId);
		// The bet: every result below moves the balance in steps of 1000 per bot beaten or lost
		// to.
		MyPreference.setAmount(ctx, 1000);
	}

	private GameBaCay startGame(Integer[] deck) {
		Intent intent = LobbyTest.fromLobby(R.id.game_lobby_button_start_baicao, 3);
		GameBaCay game = Robolectric.buildActivity(GameBaCay.class, intent).setup().get();
		// The deck is set after the activity is built and before Play. It is dealt in blocks of
		// three: the person (seat 6), then seat 3, then seat 12.
		GameCommon.nextDeck = new Vector<Integer>(Arrays.asList(deck));
		game.findViewById(R.id.btnPlay).performClick();
		idle(100);
		return game;
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static CardGroup hand(GameBaCay game, int seatId) {
		// Each seat is a view group with its label as child 0 and its cards as child 1.
		return (CardGroup) ((ViewGroup) game.findViewById(seatId)).getChildAt(1);
	}

	private static String label(GameBaCay game, int seatId) {
		return ((TextView) ((ViewGroup) game.findViewById(seatId)).getChildAt(0)).getText().toString();
	}

	private static Vector<Integer> cards(Integer... values) {
		return new Vector<Integer>(Arrays.asList(values));
	}

	private User user() {
		return UserTable.getOneUser(db, userId);
	}

	@Test
	public void startDealsThreeCardsFaceDownToEachSeat() {
		GameBaCay game = startGame(SAP_DEAL);
		// After the deal Play is disabled and the show button, btnDownCard, is enabled.
		assertFalse(game.findViewById(R.id.btnPlay).isEnabled());
		assertTrue(game.findViewById(R.id.btnDownCard).isEnabled());
		assertEquals(cards(8, 9, 17), hand(game, R.id.rlPlayer6).getCardID());
		assertEquals(cards(1, 10, 19), hand(game, R.id.rlPlayer3).getCardID());
		assertEquals(cards(3, 13, 20), hand(game, R.id.rlPlayer12).getCardID());
		for (int seat : new int[] { R.id.rlPlayer6, R.id.rlPlayer3, R.id.rlPlayer12 }) {
			assertFalse(hand(game, seat).isFaceUp());
		}
	}

	@Test
	public void showTurnsThePersonsCardsUpWithTheScore() {
		GameBaCay game = startGame(TIE_DEAL);
		// The first press of btnDownCard turns up only the person's cards. 27, 2, 3 score 1 + 3 +
		// 4 = 8.
		game.findViewById(R.id.btnDownCard).performClick();
		idle(100);
		assertTrue(game.playerHand.isFaceUp());
		assertTrue(label(game, R.id.rlPlayer6).endsWith("8 points"));
		assertFalse(hand(game, R.id.rlPlayer3).isFaceUp());
		assertTrue(game.findViewById(R.id.btnDownCard).isEnabled());
		// The balance is unchanged at its starting 50000, because showing settles nothing.
		assertEquals(50000, user().getBalance());
	}

	@Test
	public void resultPaysTheBestHandThenANewRoundIsDealt() {
		GameBaCay game = startGame(SAP_DEAL);
		game.findViewById(R.id.btnDownCard).performClick();
		idle(100);
		// The second press turns up the bots' cards and settles the round.
		game.findViewById(R.id.btnDownCard).performClick();
		idle(100);
		// the sap beats the person's 9: one bet lost
		assertTrue(hand(game, R.id.rlPlayer3).isFaceUp() && hand(game, R.id.rlPlayer12).isFaceUp());
		assertTrue(label(game, R.id.rlPlayer3).endsWith("Three of a kind"));
		// Only the best hand collects. The sap takes 1000 from the person, whose 9 gains nothing
		// from the 2 held by the bot at 12.
		assertEquals(49000, user().getBalance());
		// One history row and one EXPERIENCE_PLAY award are recorded per settled round.
		assertEquals(1, HistoryTable.getHistory(db).size());
		assertEquals(GameCommon.EXPERIENCE_PLAY, user().getExperience());
		// 1000 ms after settling, the information line shows the result.
		idle(1000);
		assertTrue(((TextView) game.findViewById(R.id.tvInformation)).getText().toString().endsWith("you lose 1,000"));

		// The next deck is set before the automatic deal, which comes within the next 2000 ms,
		// 3000 ms after settling in all.
		GameCommon.nextDeck = cards(TIE_DEAL);
		idle(2000);
		assertFalse(game.playerHand.isFaceUp());
		assertEquals(cards(27, 2, 3), game.playerHand.getCardID());
		game.findViewById(R.id.btnDownCard).performClick();
		idle(100);
		game.findViewById(R.id.btnDownCard).performClick();
		idle(100);
		// 8 against 8: the ace of ro tops the nine of ro, so the person wins a bet from each bot
		assertEquals(51000, user().getBalance());
		assertEquals(2, HistoryTable.getHistory(db).size());
		idle(1000);
		assertEquals("You win 2,000", ((TextView) game.findViewById(R.id.tvInformation)).getText().toString());
	}

	@Test
	public void startIsRefusedBelowTheBetAndABotBelowItGetsItsStakeBack() {
		Intent intent = LobbyTest.fromLobby(R.id.game_lobby_button_start_baicao, 3);
		// the table opens on 1,500, the bots' stake
		UserTable.updateMoney(db, -48500, userId);
		GameBaCay game = Robolectric.buildActivity(GameBaCay.class, intent).setup().get();
		// The balance drops to 500, below the bet of 1000.
		UserTable.updateMoney(db, -1000, userId);
		game.findViewById(R.id.btnPlay).performClick();
		idle(100);
		assertEquals("Not enough money for the bet", ShadowToast.getTextOfLatestToast());
		// The refused start leaves Play enabled, deals no cards and writes no history.
		assertTrue(game.findViewById(R.id.btnPlay).isEnabled());
		assertTrue(game.playerHand.getCardID().isEmpty());
		assertTrue(HistoryTable.getHistory(db).isEmpty());

		// Back to 1500, enough for one bet.
		UserTable.updateMoney(db, 1000, userId);
		GameCommon.nextDeck = cards(TIE_DEAL);
		game.findViewById(R.id.btnPlay).performClick();
		idle(100);
		game.findViewById(R.id.btnDownCard).performClick();
		idle(100);
		game.findViewById(R.id.btnDownCard).performClick();
		idle(100);
		// the person wins a bet from each bot, leaving them 500; the next round gives them 1,500
		assertEquals(3500, user().getBalance());
		assertTrue(label(game, R.id.rlPlayer3).contains("\n500\n"));
		// 3000 ms later the next round is dealt and both bots show 1,500 again.
		idle(3000);
		assertEquals(3, game.playerHand.getCardID().size());
		assertTrue(label(game, R.id.rlPlayer3).endsWith("\n1,500"));
		assertTrue(label(game, R.id.rlPlayer12).endsWith("\n1,500"));
	}

	@Test
	public void scoresAndHandComparisons() {
		// Points are rank + 1, and the score is the last digit of their sum. 1, 10, 19 are three
		// 2s: 2 + 2 + 2 = 6. 8, 9, 17 give 9 + 1 + 9 = 19, so 9. 0, 3, 13 give 1 + 4 + 5 = 10, so
		// 0.
		assertEquals(6, GameBaCay.getScore(cards(1, 10, 19)));
		assertEquals(9, GameBaCay.getScore(cards(8, 9, 17)));
		assertEquals(0, GameBaCay.getScore(cards(0, 3, 13)));
		// a sap beats a 9; among saps the aces are highest, then the rank
		assertTrue(GameBaCay.beats(cards(1, 10, 19), cards(8, 9, 17)));
		assertFalse(GameBaCay.beats(cards(8, 9, 17), cards(1, 10, 19)));
		// Three aces (0, 9, 18) beat three 9s (8, 17, 26), and three 9s beat three 2s.
		assertTrue(GameBaCay.beats(cards(0, 9, 18), cards(8, 17, 26)));
		assertFalse(GameBaCay.beats(cards(8, 17, 26), cards(0, 9, 18)));
		assertTrue(GameBaCay.beats(cards(8, 17, 26), cards(1, 10, 19)));
		// a 9 beats a 0
		assertTrue(GameBaCay.beats(cards(8, 9, 17), cards(0, 3, 13)));
		// 6 against 6: the ace of co tops the nine of bich (band before rank)
		assertTrue(GameBaCay.beats(cards(18, 1, 2), cards(17, 7, 8)));
		// 18, 1, 2 give 1 + 2 + 3 = 6, and 17, 7, 8 give 9 + 8 + 9 = 26, so 6. With equal scores
		// the top cards decide, and the nine of bich loses.
		assertFalse(GameBaCay.beats(cards(17, 7, 8), cards(18, 1, 2)));
	}

	@Test
	public void threeOfAKindAndTopCardChecks() {
		// the fives of the four bands are 4, 13, 22, 31: every three of them is a sap
		assertTrue(CardsCheck.checkThreeKindBC(cards(4, 13, 22)));
		// Rotations of the same three fives all pass, so the check does not depend on order.
		assertTrue(CardsCheck.checkThreeKindBC(cards(31, 4, 13)));
		assertTrue(CardsCheck.checkThreeKindBC(cards(22, 31, 4)));
		assertTrue(CardsCheck.checkThreeKindBC(cards(13, 22, 31)));
		// 23 is band 2 rank 5, a six, so there is no sap.
		assertFalse(CardsCheck.checkThreeKindBC(cards(4, 13, 23)));
		// Of the nine of ro, the ace of ro and the nine of co, the ace of ro (27) is highest.
		assertEquals(27, CardsCheck.getMaxCardBC(cards(35, 27, 26)));
		// Of the nine of co, the nine of ro and the eight of ro, the nine of ro (35) wins.
		assertEquals(35, CardsCheck.getMaxCardBC(cards(26, 35, 34)));
		assertTrue(CardsCheck.compareTwoCardBC(27, 35));
		assertFalse(CardsCheck.compareTwoCardBC(35, 27));
		// 9 is the ace of bich and 8 the nine of tep, so the higher band wins before rank is
		// looked at.
		assertTrue(CardsCheck.compareTwoCardBC(9, 8));
	}
}
