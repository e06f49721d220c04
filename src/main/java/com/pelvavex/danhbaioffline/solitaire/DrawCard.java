package com.pelvavex.danhbaioffline.solitaire;

import android.graphics.Canvas;

public class DrawCard {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public void drawEmptyAnchor(Canvas canvas, float x, float y, boolean highlighted) { }
	public void drawHiddenCard(Canvas canvas, Card card) { }
	public void DrawCard(Canvas canvas, Card card) { }
}
