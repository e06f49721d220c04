/*
 * Moves one hand along through pokerHandler. startNewGame resets the state and posts the blinds,
 * and onGameStarted runs dealTask, which deals hole cards and then calls startBetting. Each
 * accepted act posts a runnable that carries the turn on. At a round's end, finishRound either
 * settles or sends message 22. dealRound adds board cards and re-posts dealTask, which then goes
 * straight to the next betting round. bets, folded, currentTurn and firstTurn are the shared state
 * that act, next and the static accessors read, and personTurn gates the buttons.
 */
package com.pelvavex.danhbaioffline.game;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.poker.HandPower;
import com.pelvavex.danhbaioffline.poker.PokerRaise;
import com.pelvavex.danhbaioffline.poker.PokerState;
import com.pelvavex.danhbaioffline.utils.Cards;
import com.pelvavex.danhbaioffline.utils.CardsCheck;
import com.pelvavex.danhbaioffline.utils.Utils;
import com.pelvavex.danhbaioffline.view.CardGroup;
import com.pelvavex.danhbaioffline.widget.VerticalProgressSeekBar;

import java.util.Collections;
import java.util.Vector;

import unnamed.CardAnimationEndListener;
import unnamed.HandPowerComparator;
import unnamed.PokerAnimationEndListener;
import unnamed.PokerBetSeekBarListener;
import unnamed.PokerDealRunnable;
import unnamed.PokerHandler;
import unnamed.PokerNewGameRunnable;
import unnamed.PokerSwitchMap;
import unnamed.PokerWeakRunnable;

/**
 * Texas hold'em, the person against 1 to 8 bots. The bet is the big blind, the small blind half of
 * it. A hand: blinds, two cards to each seat, four betting rounds (pre-flop, flop, turn, river)
 * with the board dealt between them, then the showdown. Seat i gets deck[2i] and deck[2i + 1],
 * the board is deck[2n .. 2n + 4]. bets[i] is what seat i has put in this hand; a balance is the
 * stack at the start of the hand. After each action message 21 moves the turn on; the betting
 * round ends when the turn comes back to firstTurn (its first player, or the last raiser).
 */
public class GamePoker extends GameCommon implements View.OnClickListener {
	// seats counter-clockwise from the person, and the player count from which each is used
	private static final int[] SEATS = { R.id.rlPlayer6, R.id.rlPlayer4, R.id.rlPlayer3, R.id.rlPlayer2, R.id.rlPlayer1,
			R.id.rlPlayer12, R.id.rlPlayer9, R.id.rlPlayer8, R.id.rlPlayer7 };
	private static final int[] CLOCK = { 6, 4, 3, 2, 1, 12, 9, 8, 7 };
	/**
	 * Seat i is filled when FILL[i] is below the player count. With 3 players the entries at
	 * indexes 0, 2 and 5 are used, so the person sits at 6 with bots at 3 and 12.
	 */
	private static final int[] FILL = { 0, 4, 2, 5, 7, 1, 3, 6, 8 };
	private static final int[] BOARD = { R.id.imvCard1, R.id.imvCard2, R.id.imvCard3, R.id.imvCard4, R.id.imvCard5 };
	private static final int TURN_COLOR = 0x80FFD54F;
	private static final long DEAL_DELAY = 150;
	private static final long TURN_DELAY = 1000;
	private static final long NEXT_DELAY = 4000;

	public User[] players;
	public long committedBet;
	public int firstTurn;
	public View resultView;
	public CardGroup[] cardViews;

	private PokerHandler pokerHandler;
	private VerticalProgressSeekBar betSeekBar;
	private ImageView deckView;
	private ImageView dealingView;
	private ImageView animatingCard;
	private final ImageView[] boardViews = new ImageView[5];
	private View[] seatViews;
	private TextView[] moneyViews;
	private TextView[] betViews;
	private TextView potView;
	private View controls;
	/**
	 * The person's balance when the table opened; a bot that can no longer cover the bet is
	 * refilled to it.
	 */
	private long stake;
	private Vector<Integer> deck;
	final Vector<Integer> board = new Vector<Integer>();
	/**
	 * Cumulative over the whole hand, not per betting round, so call and maxBet compare totals.
	 */
	long[] bets;
	boolean[] folded;
	/**
	 * The raise total picked with the seek bar; it is reset to the top bet whenever the person's
	 * turn comes.
	 */
	private long betAmount;
	private int currentTurn;
	/**
	 * 0 before the deal, 1 pre-flop, 2 flop, 3 turn, 4 river.
	 */
	private int roundCount;
	private int dealer;
	private int dealt;
	boolean personTurn;

	// deals the next hole card, or once all are dealt starts the betting round
	private final Runnable dealTask = new Runnable() {
		@Override
		public void run() {
			int n = players.length;
			if (dealt < 2 * n) {
				// Dealing starts left of the dealer and goes round twice: with 3 players and
				// dealer 0 the seats are 1, 2, 0, 1, 2, 0. dealt is already incremented by the
				// next line, so the first pass shows one card and the second two.
				int seat = (dealer + 1 + dealt++) % n;
				cardViews[seat].setCardVector(new Vector<Integer>(players[seat].getCards().subList(0, dealt > n ? 2 : 1)));
				Animation move = new TranslateAnimation(0, seatViews[seat].getX() - deckView.getX(), 0,
						seatViews[seat].getY() - deckView.getY());
				move.setDuration(DEAL_DELAY);
				move.setAnimationListener(new PokerAnimationEndListener(GamePoker.this, deckView));
				dealingView = deckView;
				deckView.startAnimation(move);
				// Posts itself until every card is out; dealRound re-posts it later, and it then
				// goes straight to startBetting.
				pokerHandler.postDelayed(this, DEAL_DELAY);
			} else {
				// Pre-flop the round counts from the big blind, so the seat after it acts first;
				// later rounds count from the dealer. Heads-up with dealer 0, the dealer acts
				// first pre-flop and second afterwards.
				startBetting(roundCount == 1 ? (smallBlind() + 1) % n : dealer);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_poker);
		pokerHandler = new PokerHandler(this);
		int n = Math.max(2, Math.min(9, numberPlayers));
		String[] names = getBotNames(n - 1);
		stake = getBalance();
		players = new User[n];
		cardViews = new CardGroup[n];
		seatViews = new View[n];
		moneyViews = new TextView[n];
		betViews = new TextView[n];
		// i walks all nine seat views in SEATS order and k counts the filled ones; unused seats
		// are hidden and get no player.
		for (int i = 0, k = 0; i < SEATS.length; i++) {
			View seat = findViewById(SEATS[i]);
			seat.setVisibility(FILL[i] < n ? View.VISIBLE : View.INVISIBLE);
			if (FILL[i] < n) {
				players[k] = new User(k > 0 ? names[k - 1] : getPersonName(), CLOCK[i], stake);
				((TextView) seat.findViewById(R.id.tvUserName)).setText(players[k].getUsername());
				seatViews[k] = seat;
				moneyViews[k] = seat.findViewById(R.id.tvMoney);
				betViews[k] = seat.findViewById(R.id.tvAmount);
				cardViews[k] = seat.findViewById(R.id.cards_user1);
				cardViews[k++].setImages(Cards.cards_mb);
			}
		}
		for (int i = 0; i < BOARD.length; i++) {
			boardViews[i] = findViewById(BOARD[i]);
		}
		deckView = findViewById(R.id.card_moving);
		potView = findViewById(R.id.textMoneyBetAll);
		resultView = findViewById(R.id.tvWin);
		controls = findViewById(R.id.rlControlPoker);
		betSeekBar = findViewById(R.id.pokerProgressBar);
		betSeekBar.setOnProgressChangedListener(new PokerBetSeekBarListener(this));
		for (int id : new int[] { R.id.btnFold, R.id.btnCheck, R.id.btnCall, R.id.btnPot, R.id.btnPotHalf, R.id.btnRaise }) {
			findViewById(id).setOnClickListener(this);
		}
		startNewGame(false);
		pokerHandler.sendEmptyMessage(5);
	}

	// a new hand: the dealer moves on (restart), stacks are set, the blinds are posted
	@Override
	public void startNewGame(boolean restart) {
		pokerHandler.removeCallbacksAndMessages(null);
		for (ImageView view : new ImageView[] { dealingView, animatingCard }) {
			if (view != null) {
				view.clearAnimation();
			}
		}
		int n = players.length;
		if (restart) {
			dealer = (dealer + 1) % n;
		}
		players[0].setBalance(getBalance());
		// The person must cover a full big blind to play; otherwise the screen closes.
		if (players[0].getBalance() < amount) {
			Utils.showToast(this, getString(R.string.bacay_no_money));
			finish();
			return;
		}
		deck = newDeck(52);
		board.clear();
		bets = new long[n];
		folded = new boolean[n];
		roundCount = 0;
		dealt = 0;
		currentTurn = -1;
		committedBet = 0;
		personTurn = false;
		for (int i = 0; i < n; i++) {
			// Bots short of the bet are refilled, so they never run out.
			if (players[i].getBalance() < amount) {
				players[i].setBalance(stake);
			}
			players[i].setCards(new Vector<Integer>(deck.subList(2 * i, 2 * i + 2)));
			cardViews[i].clearAllCard();
			cardViews[i].setFaceUp(i == 0);
			betViews[i].setText("");
			moneyViews[i].setText(Utils.formatMoneyNormal(players[i].getBalance()));
		}
		for (ImageView view : boardViews) {
			view.setVisibility(View.INVISIBLE);
		}
		resultView.setVisibility(View.GONE);
		controls.setVisibility(View.INVISIBLE);
		// The small blind is amount / 2 in integer division, so a bet of 25 posts 12; bet caps
		// both blinds at the stack.
		bet(smallBlind(), amount / 2, getString(R.string.txt_small_blind));
		bet((smallBlind() + 1) % n, amount, getString(R.string.txt_big_blind));
		updateTurnIndicator(this);
	}

	public void onGameStarted() {
		// A start that arrives after finish(), as when the person lacked money, is ignored.
		if (!isFinishing()) {
			roundCount = 1;
			dealTask.run();
		}
	}

	// the seat after the dealer, or heads-up the dealer
	private int smallBlind() {
		return players.length == 2 ? dealer : (dealer + 1) % players.length;
	}

	private void startBetting(int from) {
		// Set to from first so that next returns from itself when no other seat can act; the round
		// then starts and ends there.
		firstTurn = from;
		firstTurn = currentTurn = next(from);
		int able = 0;
		for (int i = 0; i < players.length; i++) {
			able += canAct(i) ? 1 : 0;
		}
		// Betting is skipped in two cases: no seat can act, or the seat found is the only one that
		// can still bet and already matches the top bet.
		if (!canAct(currentTurn) || able == 1 && call(currentTurn) == 0) {
			// no one left to bet: the next round is dealt
			pokerHandler.postDelayed(new PokerDealRunnable(this), TURN_DELAY);
		} else {
			advanceTurn(this);
			updateTurnIndicator(this);
		}
	}

	// the next seat that can act, or firstTurn when the turn reaches it first
	private int next(int from) {
		for (int i = 1; i < players.length; i++) {
			int seat = (from + i) % players.length;
			// firstTurn is returned even when it can no longer act, because reaching it ends the
			// round.
			if (seat == firstTurn || canAct(seat)) {
				return seat;
			}
		}
		return firstTurn;
	}

	private boolean canAct(int seat) {
		// A bet equal to the stack means all-in, since the balance is the stack at the start of
		// the hand.
		return !folded[seat] && bets[seat] < players[seat].getBalance();
	}

	private long maxBet() {
		long max = 0;
		for (long bet : bets) {
			max = Math.max(max, bet);
		}
		return max;
	}

	private long pot() {
		long pot = 0;
		for (long bet : bets) {
			pot += bet;
		}
		return pot;
	}

	private long call(int seat) {
		return maxBet() - bets[seat];
	}

	// seat puts total in this hand, at most its stack
	private void bet(int seat, long total, String action) {
		// total is the new cumulative amount, not an increment: with stack 500 and bets 100, a
		// total of 800 leaves bets at 500, all-in.
		bets[seat] = Math.min(total, players[seat].getBalance());
		betViews[seat].setText(action + " " + Utils.formatMoneyNormal(bets[seat]));
		moneyViews[seat].setText(Utils.formatMoneyNormal(players[seat].getBalance() - bets[seat]));
		potView.setText(Utils.formatMoneyNormal(pot()));
		if (seat == 0) {
			committedBet = bets[0];
		}
	}

	private long raiseTarget(int seat, PokerRaise raise) {
		// The pot is counted as if this seat had called. With bets {50, 100, 0} and seat 2 on turn
		// the pot is 250. Case 1 then targets 100 + 250 = 350 and case 2 targets 100 + 125 = 225;
		// any other kind targets the whole stack.
		long pot = pot() + call(seat);
		switch (PokerSwitchMap.POKER_RAISE[raise.ordinal()]) {
		case 1:
			return maxBet() + pot;
		case 2:
			return maxBet() + pot / 2;
		default:
			return players[seat].getBalance();
		}
	}

	// the action of the seat on turn; false when the rules refuse it (a check facing a bet, a
	// raise below the bet plus the big blind that is not all-in)
	private boolean act(int seat, PokerState state, long total) {
		long balance = players[seat].getBalance();
		switch (PokerSwitchMap.POKER_STATE[state.ordinal()]) {
		case 1:
			folded[seat] = true;
			cardViews[seat].clearAllCard();
			betViews[seat].setText(R.string.btn_fold);
			break;
		case 2:
			if (call(seat) > 0) {
				return false;
			}
			betViews[seat].setText(R.string.btn_check);
			break;
		case 3:
			// A call sets the seat's total to the top bet; bet caps it, so a short stack calls
			// all-in.
			bet(seat, maxBet(), getString(R.string.btn_call));
			break;
		default:
			total = Math.min(total, balance);
			// With top bet 100, bet 100 and stack 1000, a total of 150 is refused and 200 is
			// accepted. With stack 150 the total is capped to 150, which equals the stack, so the
			// all-in is allowed.
			if (total <= maxBet() || total < maxBet() + amount && total < balance) {
				return false;
			}
			bet(seat, total, getString(total == balance ? R.string.poker_allin : R.string.btn_raise));
			// The raiser becomes firstTurn, so every other seat must answer before the round can
			// end.
			firstTurn = seat;
		}
		if (seat == 0) {
			personTurn = false;
			controls.setVisibility(View.INVISIBLE);
		}
		// With one player left the turn jumps to firstTurn; otherwise it goes to the next seat
		// that can act. The posted runnable continues TURN_DELAY later.
		currentTurn = isRoundOver(this) ? firstTurn : next(seat);
		pokerHandler.postDelayed(new PokerWeakRunnable(this), TURN_DELAY);
		return true;
	}

	// a bot bets on its hand: pre-flop a pair or a high card, later the hand's category and draws
	private void botAct(int seat) {
		Vector<Integer> hand = new Vector<Integer>(players[seat].getCards());
		hand.addAll(board);
		long call = call(seat);
		// Pre-flop strength is 2 for a pair, 1 when checkPokerHighCard holds, and 0 otherwise.
		int strength = CardsCheck.checkPair(hand) ? 2 : CardsCheck.checkPokerHighCard(hand) ? 1 : 0;
		int category = HandPower.HIGH_CARD;
		if (!board.isEmpty()) {
			category = new HandPower(hand).getCategory();
			// After the flop, strength is 3 for three of a kind or better and 2 for two pairs. A
			// pair or either four-card check gives 1; anything else gives 0.
			strength = category >= HandPower.THREE_OF_KIND ? 3 : category == HandPower.TWO_PAIRS ? 2 : category == HandPower.PAIR
					|| CardsCheck.checkFlushPoker(hand, 4) || CardsCheck.haveStraight(hand, 4) ? 1 : 0;
		}
		// Each option is tried only if the one before was not accepted. A strong hand raises the
		// pot, or goes all-in from a full house up. Two pairs raise half the pot, but only when
		// nothing is owed. Last comes a check, which is refused when a bet is faced.
		if (strength == 3 && act(seat, PokerState.RAISE, raiseTarget(seat, category >= HandPower.FULL_HOUSE ? PokerRaise.ALL_IN : PokerRaise.POT))
				|| strength == 2 && call == 0 && act(seat, PokerState.RAISE, raiseTarget(seat, PokerRaise.POT_1_2))
				|| act(seat, PokerState.CHECK, 0)) {
			return;
		}
		// Facing a bet, strength 2 or more always calls. Strength 1 calls up to half the pot, so a
		// call of 150 into a pot of 400 stays in. Pre-flop any hand calls up to one bet.
		boolean stay = strength >= 2 || strength == 1 && call <= pot() / 2 || board.isEmpty() && call <= amount;
		act(seat, stay ? PokerState.CALL : PokerState.FOLD, 0);
	}

	@Override
	public void onClick(View v) {
		if (!personTurn) {
			return;
		}
		int id = v.getId();
		boolean done;
		if (id == R.id.btnFold) {
			done = act(0, PokerState.FOLD, 0);
		} else if (id == R.id.btnCheck) {
			done = act(0, PokerState.CHECK, 0);
		} else if (id == R.id.btnCall) {
			done = act(0, PokerState.CALL, 0);
		} else {
			done = act(0, PokerState.RAISE, id == R.id.btnPot ? raiseTarget(0, PokerRaise.POT)
					: id == R.id.btnPotHalf ? raiseTarget(0, PokerRaise.POT_1_2) : betAmount);
		}
		if (!done) {
			// Fold and call are never refused, so a failure comes from a check or a raise.
			showMessage(getString(id == R.id.btnCheck ? R.string.poker_check_refused : R.string.poker_raise_refused));
		}
	}

	// the pot goes to the last player left, or at the showdown to the best hands (split on a tie),
	// each side pot to those who put in its level
	private void settle() {
		int n = players.length;
		// A showdown happens only while two or more players are in; otherwise the one left takes
		// the whole pot.
		boolean showdown = !isRoundOver(this);
		HandPower[] power = new HandPower[n];
		long[] won = new long[n];
		for (int i = 0; i < n; i++) {
			if (!folded[i] && showdown) {
				cardViews[i].showCard();
				Vector<Integer> hand = new Vector<Integer>(players[i].getCards());
				hand.addAll(board);
				power[i] = new HandPower(hand);
			} else if (!folded[i]) {
				won[i] = pot();
			}
		}
		HandPowerComparator comparator = new HandPowerComparator(this);
		// Each pass takes the next larger bet among live players as level, and part is what every
		// seat, folded ones included, put in between prev and level. Example: A is all-in for 100,
		// B and C put in 300, and D folded after 50. Level 100 has part 350 for A, B and C; level
		// 300 has part 400 for B and C.
		for (long prev = 0, level; showdown; prev = level) {
			level = Long.MAX_VALUE;
			for (int i = 0; i < n; i++) {
				if (!folded[i] && bets[i] > prev) {
					level = Math.min(level, bets[i]);
				}
			}
			if (level == Long.MAX_VALUE) {
				break;
			}
			long part = 0;
			Vector<HandPower> rivals = new Vector<HandPower>();
			for (int i = 0; i < n; i++) {
				part += Math.min(bets[i], level) - Math.min(bets[i], prev);
				if (!folded[i] && bets[i] >= level) {
					rivals.add(power[i]);
				}
			}
			// Sorted ascending, so the last element is the best hand; count is how many hands tie
			// with it.
			Collections.sort(rivals, comparator);
			HandPower best = rivals.lastElement();
			int count = 0;
			for (HandPower p : rivals) {
				count += p.compareTo(best) == 0 ? 1 : 0;
			}
			for (int i = 0, k = 0; i < n; i++) {
				if (!folded[i] && bets[i] >= level && power[i].compareTo(best) == 0) {
					// An even split, with the remainder going to the winner in the lowest seat:
					// 351 between two gives 176 and 175.
					won[i] += part / count + (k++ == 0 ? part % count : 0);
				}
			}
		}
		String[] hands = getResources().getStringArray(R.array.poker_hands);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < n; i++) {
			// The balance was the stack at the start of the hand, so it gains the winnings and
			// loses the contributions.
			players[i].setBalance(players[i].getBalance() + won[i] - bets[i]);
			moneyViews[i].setText(Utils.formatMoneyNormal(players[i].getBalance()));
			if (won[i] > 0) {
				text.append(players[i].getUsername()).append(showdown ? ": " + hands[power[i].getCategory()] : "")
						.append(" +").append(Utils.formatMoneyNormal(won[i])).append('\n');
			}
		}
		saveResult(won[0] - bets[0]);
		((TextView) resultView).setText(text.toString().trim());
		resultView.setVisibility(View.VISIBLE);
		pokerHandler.postDelayed(new PokerNewGameRunnable(this), NEXT_DELAY);
	}

	@Override
	protected void onDestroy() {
		pokerHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private static Animation turnCard(float from, float to) {
		// Scales the width only, about the centre, over 200 ms; going from 1 to 0 and then from 0
		// to 1 looks like the card turning over.
		Animation turn = new ScaleAnimation(from, to, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		turn.setDuration(200);
		return turn;
	}

	public static Handler getHandler(GamePoker g) {
		return g.pokerHandler;
	}

	// the second half of a board card's turn, once its face is set
	public static Animation getCardAnimation(GamePoker g) {
		return turnCard(0f, 1f);
	}

	public static void setAnimatingCard(GamePoker g, ImageView v) {
		g.animatingCard = v;
	}

	public static void setDealingView(GamePoker g, ImageView v) {
		g.dealingView = v;
	}

	public static long getCallAmount(GamePoker g) {
		return g.call(0);
	}

	public static long getBetAmount(GamePoker g) {
		return g.betAmount;
	}

	public static void setBetAmount(GamePoker g, long v) {
		g.betAmount = v;
	}

	public static VerticalProgressSeekBar getBetSeekBar(GamePoker g) {
		return g.betSeekBar;
	}

	public static int getCurrentTurn(GamePoker g) {
		return g.currentTurn;
	}

	// one player left in the hand
	public static boolean isRoundOver(GamePoker g) {
		int left = 0;
		for (boolean f : g.folded) {
			left += f ? 0 : 1;
		}
		return left <= 1;
	}

	public static int getRoundCount(GamePoker g) {
		return g.roundCount;
	}

	public static void finishRound(GamePoker g) {
		g.currentTurn = -1;
		updateTurnIndicator(g);
		if (isRoundOver(g)) {
			g.settle();
		} else {
			g.pokerHandler.sendEmptyMessage(22);
		}
	}

	// the flop (three cards), then the turn and the river (one each), turned face up
	public static void dealRound(GamePoker g) {
		g.roundCount++;
		// Starts from the cards already dealt. Round 2 adds board cards 0..2, round 3 card 3 and
		// round 4 card 4, each read from after the 2n hole cards.
		for (int k = g.board.size(); k < (g.roundCount == 2 ? 3 : g.roundCount + 1); k++) {
			int card = g.deck.get(2 * g.players.length + k);
			g.board.add(card);
			ImageView view = g.boardViews[k];
			view.setImageResource(Cards.CARD_BACK);
			view.setVisibility(View.VISIBLE);
			Animation turn = turnCard(1f, 0f);
			// The card's face is handed to the listener for the end of the first half of the turn.
			turn.setAnimationListener(new CardAnimationEndListener(g, view, card));
			g.animatingCard = view;
			view.startAnimation(turn);
		}
		// dealTask finds every hole card dealt and starts the next betting round from the dealer.
		g.pokerHandler.postDelayed(g.dealTask, TURN_DELAY);
	}

	// the bot on turn acts; the person gets the controls
	public static void advanceTurn(GamePoker g) {
		if (g.currentTurn == 0) {
			g.personTurn = true;
			g.betAmount = g.maxBet();
			g.betSeekBar.setHintText(Utils.formatMoneyNormal(g.betAmount) + "$");
			g.controls.setVisibility(View.VISIBLE);
		} else {
			g.botAct(g.currentTurn);
		}
	}

	public static void updateTurnIndicator(GamePoker g) {
		for (int i = 0; i < g.seatViews.length; i++) {
			g.seatViews[i].setBackgroundColor(i == g.currentTurn ? TURN_COLOR : 0);
		}
	}

	public static void startShowdown(GamePoker g) {
		g.settle();
	}
}
