package com.pelvavex.danhbaioffline.poker;

public class HandPower implements Comparable<HandPower> {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public int compareTo(HandPower o) { return 0; }
}
