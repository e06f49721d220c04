/*
 * Holds one Sam answer; GameSam maps pos to a player and treats only isSam == 1 as a declaration.
 */
package com.pelvavex.danhbaioffline.object;

/**
 * A Sam declaration as SessionManager passes it through gson: who (name, seat pos) and isSam
 * (1 declares, 0 not; Utils.checkBoolean).
 */
public class CardSam {
	public String name;
	public int pos;
	public int isSam;

	public CardSam(String name, int pos, int isSam) {
		this.name = name;
		this.pos = pos;
		this.isSam = isSam;
	}
}
