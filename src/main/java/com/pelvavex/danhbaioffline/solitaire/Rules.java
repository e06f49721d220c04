package com.pelvavex.danhbaioffline.solitaire;

import unnamed.CardPile;

public class Rules {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public void eventProcess(int event) { }
	public void eventProcess(int event, CardPile pile) { }
	public void eventProcess(int event, CardPile pile, Card card) { }
	public void eventAlert(int event, CardPile pile) { }
}
