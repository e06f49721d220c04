/*
 * Runs a round as a chain of asynchronous steps. startNewGame deals and starts the deal animation,
 * whose endCard(true) callback leads to onDealt, which opens arranging and starts the countdown.
 * The confirm button or the end of the countdown calls settle, which scores every pair of players
 * into fouled and wins and queues the chi reveals on the handler. The last reveal schedules
 * showDelayedResult, which books the money and schedules the next deal. The static methods are the
 * entry points the handler and runnables call.
 */
package com.pelvavex.danhbaioffline.game;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.animation.AnimationMauBinh;
import com.pelvavex.danhbaioffline.animation.CountDownAnimation;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.utils.Cards;
import com.pelvavex.danhbaioffline.utils.CardsCheck;
import com.pelvavex.danhbaioffline.utils.CardsSort;
import com.pelvavex.danhbaioffline.utils.Utils;
import com.pelvavex.danhbaioffline.view.CardGroup;
import com.pelvavex.danhbaioffline.view.CardMB;

import java.util.Vector;

import unnamed.MauBinhDelayedResultRunnable;
import unnamed.MauBinhNewGameRunnable;
import unnamed.MauBinhHandler;

/**
 * Mau binh, 2 to 4 players, 13 cards each: player i gets cards i*13 .. i*13+12 of the deck. A hand
 * is held arranged: front chi 0..2 (top row), middle chi 3..7, back chi 8..12 (bottom row). The
 * person arranges by dragging a card onto another (they swap), then confirms or lets the time run
 * out; bots arrange with CardsCheck. Each chi is compared with every other player's; a fouled hand
 * (back weaker than middle, or middle weaker than front) loses every chi. Each chi won or lost is
 * one bet. Handler messages: 3 new game, 4 show a chi's results, 5 show the result table, 12 the
 * total.
 */
public class GameMauBinh extends GameCommon implements AnimationMauBinh.GameListener, CountDownAnimation.CountDownListener, View.OnClickListener {
	static final int ARRANGE_TIME = 60;
	/**
	 * Milliseconds between chi reveals: chi 0 at once, chi 1 after 1500, chi 2 after 3000, and the
	 * money 1500 after the last.
	 */
	private static final int CHI_TIME = 1500;
	/**
	 * Milliseconds from the money being booked to the next deal.
	 */
	private static final int NEXT_GAME_TIME = 5000;
	private static final int[] SEATS = { 6, 3, 12, 9 };
	private static final int[] AREA_IDS = { R.id.rlPlayer6, R.id.rlPlayer3, R.id.rlPlayer12, R.id.rlPlayer9 };
	private static final int[] HAND_IDS = { R.id.cards_6h_mb, R.id.cards_3h_mb, R.id.cards_12h_mb, R.id.cards_9h_mb };
	private static final int[] NAME_IDS = { R.id.tvNamePlayer6, R.id.tvNamePlayer3, R.id.tvNamePlayer12, R.id.tvNamePlayer9 };
	private static final int[] MONEY_IDS = { R.id.tvMoneyPlayer6, R.id.tvMoneyPlayer3, R.id.tvMoneyPlayer12, R.id.tvMoneyPlayer9 };
	private static final int[] RESULT_IDS = { R.id.tvAnimation6h, R.id.tvAnimation3h, R.id.tvAnimation12h, R.id.tvAnimation9h };
	private static final int[] HAND_NAMES = { R.string.high_card, R.string.pair, R.string.two_pairs, R.string.three_of_kind, R.string.straight,
			R.string.flush, R.string.full_house, R.string.four_of_kind, R.string.straight_flush };

	User[] players;
	Thread dealThread;
	private CardGroup[] hands;
	private TextView[] moneyViews;
	private TextView[] resultViews;
	private AnimationMauBinh animation;
	private CountDownAnimation countDown;
	private TextView tableView;
	private TextView chiView;
	private View control;
	private boolean arranging;
	private boolean[] fouled;
	// chi won minus chi lost, by player and chi (0 back, 1 middle, 2 front)
	private int[][] wins;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mau_binh);
		ViewGroup container = findViewById(R.id.groupMauBinh);
		animation = new AnimationMauBinh(container, this);
		countDown = new CountDownAnimation(findViewById(R.id.tvCount), this);
		tableView = findViewById(R.id.table);
		chiView = findViewById(R.id.tvChi);
		control = findViewById(R.id.rlControlMB);
		findViewById(R.id.btnCompleteCard).setOnClickListener(this);
		int[] seats = getSeats(numberPlayers);
		String[] bots = getBotNames(seats.length - 1);
		players = new User[seats.length];
		hands = new CardGroup[seats.length];
		moneyViews = new TextView[seats.length];
		resultViews = new TextView[seats.length];
		for (int k = 0; k < seats.length; k++) {
			int s = 0;
			// Every value getSeats returns is in SEATS, so this search ends; with three players,
			// seat 12 is found at index 2.
			while (SEATS[s] != seats[k]) {
				s++;
			}
			// Every bot starts with the person's balance; after that, bot balances change only in
			// memory.
			players[k] = new User(k == 0 ? getPersonName() : bots[k - 1], seats[k], getBalance());
			findViewById(AREA_IDS[s]).setVisibility(View.VISIBLE);
			((TextView) findViewById(NAME_IDS[s])).setText(players[k].getUsername());
			hands[k] = findViewById(HAND_IDS[s]);
			hands[k].setImages(Cards.cards_mb);
			hands[k].setRowSizes(3, 5, 5);
			moneyViews[k] = findViewById(MONEY_IDS[s]);
			resultViews[k] = findViewById(RESULT_IDS[s]);
		}
		// the first deal once the table is laid out
		container.post(new MauBinhNewGameRunnable(this));
	}

	@Override
	protected Handler createHandler() {
		return new MauBinhHandler(this);
	}

	@Override
	public void startNewGame(boolean restart) {
		// Clears any pending reveal, onDealt or next-game runnable, so a restart in the middle of
		// a round leaves nothing of the old one running.
		handler.removeCallbacksAndMessages(null);
		countDown.cancel();
		arranging = false;
		control.setVisibility(View.GONE);
		tableView.setVisibility(View.GONE);
		tableView.setText("");
		Vector<Integer> deck = newDeck(52);
		for (int k = 0; k < players.length; k++) {
			// With four players the slices 0..12, 13..25, 26..38 and 39..51 use the whole deck.
			Vector<Integer> hand = new Vector<Integer>(deck.subList(k * 13, k * 13 + 13));
			// The person starts from a suit-sorted hand to arrange; bots get their final
			// arrangement now.
			players[k].setCards(k == 0 ? CardsSort.sortCardSuit(hand) : arrange(hand));
			hands[k].setFaceUp(false);
			hands[k].setCardVector(players[k].getCards());
			hands[k].setVisibility(k == 0 ? View.VISIBLE : View.INVISIBLE);
			resultViews[k].setVisibility(View.INVISIBLE);
			moneyViews[k].setText(Utils.formatMoneyNormal(players[k].getBalance()));
		}
		dealThread = animation.deal(players);
	}

	@Override
	public void endCard(boolean done) {
		// done leads to onDealt 300 ms later. Any other callback while arranging refreshes the chi
		// labels from the current card order.
		if (done) {
			handler.postDelayed(this::onDealt, 300);
		} else if (arranging) {
			showChiNames();
		}
	}

	private void onDealt() {
		hands[0].showCard();
		for (CardMB card : hands[0].getCards()) {
			card.setVisibility(View.VISIBLE);
		}
		for (CardGroup hand : hands) {
			hand.setVisibility(View.VISIBLE);
		}
		animation.setDraggable(true);
		arranging = true;
		control.setVisibility(View.VISIBLE);
		showChiNames();
		countDown.start(ARRANGE_TIME);
	}

	private void showChiNames() {
		Vector<Integer> cards = hands[0].getCardID();
		String text = "";
		for (int c = 0; c < 3; c++) {
			// Label 1 is chi 0, the back, so the lines read back, middle, front.
			text += getString(R.string.mb_chi, c + 1, getString(HAND_NAMES[chiType(chi(cards, c))])) + "\n";
		}
		chiView.setText(text + (isFouled(cards) ? getString(R.string.mb_fouled) : ""));
	}

	@Override
	public void onClick(View v) {
		settle();
	}

	@Override
	public void onCountDownEnd(CountDownAnimation animation) {
		settle();
	}

	private void settle() {
		// Both the button and the end of the countdown call settle; only the first gets past this
		// check.
		if (!arranging) {
			return;
		}
		arranging = false;
		countDown.cancel();
		animation.setDraggable(false);
		control.setVisibility(View.GONE);
		// The person's final order is copied from the view before any scoring.
		players[0].setCards(hands[0].getCardID());
		int n = players.length;
		fouled = new boolean[n];
		wins = new int[n][3];
		for (int k = 0; k < n; k++) {
			fouled[k] = isFouled(players[k].getCards());
			hands[k].showCard();
		}
		for (int p = 0; p < n; p++) {
			for (int q = p + 1; q < n; q++) {
				for (int c = 0; c < 3; c++) {
					// One result per pair and chi. If exactly one of the two is fouled, the other
					// wins every chi; if both are, every chi is a tie. Otherwise signum keeps only
					// the direction, so a chi counts one whatever the margin. For example, a
					// fouled p against a clean q gives r = -1 three times.
					int r = fouled[p] || fouled[q] ? (fouled[p] == fouled[q] ? 0 : fouled[p] ? -1 : 1)
							: Integer.signum(compareChi(chi(players[p].getCards(), c), chi(players[q].getCards(), c)));
					wins[p][c] += r;
					// What p gains q loses, so each chi's column of wins sums to zero.
					wins[q][c] -= r;
				}
			}
		}
		handler.sendEmptyMessage(5);
		for (int c = 0; c < 3; c++) {
			handler.sendMessageDelayed(handler.obtainMessage(4, c, c == 2 ? 1 : 0), CHI_TIME * c);
		}
	}

	private static String signed(long n) {
		return n > 0 ? "+" + n : String.valueOf(n);
	}

	@Override
	protected void onDestroy() {
		countDown.cancel();
		super.onDestroy();
	}

	public static Handler getHandler(GameMauBinh g) {
		return g.handler;
	}

	// each player's chi (its kind, or fouled) with the chi won minus lost; last is 1 for the last chi
	public static void showResult(GameMauBinh g, int chi, int last) {
		for (int k = 0; k < g.players.length; k++) {
			String name = g.getString(g.fouled[k] ? R.string.mb_fouled : HAND_NAMES[chiType(chi(g.players[k].getCards(), chi))]);
			g.resultViews[k].setText(name + " " + signed(g.wins[k][chi]));
			g.resultViews[k].setVisibility(View.VISIBLE);
		}
		g.tableView.append(g.getString(R.string.mb_chi, chi + 1, signed(g.wins[0][chi])) + "\n");
		if (last == 1) {
			g.handler.postDelayed(new MauBinhDelayedResultRunnable(g), CHI_TIME);
		}
	}

	public static View getTableView(GameMauBinh g) {
		return g.tableView;
	}

	// settles the money: one bet per chi won or lost; then the next game
	public static void showDelayedResult(GameMauBinh g) {
		// The person's net chis times the bet: wins {2, -1, 1} at a bet of 100 gives 200. With
		// four players each chi ranges from -3 to 3, so a round ranges from -9 to 9 bets.
		long total = (g.wins[0][0] + g.wins[0][1] + g.wins[0][2]) * g.amount;
		g.saveResult(total);
		for (int k = 0; k < g.players.length; k++) {
			// The person's balance is read back from the database that saveResult just changed;
			// bot balances are kept only in these objects.
			g.players[k].setBalance(k == 0 ? g.getBalance() : g.players[k].getBalance() + (g.wins[k][0] + g.wins[k][1] + g.wins[k][2]) * g.amount);
			g.moneyViews[k].setText(Utils.formatMoneyNormal(g.players[k].getBalance()));
		}
		g.tableView.append(g.getString(R.string.mb_total, (total > 0 ? "+" : "") + Utils.formatMoneyNormal(total)));
		g.handler.postDelayed(new MauBinhNewGameRunnable(g), NEXT_GAME_TIME);
	}

	// chi c of an arranged hand: 0 the back (cards 8..12), 1 the middle (3..7), 2 the front (0..2)
	static Vector<Integer> chi(Vector<Integer> cards, int c) {
		int from = c == 0 ? 8 : c == 1 ? 3 : 0;
		return new Vector<Integer>(cards.subList(from, from + (c == 2 ? 3 : 5)));
	}

	// 8 straight flush, 7 four of a kind, 6 full house, 5 flush, 4 straight, 3 three of a kind,
	// 2 two pairs, 1 pair, 0 high card; a front chi of three cards counts no straight or flush
	static int chiType(Vector<Integer> chi) {
		// The five-card checks run only for a back or middle chi; a three-card front falls through
		// to three of a kind, pair or high card.
		if (chi.size() == 5) {
			if (CardsCheck.checkStraightFlush(chi)) {
				return 8;
			}
			if (CardsCheck.checkFourKindChi(chi)) {
				return 7;
			}
			if (CardsCheck.checkFullHouse(chi)) {
				return 6;
			}
			if (CardsCheck.checkFlush(chi)) {
				return 5;
			}
			if (CardsCheck.checkStraightMauBinh(chi)) {
				return 4;
			}
		}
		if (CardsCheck.checkThreeKindChi(chi)) {
			return 3;
		}
		if (CardsCheck.checkTwoPairsChi(chi)) {
			return 2;
		}
		return CardsCheck.checkPairChi(chi) ? 1 : 0;
	}

	// > 0 when chi a beats chi b, 0 for a tie: the kind first, then the ranks, the most numerous
	// first (suits never count)
	static int compareChi(Vector<Integer> a, Vector<Integer> b) {
		int[] x = chiKey(a);
		int[] y = chiKey(b);
		// Keys may differ in length; a middle against a front compares the kind and the first
		// three ranks. Keys equal up to the shorter length are a tie. Only the sign of the result
		// is used.
		for (int i = 0; i < Math.min(x.length, y.length); i++) {
			if (x[i] != y[i]) {
				return x[i] - y[i];
			}
		}
		return 0;
	}

	private static int[] chiKey(Vector<Integer> chi) {
		int[] count = new int[13];
		for (int card : chi) {
			count[card % 13]++;
		}
		int[] key = new int[chi.size() + 1];
		key[0] = chiType(chi);
		int n = 1;
		// Ranks are grouped by how often they appear, then ordered by rank, both descending, with
		// a higher card % 13 ranking higher. Three cards of rank 5 and two of rank 2 give the
		// full-house key {6, 5, 5, 5, 2, 2}.
		for (int times = 4; times > 0; times--) {
			for (int rank = 12; rank >= 0; rank--) {
				for (int i = 0; i < times && count[rank] == times; i++) {
					key[n++] = rank;
				}
			}
		}
		// in A 2 3 4 5 the five is the top card
		if ((key[0] == 4 || key[0] == 8) && count[0] > 0 && count[12] > 0) {
			// Only the leading rank changes: a key led by rank 12 is led by 3 instead, which ranks
			// this straight below one led by 4.
			key[1] = 3;
		}
		return key;
	}

	static boolean isFouled(Vector<Integer> cards) {
		return compareChi(chi(cards, 0), chi(cards, 1)) < 0 || compareChi(chi(cards, 1), chi(cards, 2)) < 0;
	}

	// a bot's hand: the best chi CardsCheck finds for the back, then for the middle, the rest in front
	static Vector<Integer> arrange(Vector<Integer> hand) {
		Vector<Integer> rest = CardsSort.sortCardSuit(hand);
		Vector<Integer> back = bestChi(rest);
		// Cards taken for the back are removed before the middle is picked, so no card is used
		// twice; the three left over form the front.
		rest.removeAll(back);
		Vector<Integer> middle = bestChi(rest);
		rest.removeAll(middle);
		// Swapped when the second pick beats the first, so the back is never weaker than the
		// middle.
		if (compareChi(back, middle) < 0) {
			Vector<Integer> weaker = back;
			back = middle;
			middle = weaker;
		}
		rest.addAll(middle);
		rest.addAll(back);
		return rest;
	}

	private static Vector<Integer> bestChi(Vector<Integer> cards) {
		// Tries from strongest to weakest; the first that yields exactly five cards is taken, and
		// getHighCard is used when none does.
		Vector[] tries = { CardsCheck.getStraightFlush(cards, 5), CardsCheck.getFourKindChi(cards), CardsCheck.getFullHouseChi(cards),
				CardsCheck.getFlushChi(cards, 5), CardsCheck.getStraightChi(cards, 5), CardsCheck.getThreeKindChi(cards, 5),
				CardsCheck.getTwoPairsChi(cards), CardsCheck.getPairChi(cards) };
		for (Vector chi : tries) {
			if (chi.size() == 5) {
				return chi;
			}
		}
		return CardsCheck.getHighCard(cards, 5);
	}
}
