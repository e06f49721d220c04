/*
 * Names the four actions a poker player can take; no behaviour is attached.
 */
package com.pelvavex.danhbaioffline.poker;

public enum PokerState {
	FOLD, CHECK, CALL, RAISE
}
