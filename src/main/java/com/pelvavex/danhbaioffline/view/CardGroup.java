package com.pelvavex.danhbaioffline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import java.util.Vector;

public class CardGroup extends RelativeLayout {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public CardGroup(Context c, AttributeSet a) { super(c, a); }
	public void setCardVector(Vector<Integer> cards) { }
	public void clearAllCard() { }
	public Vector<Integer> getCardID() { return new Vector<Integer>(); }
	public void showCard() { }
	public Vector<CardMB> getCards() { return new Vector<CardMB>(); }
	public void setFocus(int cardId) { }
	public int getwCard() { return 0; }
	public int gethCard() { return 0; }
}
