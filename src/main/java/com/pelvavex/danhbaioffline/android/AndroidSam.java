package com.pelvavex.danhbaioffline.android;

import java.util.Vector;

public class AndroidSam {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public Vector<Integer> getCardPlay(int cardsLeft, int option) { return new Vector<Integer>(); }
	public Vector<Integer> masterCardPlay(Integer[] table, int cardsLeft) { return new Vector<Integer>(); }
	public boolean isBao() { return false; }
}
