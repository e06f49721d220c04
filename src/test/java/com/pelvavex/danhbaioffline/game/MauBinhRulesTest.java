/*
 * Checks GameMauBinh's static rules without an Android runtime. chiType ranks a five- or
 * three-card chi from 0 to 8, and compareChi orders two chi by kind and then rank. isFouled takes
 * a 13-card hand held front, middle, back and reports a back weaker than the middle or a middle
 * weaker than the front. arrange lays out a bot's hand. Test strings become card values through
 * cards.
 */
package com.pelvavex.danhbaioffline.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Vector;

public class MauBinhRulesTest {
	// "Qh 2s ..." -> card values (rank 0 the 2 .. 12 the ace; bands spades, clubs, diamonds, hearts)
	static Vector<Integer> cards(String text) {
		Vector<Integer> cards = new Vector<Integer>();
		// Splits on runs of spaces after trimming, so the double spaces between chi are harmless.
		for (String card : text.trim().split(" +")) {
			// The value is the rank index plus 13 times the suit index: "Qh" is 10 + 13 * 3 = 49
			// and "2s" is 0.
			cards.add("23456789TJQKA".indexOf(card.charAt(0)) + 13 * "scdh".indexOf(card.charAt(1)));
		}
		return cards;
	}

	private static int type(String chi) {
		return GameMauBinh.chiType(cards(chi));
	}

	private static int compare(String a, String b) {
		// Only the sign of the comparison is checked.
		return Integer.signum(GameMauBinh.compareChi(cards(a), cards(b)));
	}

	@Test
	public void chiKinds() {
		assertEquals(8, type("9h Th Jh Qh Kh"));
		assertEquals(7, type("5s 5c 5d 5h 2s"));
		assertEquals(6, type("5s 5c 5d 2h 2s"));
		assertEquals(5, type("2h 7h 9h Jh Ah"));
		assertEquals(4, type("Ts Jc Qd Kh As"));
		// The ace also plays low, so A 2 3 4 5 is a straight, while Q K A 2 3 does not wrap round.
		assertEquals(4, type("As 2c 3d 4h 5s"));
		assertEquals(0, type("Qs Kc Ad 2h 3s"));
		assertEquals(3, type("5s 5c 5d 2h Ks"));
		assertEquals(2, type("5s 5c 2d 2h Ks"));
		assertEquals(1, type("5s 5c 2d 3h Ks"));
		assertEquals(0, type("5s 7c 2d 3h Ks"));
		// a front chi of three: no straight or flush
		assertEquals(3, type("9s 9c 9d"));
		assertEquals(1, type("9s 9c Ad"));
		assertEquals(0, type("2h 3h 4h"));
	}

	@Test
	public void chiComparison() {
		assertEquals(1, compare("2h 7h 9h Jh Ah", "Ts Jc Qd Kh As"));
		assertEquals(1, compare("Ks Kc 2d 3h 4s", "Qs Qc Ad Kh Js"));
		assertEquals(-1, compare("Ks Kc 2d 2h 3s", "Ks Kd Qd Qh As"));
		assertEquals(1, compare("Ks Kc 2d 2h 4s", "Kh Kd 2c 2s 3s"));
		assertEquals(1, compare("3s 3c 3d 2h 2s", "2c 2d 2s Ah As"));
		assertEquals(-1, compare("As 2c 3d 4h 5s", "2s 3c 4d 5h 6s"));
		assertEquals(1, compare("Ah 3c 4c", "Ks Qc Jd"));
		// suits never count
		assertEquals(0, compare("Ah Kc 9d 5s 2s", "As Kh 9c 5d 2h"));
	}

	@Test
	public void fouledWhenBackUnderMiddleOrMiddleUnderFront() {
		// front, middle, back
		assertFalse(GameMauBinh.isFouled(cards("2s 3c 4d  5s 5c 8d 9h Jc  Qs Qc Qd Kh Ah")));
		assertTrue(GameMauBinh.isFouled(cards("2s 2c 3d  4s 5c 7d 9s Jd  Qh Qd Kc Ks As")));
		assertTrue(GameMauBinh.isFouled(cards("2s 3c 4d  Qs Qc Qd Kh Ah  5s 5c 8d 9h Jc")));
		assertFalse(GameMauBinh.isFouled(cards("Ah 3c 4c  As Kc Qd 2h 2c  7h 8h 9h Th Jh")));
	}

	@Test
	public void botsPutTheBestChiBehind() {
		// six hearts: the straight flush 9..K, not the flush from the 2
		Vector<Integer> hand = GameMauBinh.arrange(cards("2h 9h Th Jh Qh Kh 3s 4c 5d 6s 7c 3d 5c"));
		// Chi 0 takes the straight flush 9 to K and chi 1 the straight 3 to 7, leaving a hand that
		// is not fouled.
		assertEquals(8, GameMauBinh.chiType(GameMauBinh.chi(hand, 0)));
		assertEquals(4, GameMauBinh.chiType(GameMauBinh.chi(hand, 1)));
		assertFalse(GameMauBinh.isFouled(hand));
	}
}
