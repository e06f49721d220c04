package com.pelvavex.danhbaioffline.solitaire;

public class Card {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static int WIDTH = 45;
	public static int HEIGHT = 64;

	public Card(int value, int suit) { }
	public void SetPosition(float x, float y) { }
	public float GetX() { return 0; }
	public float GetY() { return 0; }
}
