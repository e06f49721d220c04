package com.pelvavex.danhbaioffline.solitaire;

public class MoveCard {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public int GetCount() { return 0; }
	public Card[] DumpCards() { return new Card[0]; }
}
