package com.pelvavex.danhbaioffline.object;

public class CardReceiver {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public String name;
	public int pos;
	public Integer[] cardID;

	public CardReceiver(String name, int pos, Integer[] cardID) {
		this.name = name;
		this.pos = pos;
		this.cardID = cardID;
	}
}
