/*
 * Runs one TLMN table inside the activity. onCreate seats 2 to 4 players and startNewGame asks
 * SessionManager to start; the SERVICE_START_GAME event posts dealTask, and dealCards fills the
 * hands, picks the leader and calls firstTurn. startTurn either enables the person's buttons or
 * posts a bot task, and each play or pass returns as SERVICE_PLAY_CARD into onPlay. nextTurn then
 * ends the round, clears the table or moves the turn on. Every timed step runs on tableHandler, so
 * removing its callbacks stops a game in progress. The protected hooks let GameSam swap in its own
 * handler, tasks, bots, hand size and rules.
 */
package com.pelvavex.danhbaioffline.game;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.android.AndroidTLMN;
import com.pelvavex.danhbaioffline.object.CardReceiver;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.server.GameEvent;
import com.pelvavex.danhbaioffline.server.Services;
import com.pelvavex.danhbaioffline.server.SessionManager;
import com.pelvavex.danhbaioffline.utils.CardsSort;
import com.pelvavex.danhbaioffline.utils.Utils;
import com.pelvavex.danhbaioffline.view.CardGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

import unnamed.GameTlmnHandler;
import unnamed.TlmnClearTask;
import unnamed.TlmnDealTask;
import unnamed.TlmnMasterPlayTask;
import unnamed.TlmnPlayCardTask;

/**
 * Tien len mien Nam, 2 to 4 players of 13 cards: player i is dealt deck[i * 13 .. i * 13 + 12],
 * players[0] is the person (at 6), the bots follow (3, 12, 9). The holder of the lowest card leads
 * the first round, the last winner the next ones. A player's cards (User.getCards) are the cards he
 * played last, which message 4 shows in the middle; the hands are playerHand and the bots' own.
 * GameSam plays on this table with its own handler and rules.
 */
public class GameTLMN extends GameCommon2 implements View.OnClickListener {
	// the seats' views, by pos / 3 - 1 (3, 6, 9, 12)
	private static final int[] NAMES = { R.id.tvNamePlayer3, R.id.tvNamePlayer6, R.id.tvNamePlayer9, R.id.tvNamePlayer12 };
	private static final int[] MONEY = { R.id.tvMoneyPlayer3, R.id.tvMoneyPlayer6, R.id.tvMoneyPlayer9, R.id.tvMoneyPlayer12 };
	private static final int[] LIGHTS = { R.id.turnLight3, R.id.turnLight6, R.id.turnLight9, R.id.turnLight12 };
	private static final int[] NOTICES = { R.id.tvAnimation3h, R.id.tvAnimation6h, R.id.tvAnimation9h, R.id.tvAnimation12h };

	/**
	 * Seat of the player to act, set from currentIndex in startTurn.
	 */
	public int currentPos;
	public int currentIndex;
	/**
	 * Index 0 is the person; bots and hand() use the same indexes.
	 */
	public User[] players;
	public CardGroup dealView;
	public CardGroup playView;
	public CardGroup playerHand;
	/**
	 * The play to beat; null leaves the table open, so a bot task leads and the person cannot
	 * pass.
	 */
	public CardReceiver lastPlay;
	private Handler tableHandler;
	/**
	 * Parallel to players, with slot 0 null because the person's cards live in playerHand.
	 */
	private final Vector<AndroidTLMN> bots = new Vector<AndroidTLMN>();
	/**
	 * Index of the last round's winner, -1 before any round ends; dealCards lets him lead the next
	 * deal.
	 */
	private int winner = -1;
	private boolean personTurn;
	/**
	 * Sort toggle for the person's hand; dealCards resets it because a fresh hand arrives sorted
	 * with sortCardSuit.
	 */
	private boolean bySuit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tlmn);
		trackScreen(gameName);
		// Created before anything posts to it; startNewGame and onDestroy both rely on it being
		// non-null.
		tableHandler = createTableHandler();
		dealView = findViewById(R.id.card_animation_tlmn);
		playView = findViewById(R.id.cards_dropped);
		playerHand = findViewById(R.id.cards_6h);
		playerHand.setSelectable(true);
		for (int id : new int[] { R.id.btnPlay, R.id.btnCancel, R.id.btnSortCard, R.id.btnSam, R.id.btnNoSam }) {
			findViewById(id).setOnClickListener(this);
		}
		// Clamped so that numberPlayers 1 gives 2 seats and 6 gives 4.
		int count = Math.max(2, Math.min(4, numberPlayers));
		int[] seats = getSeats(count);
		String[] names = getBotNames(count - 1);
		players = new User[count];
		for (int i = 0; i < count; i++) {
			String name = i > 0 ? names[i - 1] : getPersonName();
			players[i] = new User(name, seats[i], getBalance());
		}
		startNewGame(false);
	}

	@Override
	protected void onDestroy() {
		// Pending deal, bot and clear tasks are posted with delays and would otherwise still run
		// after the activity is gone.
		tableHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	protected Handler createTableHandler() {
		return new GameTlmnHandler(this);
	}

	protected Runnable dealTask() {
		return new TlmnDealTask(this);
	}

	protected Runnable clearTask() {
		return new TlmnClearTask(this);
	}

	protected Runnable botTask(boolean lead) {
		return lead ? new TlmnPlayCardTask(this) : new TlmnMasterPlayTask(this);
	}

	protected AndroidTLMN newBot(Vector<Integer> hand) {
		return new AndroidTLMN(hand);
	}

	protected int handSize() {
		return 13;
	}

	@Override
	public void startNewGame(boolean restart) {
		// Drops tasks of a game still in progress, so a restart keeps no bot moves from the old
		// deal.
		tableHandler.removeCallbacksAndMessages(null);
		// the deal starts at the person's seat, so message 1 clears the table
		currentPos = 6;
		// The listener is set before startGameTLMN so that its events reach dispatchEvent.
		SessionManager.getInstance().setEventListener(this);
		SessionManager.getInstance().startGameTLMN();
	}

	@Override
	public void dispatchEvent(GameEvent event) {
		if (event.getService() == Services.SERVICE_START_GAME) {
			tableHandler.sendEmptyMessage(1);
			tableHandler.postDelayed(dealTask(), 1000);
		} else if (event.getService() == Services.SERVICE_PLAY_CARD) {
			onPlay((CardReceiver) event.getArgs()[0]);
		}
	}

	public void resetTable() {
		playView.clearAllCard();
		playerHand.clearAllCard();
		lastPlay = null;
		// Runs after lastPlay is cleared, so the pass button ends up disabled.
		setPersonTurn(false);
	}

	public void setTurnPos(int pos) {
		for (int i = 0; i < LIGHTS.length; i++) {
			// Seat pos 12 lights index 3; every other light is hidden.
			findViewById(LIGHTS[i]).setVisibility(i == pos / 3 - 1 ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public void playAnimation() {
		playView.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
	}

	public static void dealCards(GameTLMN g) {
		// Only players.length × handSize cards are dealt: 4 × 13 uses all 52, while Sam's 4 × 10
		// leaves 12 undealt.
		Vector<Integer> deck = g.newDeck(52);
		int size = g.handSize();
		int first = 0;
		g.bots.clear();
		for (int i = 0; i < g.players.length; i++) {
			Vector<Integer> hand = CardsSort.sortCardSuit(new Vector<Integer>(deck.subList(i * size, i * size + size)));
			if (i == 0) {
				g.playerHand.setCardVector(hand);
			} else if (value(hand.get(0)) < value(g.hand(first).get(0))) {
				first = i;
			}
			g.bots.add(i == 0 ? null : g.newBot(hand));
			g.players[i].setIsSkip(false);
		}
		g.bySuit = false;
		// The last round's winner leads; otherwise the holder of the lowest first card.
		g.currentIndex = g.winner >= 0 ? g.winner : first;
		g.showSeats();
		// GameTLMN starts play at once; GameSam puts its declaration phase here.
		g.firstTurn();
	}

	private static int value(int card) {
		// Rank dominates and suit breaks ties, so no two cards are equal: card 1 gives 4 and card
		// 14 gives 5.
		return card % 13 * 4 + card / 13;
	}

	public static Runnable getNextTurnTask(GameTLMN g) {
		return g::nextTurn;
	}

	public static Runnable getClearTask(GameTLMN g) {
		return g::clearTable;
	}

	public static Vector getBots(GameTLMN g) {
		return g.bots;
	}

	public static Handler getHandler(GameTLMN g) {
		return g.tableHandler;
	}

	Vector<Integer> hand(int index) {
		// The person's cards come from the view, a bot's from its AndroidTLMN.
		return index == 0 ? playerHand.getCardID() : bots.get(index).cards;
	}

	/**
	 * pos must belong to a seated player; an unknown pos runs the loop past the array and throws.
	 */
	int indexOf(int pos) {
		int i = 0;
		while (players[i].getPos() != pos) {
			i++;
		}
		return i;
	}

	TextView notice(int pos) {
		return findViewById(NOTICES[pos / 3 - 1]);
	}

	protected void firstTurn() {
		startTurn();
	}

	void startTurn() {
		currentPos = players[currentIndex].getPos();
		setTurnPos(currentPos);
		setPersonTurn(currentIndex == 0);
		if (currentIndex != 0) {
			// The bot leads when the table is open, otherwise it answers lastPlay.
			tableHandler.postDelayed(botTask(lastPlay == null), 1000);
		}
	}

	private void setPersonTurn(boolean turn) {
		personTurn = turn;
		findViewById(R.id.btnPlay).setEnabled(turn);
		// Passing needs a play to pass on.
		findViewById(R.id.btnCancel).setEnabled(turn && lastPlay != null);
	}

	// a play, or a pass (the player's skip flag is set and the table's cards come back)
	private void onPlay(CardReceiver play) {
		int i = indexOf(play.pos);
		// The skip flag is already set by the sender, so the cards carried are the passed play's
		// and no hand loses them.
		if (players[i].isSkip()) {
			showNotice(notice(play.pos), getString(R.string.btn_pass_card));
			tableHandler.postDelayed(getNextTurnTask(this), 1000);
			return;
		}
		Vector<Integer> cards = new Vector<Integer>(Arrays.asList(play.cardID));
		if (i == 0) {
			Vector<Integer> rest = playerHand.getCardID();
			// removeAll drops every matching card from the hand.
			rest.removeAll(cards);
			playerHand.setCardVector(rest);
		} else {
			bots.get(i).cards.removeAll(cards);
		}
		players[i].setCards(cards);
		lastPlay = play;
		showSeats();
		// arg1 carries the index of the player who just played.
		tableHandler.sendMessage(tableHandler.obtainMessage(4, i, 0));
	}

	// the round's end, or the next player not out of this table; back at the last player the table clears
	private void nextTurn() {
		// Checked first, so a winning play ends the round before any turn moves.
		int w = roundWinner();
		if (w >= 0) {
			winner = w;
			endRound(w);
			return;
		}
		do {
			currentIndex = (currentIndex + 1) % players.length;
		} while (players[currentIndex].isSkip());
		// With 3 players, if 0 plays and then 1 and 2 pass, the turn comes back to 0's seat, so
		// the table clears and 0 leads again.
		if (players[currentIndex].getPos() == lastPlay.pos) {
			tableHandler.post(clearTask());
		} else {
			startTurn();
		}
	}

	private void clearTable() {
		for (User player : players) {
			player.setIsSkip(false);
		}
		// An open table lets the leader play any cards at his next turn.
		lastPlay = null;
		startTurn();
	}

	// the index of the round's winner, or -1 while it goes on
	protected int roundWinner() {
		int i = indexOf(lastPlay.pos);
		return hand(i).isEmpty() ? i : -1;
	}

	protected void endRound(int w) {
		settle(w, amount, getString(R.string.tlmn_win, players[w].getUsername()));
	}

	// each other player pays each to players[w] (is paid it when each < 0); the person's part is saved
	void settle(int w, long each, String title) {
		StringBuilder text = new StringBuilder(title);
		for (int i = 0; i < players.length; i++) {
			// The winner collects from each other player: with 3 players and 100 each, w gets +200
			// and the others -100; a negative each reverses every sign, and the deltas always sum
			// to zero.
			long delta = i == w ? each * (players.length - 1) : -each;
			players[i].setBalance(players[i].getBalance() + delta);
			if (i == 0) {
				// Only the person's delta is saved; bot balances live in memory only.
				saveResult(delta);
			}
			text.append('\n').append(players[i].getUsername()).append(": ").append(delta > 0 ? "+" : "").append(Utils.formatMoneyNormal(delta));
		}
		showSeats();
		showResultDialog(text.toString());
	}

	private void showSeats() {
		for (int i = 0; i < players.length; i++) {
			int seat = players[i].getPos() / 3 - 1;
			((TextView) findViewById(NAMES[seat])).setText(players[i].getUsername() + " (" + hand(i).size() + ")");
			((TextView) findViewById(MONEY[seat])).setText(Utils.formatMoneyNormal(players[i].getBalance()));
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnSortCard) {
			Vector<Integer> hand = playerHand.getCardID();
			bySuit = !bySuit;
			if (bySuit) {
				// Sorts by plain card ID; switching back uses sortCardSuit.
				Collections.sort(hand);
			} else {
				hand = CardsSort.sortCardSuit(hand);
			}
			playerHand.setCardVector(hand);
		} else if (personTurn && id == R.id.btnPlay) {
			Vector<Integer> cards = playerHand.getSelectedCards();
			String error = checkPlay(cards);
			if (error != null) {
				showMessage(error);
			} else {
				// Buttons are disabled before sending, so a double tap cannot send the same play
				// twice.
				setPersonTurn(false);
				SessionManager.getInstance().playCard(players[0].getUsername(), 6, cards.toArray(new Integer[cards.size()]));
			}
		} else if (personTurn && id == R.id.btnCancel && lastPlay != null) {
			setPersonTurn(false);
			// Set before the call so that onPlay treats it as a pass; the cards sent are
			// lastPlay's.
			players[0].setIsSkip(true);
			SessionManager.getInstance().playCard(players[0].getUsername(), 6, lastPlay.cardID);
		}
	}

	// why the person may not play these cards, or null
	protected String checkPlay(Vector<Integer> cards) {
		return AndroidTLMN.beats(cards, lastPlay == null ? null : lastPlay.cardID, false) ? null : getString(R.string.error_card);
	}
}
