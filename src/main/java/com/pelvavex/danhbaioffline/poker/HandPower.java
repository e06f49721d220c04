/*
 * Rates a poker hand by trying every five-card subset of the given cards and keeping the strongest
 * rating. rate scores one subset as a six-int array: the category first, then five tie-break
 * ranks. compare orders two such arrays entry by entry, and compareTo uses it to order whole
 * hands. With fewer than five cards no subset is rated.
 */
package com.pelvavex.danhbaioffline.poker;

import java.util.Vector;

/**
 * The strength of the best five of five to seven cards (values 0..51, rank value % 13 from 0 the
 * two to 12 the ace, suit value / 13): the category, then the ranks that break ties, the ranks of
 * the larger groups first, each group from the highest.
 */
public class HandPower implements Comparable<HandPower> {
	public static final int HIGH_CARD = 0;
	public static final int PAIR = 1;
	public static final int TWO_PAIRS = 2;
	public static final int THREE_OF_KIND = 3;
	public static final int STRAIGHT = 4;
	public static final int FLUSH = 5;
	public static final int FULL_HOUSE = 6;
	public static final int FOUR_OF_KIND = 7;
	public static final int STRAIGHT_FLUSH = 8;

	private int[] power;

	public HandPower(Vector<Integer> cards) {
		int n = cards.size();
		// Each mask with exactly five set bits picks one subset, so seven cards give 21 of the 128
		// masks.
		for (int mask = 0; mask < 1 << n; mask++) {
			if (Integer.bitCount(mask) == 5) {
				int[] five = new int[5];
				for (int i = 0, k = 0; i < n; i++) {
					if ((mask >> i & 1) == 1) {
						five[k++] = cards.get(i);
					}
				}
				int[] p = rate(five);
				// A subset replaces the best only when strictly stronger, so equal ratings keep
				// the first one found.
				if (power == null || compare(p, power) > 0) {
					power = p;
				}
			}
		}
	}

	private static int[] rate(int[] five) {
		int[] count = new int[13];
		boolean flush = true;
		for (int card : five) {
			count[card % 13]++;
			flush &= card / 13 == five[0] / 13;
		}
		int[] p = new int[6];
		int k = 1;
		// Fills p[1..5] with one entry per card, groups of four first down to singles, the higher
		// rank first within a size: K K K 4 4 gives 11,11,11,2,2.
		for (int times = 4; times > 0; times--) {
			for (int rank = 12; rank >= 0; rank--) {
				for (int j = 0; count[rank] == times && j < times; j++) {
					p[k++] = rank;
				}
			}
		}
		int most = count[p[1]];
		// The next group starts at index most + 1: for 9 9 5 5 A, p[3] is the 5, so second is 2;
		// with one pair it is 1.
		int second = count[p[most + 1]];
		// five different ranks in a row; the ace below the two gives the five-high straight
		boolean straight = most == 1 && (p[1] - p[5] == 4 || p[1] == 12 && p[2] == 3);
		// The wheel A 5 4 3 2 has p 12,3,2,1,0; setting p[1] to 3 makes it lose to a six-high
		// straight, whose p[1] is 4.
		if (straight && p[1] == 12 && p[2] == 3) {
			p[1] = 3;
		}
		// Straight is tested before flush, so five suited cards in a row rate as a straight flush.
		p[0] = straight ? (flush ? STRAIGHT_FLUSH : STRAIGHT) : flush ? FLUSH : most == 4 ? FOUR_OF_KIND
				: most == 3 ? (second == 2 ? FULL_HOUSE : THREE_OF_KIND) : most == 2 ? (second == 2 ? TWO_PAIRS : PAIR) : HIGH_CARD;
		return p;
	}

	private static int compare(int[] a, int[] b) {
		for (int i = 0; i < a.length; i++) {
			if (a[i] != b[i]) {
				return a[i] - b[i];
			}
		}
		return 0;
	}

	public int getCategory() {
		return power[0];
	}

	public int compareTo(HandPower o) {
		return compare(power, o.power);
	}
}
