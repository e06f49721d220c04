/*
 * Unit tests of HandPower, which ranks five to seven poker cards first by category and then by the
 * values within it, and of the draw checks in CardsCheck. cards() turns text such as "Ah 9c" into
 * the card numbers both classes take, and PokerTest builds its decks with it.
 */
package com.pelvavex.danhbaioffline.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvavex.danhbaioffline.utils.CardsCheck;

import org.junit.Test;

import java.util.Vector;

public class HandPowerTest {
	// "Ah 9c" -> values: rank "23456789TJQKA", suit band "scdh"
	public static Vector<Integer> cards(String text) {
		Vector<Integer> cards = new Vector<Integer>();
		for (String c : text.trim().split("\\s+")) {
			cards.add("scdh".indexOf(c.charAt(1)) * 13 + "23456789TJQKA".indexOf(c.charAt(0)));
		}
		return cards;
	}

	private static HandPower hand(String text) {
		return new HandPower(cards(text));
	}

	private static void assertBeats(String better, String worse) {
		// Checked both ways, so compareTo must give opposite signs for the same pair.
		assertTrue(better + " > " + worse, hand(better).compareTo(hand(worse)) > 0);
		assertTrue(hand(worse).compareTo(hand(better)) < 0);
	}

	@Test
	public void everyCategoryOfSevenCardsRanksAboveTheOneBelow() {
		// Index 0 is high card and index 8 straight flush; each hand's category must equal its
		// index.
		String[] hands = { "2s 4d 7c 9h Jd Ks 3c", "2s 2d 7c 9h Jd Ks 4c", "2s 2d 7c 7h Jd Ks 4c", "2s 2d 2c 7h Jd Ks 4c",
				"5s 6d 7c 8h 9d Ks 2c", "2h 5h 9h Jh Kh 3c 4d", "2s 2d 2c 7h 7d Ks 4c", "2s 2d 2c 2h 7d Ks 4c",
				"5h 6h 7h 8h 9h Ks 2c" };
		for (int i = 0; i < hands.length; i++) {
			assertEquals(hands[i], i, hand(hands[i]).getCategory());
			if (i > 0) {
				assertBeats(hands[i], hands[i - 1]);
			}
		}
	}

	@Test
	public void tiesBreakOnGroupsThenKickers() {
		assertBeats("Ks Kd Ac 7h 4d 3s 2c", "Kh Kc Qc 7s 4h 3d 2d");
		assertBeats("Ks Kd 3c 3h 8d", "Qs Qd Jc Jh Ad");
		assertBeats("Ks Kd Kc 2h 2d", "Qs Qd Qc Ah Ad");
		assertBeats("7s 7d 7c 7h 9d", "7s 7d 7c 7h 8d");
		assertBeats("Ah Kh 9h 7h 5h", "As Ks 9s 7s 4s");
		// Both play K K A 9 7; the 3 against the 4 lies outside the best five, so they tie.
		assertEquals(0, hand("Ks Kd Ac 9h 7d 3s 2c").compareTo(hand("Kh Kc Ad 9d 7s 4h 2d")));
	}

	@Test
	public void theBestFiveOfSevenArePlayed() {
		// three pairs: the third pair gives way to a higher kicker
		assertBeats("Ks Kd Qc Qh 2d 2s 9c", "Kh Kc Qs Qd 8d 8s 7c");
		// two triples make the full house of the higher over the lower
		assertEquals(HandPower.FULL_HOUSE, hand("Ks Kd Kc Qh Qd Qs 2c").getCategory());
		assertBeats("Ks Kd Kc Qh Qd Qs 2c", "Kh Kc Kd 2h 2d Js Qc");
		// six flush cards: the five highest count
		assertBeats("Ah Kh 9h 7h 5h 3h 2c", "As Ks 9s 7s 4s 3s Qc");
		// six in a row: the top five
		assertBeats("4s 5d 6c 7h 8d 9s Kc", "3s 4d 5c 6h 7d 8s Kc");
		// a flush beats the straight beside it in the same seven
		assertEquals(HandPower.FLUSH, hand("4h 5h 6c 7h 8d Jh 2h").getCategory());
	}

	@Test
	public void theAceGoesBelowTheTwoOnlyInTheFiveHighStraight() {
		// The ace counts low in A-2-3-4-5, which loses to 2-6 yet beats three aces; Q-K-A-2-3 does
		// not wrap round into a straight.
		assertEquals(HandPower.STRAIGHT, hand("Ad 2c 3h 4s 5d 9c Jh").getCategory());
		assertBeats("2c 3h 4s 5d 6d", "Ad 2c 3h 4s 5d");
		assertBeats("Ad 2c 3h 4s 5d", "As Ad Ac 9h 5d");
		assertBeats("Ts Jd Qc Kh Ad", "9s Td Jc Qh Kd");
		assertEquals(HandPower.STRAIGHT_FLUSH, hand("Ah 2h 3h 4h 5h Kc").getCategory());
		assertEquals(HandPower.HIGH_CARD, hand("Qd Kc Ah 2s 3d 8c").getCategory());
	}

	@Test
	public void botDrawChecksFindFourInARowAnywhere() {
		// Four values in a row anywhere among the cards count, including the one with the ace low.
		assertTrue(CardsCheck.haveStraight(cards("2s 7d 8c 9h Tc Ks"), 4));
		assertTrue(CardsCheck.haveStraight(cards("Ah 2s 3d 4c Jd"), 4));
		assertFalse(CardsCheck.haveStraight(cards("2s 5d 7c 9h Jd Kc"), 4));
		assertTrue(CardsCheck.haveStraightFlush(cards("2s 7h 8c 8h 9h Th"), 4));
		assertTrue(CardsCheck.checkFlushPoker(cards("2h 7h 9c Jh Kh"), 4));
	}
}
