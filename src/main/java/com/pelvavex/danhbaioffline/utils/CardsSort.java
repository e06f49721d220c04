/*
 * Sorts a copy of a card vector by rank and then by suit band, using CardsCheck.maxSuit as the
 * divisor, and leaves the caller's vector unchanged.
 */
package com.pelvavex.danhbaioffline.utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class CardsSort {
	/**
	 * A sorted copy of cards: ascending by rank (value % 13), then by suit band (value / 13).
	 */
	public static Vector sortCardSuit(Vector cards) {
		Vector<Integer> sorted = new Vector<Integer>(cards);
		Collections.sort(sorted, new Comparator<Integer>() {
			@Override
			public int compare(Integer a, Integer b) {
				// Collections.sort is stable, so equal values keep their order; an element that is
				// not an Integer fails the cast.
				int byRank = a % CardsCheck.maxSuit - b % CardsCheck.maxSuit;
				return byRank != 0 ? byRank : a / CardsCheck.maxSuit - b / CardsCheck.maxSuit;
			}
		});
		return sorted;
	}
}
