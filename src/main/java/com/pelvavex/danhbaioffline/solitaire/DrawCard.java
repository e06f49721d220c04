/*
 * Paints solitaire cards on a Canvas with one reused Paint: outlines of empty piles, card backs,
 * and faces labelled with rank and suit symbol. drawRect fills a card and then outlines it through
 * drawEmptyAnchor, which leaves the Paint in fill style for the next call.
 */
package com.pelvavex.danhbaioffline.solitaire;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DrawCard {
	/**
	 * Indexed by Card.value, so values run from 1 to 13 and index 0 is unused.
	 */
	private static final String[] RANKS = {"", "A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
	private static final String SUITS = "\u2660\u2665\u2663\u2666";
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public void drawEmptyAnchor(Canvas canvas, float x, float y, boolean highlighted) {
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(highlighted ? Color.YELLOW : Color.LTGRAY);
		canvas.drawRect(x, y, x + Card.WIDTH, y + Card.HEIGHT, paint);
		paint.setStyle(Paint.Style.FILL);
	}

	public void drawHiddenCard(Canvas canvas, Card card) {
		drawRect(canvas, card, 0xff2a4d9c);
	}

	public void DrawCard(Canvas canvas, Card card) {
		drawRect(canvas, card, Color.WHITE);
		// Odd suits are red, matching the suit order in SUITS.
		paint.setColor(card.suit % 2 == 1 ? Color.RED : Color.BLACK);
		paint.setTextSize(Card.WIDTH / 3f);
		// The baseline sits one text size below the card top, so the label fits the top-left
		// corner.
		canvas.drawText(RANKS[card.value] + SUITS.charAt(card.suit), card.GetX() + 2, card.GetY() + paint.getTextSize(), paint);
	}

	private void drawRect(Canvas canvas, Card card, int colour) {
		paint.setColor(colour);
		canvas.drawRect(card.GetX(), card.GetY(), card.GetX() + Card.WIDTH, card.GetY() + Card.HEIGHT, paint);
		drawEmptyAnchor(canvas, card.GetX(), card.GetY(), false);
	}
}
