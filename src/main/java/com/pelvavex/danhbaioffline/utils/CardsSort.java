package com.pelvavex.danhbaioffline.utils;

import java.util.Vector;

public class CardsSort {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static Vector sortCardSuit(Vector cards) { return cards; }
}
