/*
 * Runs Ba cay rounds against bots on one screen. startNewGame builds the players, seats and card
 * views once and resets them on a restart. startRound checks the bet, deals and enables showing.
 * endRound picks the best hand with beats(), moves the money and schedules the result. The BaCay
 * handler and tasks reach the game through the static accessors; gameState, the face-up state of
 * the person's hand and the enabled state of the buttons carry the round's progress.
 */
package com.pelvavex.danhbaioffline.game;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.utils.Cards;
import com.pelvavex.danhbaioffline.utils.CardsCheck;
import com.pelvavex.danhbaioffline.utils.Utils;
import com.pelvavex.danhbaioffline.view.CardGroup;

import java.util.Arrays;
import java.util.Vector;

import unnamed.BaCayEnableCardsTask;
import unnamed.BaCayHandler;
import unnamed.BaCayRestartTask;
import unnamed.BaCayShowResultTask;

/**
 * Ba cay: 2 to 9 players, 3 cards each from the 36-card deck; player i (0 the person) gets
 * deck[i*3 .. i*3+2]. Start deals (message 5); the first press of show turns the person's cards
 * up, the second shows every hand (message 16); the best hand wins the bet from each other player
 * (message 20), the result follows (message 17) and a new round is dealt 2 s later.
 */
public class GameBaCay extends GameCommon implements View.OnClickListener {
	public static final int STATE_PLAYING = 0;
	/**
	 * startNewGame sets STATE_WAITING and startRound sets STATE_PLAYING.
	 */
	static final int STATE_WAITING = 1;
	// clock positions of 5 to 9 players, the person first
	private static final int[] SEATS = { 6, 3, 12, 9, 1, 7, 5, 8, 4 };
	/**
	 * Indexed by clock position 0 to 12, and a 0 entry has no seat view, so every position a table
	 * uses must map to a real id; for example, position 6 gives rlPlayer6.
	 */
	private static final int[] SEAT_VIEWS = { 0, R.id.rlPlayer1, 0, R.id.rlPlayer3, R.id.rlPlayer4, R.id.rlPlayer5,
			R.id.rlPlayer6, R.id.rlPlayer7, R.id.rlPlayer8, R.id.rlPlayer9, 0, 0, R.id.rlPlayer12 };

	public int gameState;
	public CardGroup playerHand;
	private User[] players;
	private CardGroup[] hands;
	private TextView[] labels;
	private Button startButton;
	private Button showButton;
	private TextView resultText;
	private Handler gameHandler;
	private Runnable restartTask;
	private int winner;
	/**
	 * delta is the person's win or loss in the last round, positive or negative; stake is the
	 * balance every bot starts with and gets back when it cannot cover the bet.
	 */
	private long delta;
	private long stake;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_bacay);
		gameHandler = new BaCayHandler(this);
		restartTask = new BaCayRestartTask(this);
		startButton = findViewById(R.id.btnPlay);
		showButton = findViewById(R.id.btnDownCard);
		resultText = findViewById(R.id.tvInformation);
		startButton.setOnClickListener(this);
		showButton.setOnClickListener(this);
		startNewGame(false);
	}

	@Override
	public void onClick(View v) {
		if (v == startButton) {
			gameHandler.sendEmptyMessage(5);
		} else {
			// Disabled at once, so a second tap cannot act before the posted task runs.
			showButton.setEnabled(false);
			if (!playerHand.isFaceUp()) {
				// The person's score is shown only on the press made while the hand is still face
				// down.
				showSeat(0, true);
			}
			gameHandler.post(new BaCayEnableCardsTask(this));
		}
	}

	@Override
	public void startNewGame(boolean restart) {
		if (!restart) {
			// Up to four players, the seats come from getSeats; beyond that, the first
			// numberPlayers entries of SEATS are used, so six players sit at 6, 3, 12, 9, 1 and 7.
			int[] seats = numberPlayers <= 4 ? getSeats(numberPlayers) : Arrays.copyOf(SEATS, numberPlayers);
			String[] names = getBotNames(numberPlayers - 1);
			// Every bot starts with the person's balance at this moment.
			stake = getBalance();
			players = new User[numberPlayers];
			hands = new CardGroup[numberPlayers];
			labels = new TextView[numberPlayers];
			for (int i = 0; i < numberPlayers; i++) {
				players[i] = new User(i > 0 ? names[i - 1] : getPersonName(), seats[i], stake);
				ViewGroup seat = findViewById(SEAT_VIEWS[seats[i]]);
				seat.setVisibility(View.VISIBLE);
				// Each seat layout must hold the name label as child 0 and the card group as child
				// 1, or these casts fail.
				labels[i] = (TextView) seat.getChildAt(0);
				hands[i] = (CardGroup) seat.getChildAt(1);
				hands[i].setImages(Cards.cards_bc);
			}
			playerHand = hands[0];
		}
		// A restart keeps the same players and balances and only clears the hands and labels.
		for (int i = 0; i < players.length; i++) {
			players[i].getCards().clear();
			hands[i].clearAllCard();
			showSeat(i, false);
		}
		gameState = STATE_WAITING;
		startButton.setEnabled(true);
		showButton.setEnabled(false);
	}

	public void startRound() {
		// Only the person's balance stops the round; a bot short of the bet is refilled below.
		if (getBalance() < amount) {
			showMessage(getString(R.string.bacay_no_money));
			return;
		}
		Vector<Integer> deck = newDeck(36);
		for (int i = 0; i < players.length; i++) {
			// a bot that can't cover the bet gets its stake back
			if (i > 0 && players[i].getBalance() < amount) {
				players[i].setBalance(stake);
				showSeat(i, false);
			}
			// Player i takes cards 3i to 3i+2 of the new deck; for example, player 2 takes
			// deck[6..8], and nine players use 27 of the 36 cards.
			players[i].setCards(new Vector<Integer>(deck.subList(i * 3, i * 3 + 3)));
			hands[i].setFaceUp(false);
			hands[i].setCardVector(players[i].getCards());
		}
		gameState = STATE_PLAYING;
		showButton.setEnabled(true);
	}

	public void showResult() {
		String money = Utils.formatMoneyNormal(Math.abs(delta));
		showNotice(resultText, winner == 0 ? getString(R.string.bacay_win, money)
				: getString(R.string.bacay_lose, players[winner].getUsername(), money));
	}

	// the name, the balance and, when shown, the score of player i
	private void showSeat(int i, boolean withScore) {
		Vector<Integer> cards = players[i].getCards();
		String text = players[i].getUsername() + "\n" + Utils.formatMoneyNormal(players[i].getBalance());
		if (withScore) {
			text += "\n" + (CardsCheck.checkThreeKindBC(cards) ? getString(R.string.bacay_sap)
					: getString(R.string.bacay_score, getScore(cards)));
		}
		labels[i].setText(text);
	}

	// the sum of the points (the ace 1) mod 10
	static int getScore(Vector<Integer> cards) {
		int sum = 0;
		for (int card : cards) {
			// Each card counts card % 9 + 1, from 1 to 9. Example: cards 9, 17 and 4 count 1, 9
			// and 5, which sum to 15, so the score is 5.
			sum += card % 9 + 1;
		}
		return sum % 10;
	}

	// true when hand a beats hand b: a sap beats any score, then the score, then the top card
	static boolean beats(Vector<Integer> a, Vector<Integer> b) {
		boolean sapA = CardsCheck.checkThreeKindBC(a);
		if (sapA != CardsCheck.checkThreeKindBC(b)) {
			// When exactly one hand is a sap, that hand wins.
			return sapA;
		}
		if (sapA) {
			return CardsCheck.compareTwoSapBC(a, b);
		}
		if (getScore(a) != getScore(b)) {
			return getScore(a) > getScore(b);
		}
		// Equal scores go to the hand with the higher top card.
		return CardsCheck.compareTwoCardBC(CardsCheck.getMaxCardBC(a), CardsCheck.getMaxCardBC(b));
	}

	@Override
	protected void onDestroy() {
		// Drops all pending messages and tasks on gameHandler, the delayed result among them, so
		// none runs after the activity is gone.
		gameHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public static Handler getHandler(GameBaCay g) {
		return g.gameHandler;
	}

	public static Button getStartButton(GameBaCay g) {
		return g.startButton;
	}

	public static Button getShowButton(GameBaCay g) {
		return g.showButton;
	}

	public static Runnable getRestartTask(GameBaCay g) {
		return g.restartTask;
	}

	// the person's cards are up, so the next show ends the round
	public static boolean isRoundOver(GameBaCay g) {
		return g.playerHand.isFaceUp();
	}

	// every hand is turned up with its score
	public static void finishRound(GameBaCay g) {
		for (int i = 0; i < g.players.length; i++) {
			g.hands[i].showCard();
			g.showSeat(i, true);
		}
	}

	// the best hand wins the bet from each other player; the result is shown 1 s later
	public static void endRound(GameBaCay g) {
		User[] players = g.players;
		int best = 0;
		for (int i = 1; i < players.length; i++) {
			// An earlier player keeps the lead unless a later hand strictly beats it, so the
			// person at index 0 holds any tie that beats() does not break.
			if (beats(players[i].getCards(), players[best].getCards())) {
				best = i;
			}
		}
		// Example: with a bet of 1000 and 4 players, the winner gains 3000 and each other player
		// loses 1000.
		long win = g.amount * (players.length - 1);
		g.winner = best;
		g.delta = best == 0 ? win : -g.amount;
		// saveResult receives the person's delta, and the person's new balance is then read back
		// through getBalance rather than computed here.
		g.saveResult(g.delta);
		for (int i = 0; i < players.length; i++) {
			// Bot balances live only in their User objects; a winning bot also gains the person's
			// bet.
			players[i].setBalance(i == 0 ? g.getBalance() : players[i].getBalance() + (i == best ? win : -g.amount));
			g.showSeat(i, true);
		}
		// The result appears 1 s after the hands are scored and the balances are shown.
		g.gameHandler.postDelayed(new BaCayShowResultTask(g), 1000);
	}
}
