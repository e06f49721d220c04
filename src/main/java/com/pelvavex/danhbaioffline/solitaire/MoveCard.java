/*
 * Holds the cards being dragged and the pile they came from. reset sets the reference point, add
 * appends a card, and moveTo shifts every held card by the distance from the last point. The 104
 * slots fit two full decks.
 */
package com.pelvavex.danhbaioffline.solitaire;

import unnamed.CardPile;

public class MoveCard {
	private final Card[] cards = new Card[104];
	private int count;
	private float lastX;
	private float lastY;
	CardPile source;

	void reset(float x, float y) {
		count = 0;
		lastX = x;
		lastY = y;
	}

	public void add(Card card) {
		cards[count++] = card;
	}

	void moveTo(float x, float y) {
		for (int i = 0; i < count; i++) {
			cards[i].SetPosition(cards[i].GetX() + x - lastX, cards[i].GetY() + y - lastY);
		}
		lastX = x;
		lastY = y;
	}

	public int GetCount() {
		return count;
	}

	public Card[] DumpCards() {
		return cards;
	}
}
