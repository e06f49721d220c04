/*
 * A solitaire card's value, suit and on-screen position. The static, writable WIDTH and HEIGHT
 * size every card at once, and Rules.layout resets them from the view size.
 */
package com.pelvavex.danhbaioffline.solitaire;

public class Card {
	public static int WIDTH = 45;
	public static int HEIGHT = 64;

	public final int value;
	// 0 spades, 1 hearts, 2 clubs, 3 diamonds: odd suits are red, so Spider's two suits differ in colour
	public final int suit;
	private float x;
	private float y;

	public Card(int value, int suit) {
		this.value = value;
		this.suit = suit;
	}

	public void SetPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float GetX() {
		return x;
	}

	public float GetY() {
		return y;
	}
}
