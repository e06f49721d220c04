/*
 * Holds one play; GameTLMN maps pos to a player with indexOf, and a pass carries the passed play's
 * cardID.
 */
package com.pelvavex.danhbaioffline.object;

/**
 * A play as SessionManager passes it through gson: who (name, seat pos) and the cards.
 */
public class CardReceiver {
	public String name;
	public int pos;
	public Integer[] cardID;

	public CardReceiver(String name, int pos, Integer[] cardID) {
		this.name = name;
		this.pos = pos;
		this.cardID = cardID;
	}
}
