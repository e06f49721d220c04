package com.pelvavex.danhbaioffline.view;

import android.content.Context;
import android.widget.ImageView;

public class CardMB extends ImageView {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public CardMB(Context c) { super(c); }
	public int getCardId() { return 0; }
	public void setCardId(int id) { }
	public int getStt() { return 0; }
	public boolean isFocus() { return false; }
}
