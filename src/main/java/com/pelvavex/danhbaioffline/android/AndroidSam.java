/*
 * Plays Sam with the Tien len bot's logic switched to Sam's rules, and adds the test for declaring
 * Sam.
 */
package com.pelvavex.danhbaioffline.android;

import com.pelvavex.danhbaioffline.utils.CardsCheck;

import java.util.Vector;

/**
 * A Sam bot: the Tien len bot playing by Sam's comparisons.
 */
public class AndroidSam extends AndroidTLMN {
	public AndroidSam(Vector<Integer> cards) {
		super(cards);
		// Set before any play is chosen, so plays(), kind() and beats() use Sam's straights and
		// skip consecutive pairs.
		sam = true;
	}

	// a free lead; option 1 (the next player has one card left): a single must be the highest
	public Vector<Integer> getCardPlay(int cardsLeftOfPerson, int option) {
		return lead(cardsLeftOfPerson == 1 || option == 1);
	}

	// declares Sam holding a 2 and a hand that leads out in three plays
	public boolean isBao() {
		// The trial leads run on a copy, so the real hand is not touched. Each lead removes at
		// least one card, so the loop ends. Example: a hand that leads out as a straight, then a
		// pair, then a single counts 3 plays.
		AndroidSam copy = new AndroidSam(new Vector<Integer>(cards));
		int plays = 0;
		for (; !copy.cards.isEmpty(); plays++) {
			copy.cards.removeAll(copy.lead(false));
		}
		return plays <= 3 && !CardsCheck.getHeo(cards).isEmpty();
	}
}
