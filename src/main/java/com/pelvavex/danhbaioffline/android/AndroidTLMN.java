/*
 * Chooses a bot's plays from its hand. plays() lists every candidate combination, kind()
 * classifies a play and beats() checks it against the table, while value() orders candidates by
 * size and then by top card. lead() picks a free play and masterCardPlay() picks an answer to the
 * table. The sam flag, set by AndroidSam, switches every check to Sam's rules.
 */
package com.pelvavex.danhbaioffline.android;

import com.pelvavex.danhbaioffline.utils.CardsCheck;
import com.pelvavex.danhbaioffline.utils.CardsSort;

import java.util.Arrays;
import java.util.Vector;

/**
 * A Tien len bot: it holds its hand (the game takes out the cards played) and chooses plays by the
 * rules the tables check every play with (kind, beats; sam: Sam's rules).
 */
public class AndroidTLMN {
	public final Vector<Integer> cards;
	protected boolean sam;

	public AndroidTLMN(Vector<Integer> cards) {
		this.cards = cards;
	}

	// a free lead
	public Vector<Integer> getCardPlay(int cardsLeftOfPerson) {
		return lead(cardsLeftOfPerson == 1);
	}

	// the lowest play that beats the table (the highest single when the person has one card left),
	// or empty to pass
	public Vector<Integer> masterCardPlay(Integer[] tableCards, int cardsLeftOfPerson) {
		// With one card left against a single, the bot answers with its highest beating play so
		// the person cannot simply follow; otherwise it plays its lowest one and keeps its strong
		// cards.
		boolean high = cardsLeftOfPerson == 1 && tableCards.length == 1;
		Vector<Integer> best = new Vector<Integer>();
		for (Vector<Integer> play : plays()) {
			// Example: against a single that two plays can beat, with values 120 and 147, the
			// normal choice is the 120 play and the high choice is the 147 play.
			if (beats(play, tableCards, sam) && (best.isEmpty() || (high ? value(play) > value(best) : value(play) < value(best)))) {
				best = play;
			}
		}
		return best;
	}

	// the longest play holding the lowest card; guarded (someone is near the end): the longest play
	// of several cards, else the highest single
	protected Vector<Integer> lead(boolean guard) {
		Vector<Integer> hand = CardsSort.sortCardSuit(cards);
		Vector<Integer> best = new Vector<Integer>();
		for (Vector<Integer> play : plays()) {
			// The strict > keeps the first play found among plays of equal size.
			if ((guard ? play.size() > 1 : play.contains(hand.firstElement())) && play.size() > best.size()) {
				best = play;
			}
		}
		// This is reached only when guarded and no play has more than one card. The hand must not
		// be empty, or firstElement and lastElement throw NoSuchElementException.
		if (best.isEmpty()) {
			best.add(hand.lastElement());
		}
		return best;
	}

	// every play of the hand: cards of one rank, straights and consecutive pairs (the top rank's
	// highest cards on top)
	private Vector<Vector<Integer>> plays() {
		Vector<Vector<Integer>> ranks = new Vector<Vector<Integer>>();
		for (int r = 0; r < CardsCheck.maxSuit; r++) {
			ranks.add(new Vector<Integer>());
		}
		for (Integer card : (Vector<Integer>) CardsSort.sortCardSuit(cards)) {
			// card % maxSuit is the rank index and card / maxSuit the suit, which is how value()
			// reads them too.
			ranks.get(card % CardsCheck.maxSuit).add(card);
		}
		Vector<Vector<Integer>> plays = new Vector<Vector<Integer>>();
		for (Vector<Integer> rank : ranks) {
			// Only contiguous slices of each sorted rank are taken: three cards a, b and c give a,
			// ab, abc, b, bc and c, but not ac.
			for (int i = 0; i < rank.size(); i++) {
				for (int j = i + 1; j <= rank.size(); j++) {
					plays.add(new Vector<Integer>(rank.subList(i, j)));
				}
			}
		}
		for (int width = 1; width <= 2; width++) {
			for (int from = 0; from < 12; from++) {
				Vector<Integer> run = new Vector<Integer>();
				// A run starts at every rank index below 12 and stops at the first rank with fewer
				// than width cards, so rank index 12 never joins a run. Example with width 1 and
				// one card at ranks 0, 1 and 2: starting at 0 the candidates are [0], [0,1] and
				// [0,1,2], and only those that kind() calls a straight are kept.
				for (int r = from; r < 12 && ranks.get(r).size() >= width; r++) {
					Vector<Integer> rank = ranks.get(r);
					Vector<Integer> play = new Vector<Integer>(run);
					play.addAll(rank.subList(rank.size() - width, rank.size()));
					if (kind(play, sam) > 4) {
						plays.add(play);
					}
					// Lower ranks add their lowest cards to the run while the current top rank
					// adds its highest, so each candidate carries the highest top card possible.
					run.addAll(rank.subList(0, width));
				}
			}
		}
		return plays;
	}

	// orders plays by size, then by top card
	private static int value(Vector<Integer> play) {
		int top = (Integer) CardsSort.sortCardSuit(play).lastElement();
		// Example: a pair whose top card has rank index 5 and suit 2 scores 200 + 20 + 2 = 222; a
		// bigger play outranks a smaller one as long as rank*4 + suit stays under 100.
		return play.size() * 100 + top % CardsCheck.maxSuit * 4 + top / CardsCheck.maxSuit;
	}

	// 1..4: cards of one rank, 5: a straight, 6: three or more consecutive pairs (not in Sam), 0: none
	public static int kind(Vector<Integer> play, boolean sam) {
		int n = play.size();
		// && binds tighter than ||, so each size is tested with its own check, and any single card
		// is kind 1.
		if (n == 1 || n == 2 && CardsCheck.checkPair(play) || n == 3 && CardsCheck.checkThreeKind(play)
				|| n == 4 && CardsCheck.checkFourKind(play)) {
			return n;
		}
		if (sam ? CardsCheck.checkStraightSam(play) : CardsCheck.checkStraightTLMN(play)) {
			return 5;
		}
		return !sam && CardsCheck.checkPairStraight(play) ? 6 : 0;
	}

	// whether play may go on tableCards (null: a free lead): a combination of the table's kind and size
	// with a higher top card, or a four of a kind (or consecutive pairs) on a single 2
	public static boolean beats(Vector<Integer> play, Integer[] tableCards, boolean sam) {
		int kind = kind(play, sam);
		// An invalid play never beats; with no table, any valid kind may be led.
		if (kind == 0 || tableCards == null) {
			return kind != 0;
		}
		Vector<Integer> table = new Vector<Integer>(Arrays.asList(tableCards));
		// Kind 6 never occurs under Sam, so there only four of a kind can go on a single 2.
		if (table.size() == 1 && CardsCheck.checkHeo(table.get(0)) && (kind == 4 || kind == 6)) {
			return true;
		}
		if (kind != kind(table, sam) || play.size() != table.size()) {
			return false;
		}
		// Sam compares only the top cards, while Tien len passes both whole plays to
		// checkStraightMax.
		return sam ? CardsCheck.checkCardMaxSam(top(play), top(table)) : CardsCheck.checkStraightMax(play, table);
	}

	// the highest card; in a straight 2-3-4.. of Sam the card below the 2
	private static int top(Vector<Integer> cards) {
		Vector<Integer> sorted = CardsSort.sortCardSuit(cards);
		int n = sorted.size();
		// Example: sorted cards that end in one 2 after two or more non-2 cards return the card
		// just before the 2; a lone 2 or a pair of 2s returns the last card.
		return n > 2 && CardsCheck.checkHeo(sorted.get(n - 1)) && !CardsCheck.checkHeo(sorted.get(n - 2)) ? sorted.get(n - 2) : sorted.get(n - 1);
	}
}
