/*
 * Names the raise sizes a poker player can choose; no amounts or logic are attached.
 */
package com.pelvavex.danhbaioffline.poker;

public enum PokerRaise {
	POT, POT_1_2, ALL_IN
}
