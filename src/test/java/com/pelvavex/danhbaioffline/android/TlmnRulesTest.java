/*
 * Plain JUnit checks of the Tien len and Sam rules in AndroidTLMN, AndroidSam and CardsCheck, with
 * hands built by v. kind names a hand's combination type. beats decides whether a hand may go over
 * the table's cards, with null meaning an empty table. The boolean argument selects Sam. The last
 * test checks which cards the bots choose.
 */
package com.pelvavex.danhbaioffline.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvavex.danhbaioffline.utils.CardsCheck;

import org.junit.Test;

import java.util.Arrays;
import java.util.Vector;

// cards: rank = value % 13 (0 the 3 .. 12 the 2), suit = value / 13 (spades, clubs, diamonds, hearts)
public class TlmnRulesTest {
	static Vector<Integer> v(Integer... cards) {
		return new Vector<Integer>(Arrays.asList(cards));
	}

	@Test
	public void combinations() {
		// Kinds seen here: 1 single, 2 pair, 3 triple, 4 four of a kind, 5 straight, 6 three
		// consecutive pairs, 0 none. 12 is the 2 of spades.
		assertEquals(1, AndroidTLMN.kind(v(12), false));
		// 18 and 5 are both rank 5, the 8s of clubs and spades.
		assertEquals(2, AndroidTLMN.kind(v(18, 5), false));
		assertEquals(3, AndroidTLMN.kind(v(5, 31, 44), false));
		assertEquals(4, AndroidTLMN.kind(v(5, 18, 31, 44), false));
		// 2, 0 and 14 are ranks 2, 0 and 1, so 3-4-5 is a straight in any order.
		assertEquals(5, AndroidTLMN.kind(v(2, 0, 14), false));
		assertEquals(6, AndroidTLMN.kind(v(0, 13, 1, 14, 2, 15), false));
		assertEquals(0, AndroidTLMN.kind(v(5, 6), false));
		// Ranks 10, 11 and 12 (K, A, 2) are refused, because a straight may not run into the 2
		// here, unlike the Sam case below.
		assertEquals(0, AndroidTLMN.kind(v(10, 11, 12), false));
		// a repeated rank is no straight, three pairs must each be a pair (CardsCheck mended)
		assertEquals(0, AndroidTLMN.kind(v(0, 1, 14, 2), false));
		// Ranks 0, 1, 1, 2, 2, 3 hold pairs of 4s and 5s but a lone 3 and a lone 6.
		assertEquals(0, AndroidTLMN.kind(v(0, 1, 14, 2, 15, 3), false));
		assertFalse(CardsCheck.checkStraightNormal(v(0, 1, 14, 2)));
		// a run of pairs ends at its first gap: 3-4-5, not 3-4-5 and 8
		assertEquals(v(0, 13, 1, 14, 2, 15), CardsCheck.getPairStraight(v(0, 13, 1, 14, 2, 15, 4, 17, 5, 18)));
		// Sam: 2-3-4 is a straight, consecutive pairs are nothing
		assertEquals(5, AndroidTLMN.kind(v(12, 0, 1), true));
		// Three pairs of 3s, 4s and 5s are kind 6 in Tien len but nothing in Sam.
		assertEquals(0, AndroidTLMN.kind(v(0, 13, 1, 14, 2, 15), true));
	}

	@Test
	public void comparisons() {
		// Between two 8s, 18 (clubs) beats 5 (spades), so suit breaks the tie in Tien len.
		assertTrue(AndroidTLMN.beats(v(18), new Integer[] { 5 }, false));
		assertFalse(AndroidTLMN.beats(v(5), new Integer[] { 18 }, false));
		// In Sam the same two 8s do not beat each other, because suit breaks no tie.
		assertFalse(AndroidTLMN.beats(v(18), new Integer[] { 5 }, true));
		// 6 is the 9 of spades and 44 the 8 of hearts, so the higher rank wins.
		assertTrue(AndroidTLMN.beats(v(6), new Integer[] { 44 }, true));
		// The pair holding 44, the 8 of hearts, beats the 8s of clubs and diamonds (18, 31).
		assertTrue(AndroidTLMN.beats(v(5, 44), new Integer[] { 18, 31 }, false));
		// 29 is rank 3, so 1, 2, 29 run 4-5-6 over 3-4-5.
		assertTrue(AndroidTLMN.beats(v(1, 2, 29), new Integer[] { 0, 1, 15 }, false));
		// Lengths must match: a three-card straight cannot answer a four-card one, and a pair
		// cannot answer a single.
		assertFalse(AndroidTLMN.beats(v(1, 2, 3), new Integer[] { 0, 1, 2, 3 }, false));
		assertFalse(AndroidTLMN.beats(v(7, 20), new Integer[] { 5 }, false));
		// On an empty table any valid combination may lead. The invalid pair of ranks 5 and 7
		// below cannot.
		assertTrue(AndroidTLMN.beats(v(12, 0, 1), null, true));
		// In Sam, 2-3-4 does not beat 3-4-5 (13, 14, 15).
		assertFalse(AndroidTLMN.beats(v(12, 0, 1), new Integer[] { 13, 14, 15 }, true));
		assertFalse(AndroidTLMN.beats(v(5, 7), null, false));
		// a four of a kind cuts a single 2, consecutive pairs only in Tien len
		assertTrue(AndroidTLMN.beats(v(0, 13, 26, 39), new Integer[] { 51 }, true));
		// 51 is the 2 of hearts. Three consecutive pairs cut it in Tien len only. 50 is the ace of
		// hearts, which four 3s do not cut.
		assertTrue(AndroidTLMN.beats(v(0, 13, 1, 14, 2, 15), new Integer[] { 51 }, false));
		assertFalse(AndroidTLMN.beats(v(0, 13, 1, 14, 2, 15), new Integer[] { 51 }, true));
		assertFalse(AndroidTLMN.beats(v(0, 13, 26, 39), new Integer[] { 50 }, false));
	}

	@Test
	public void botsBeatLowPassLeadLongAndGuardTheEnd() {
		// The bot holds the 3, 4 and 5 of spades (0, 1, 2), queens 9 and 22, the ace 11 and the 2
		// of hearts 51.
		AndroidTLMN bot = new AndroidTLMN(v(0, 1, 2, 9, 22, 11, 51));
		// Against 7, the 10 of spades, the bot plays its lowest card that beats it, the queen 9.
		assertEquals(v(9), bot.masterCardPlay(new Integer[] { 7 }, 13));
		// With 1 instead of 13 as the second argument, the bot answers with its highest card, 51.
		assertEquals(v(51), bot.masterCardPlay(new Integer[] { 7 }, 1));
		// 8 and 21 are a pair of jacks, and the bot's queens 9 and 22 answer them.
		assertEquals(v(9, 22), bot.masterCardPlay(new Integer[] { 8, 21 }, 13));
		// Against the pair of 2s 38 and 25 the bot passes with an empty vector.
		assertTrue(bot.masterCardPlay(new Integer[] { 38, 25 }, 13).isEmpty());
		// When leading, the bot plays its longest combination, the straight 3-4-5.
		assertEquals(v(0, 1, 2), bot.getCardPlay(13));
		assertEquals(v(51), new AndroidTLMN(v(0, 5, 51)).getCardPlay(1));
		assertEquals(v(51), new AndroidSam(v(0, 5, 51)).getCardPlay(13, 1));
		// For AndroidSam, the second argument 1 or 0 switches between the 2 (51) and the lowest
		// card (0).
		assertEquals(v(0), new AndroidSam(v(0, 5, 51)).getCardPlay(13, 0));
		// The first hand holds all four 2s (12, 25, 38, 51). The second holds three 10s (20, 33,
		// 46).
		assertTrue(new AndroidSam(v(0, 1, 2, 3, 4, 5, 12, 25, 38, 51)).isBao());
		assertFalse(new AndroidSam(v(0, 1, 2, 3, 4, 5, 6, 20, 33, 46)).isBao());
	}
}
