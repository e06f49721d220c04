/*
 * One card view in a CardGroup: it shows the group's picture for its value, or the card back, and
 * lifts itself when selected. It reads the group's face-up flag, picture table and card height,
 * and writes its value back into the group's value list.
 */
package com.pelvavex.danhbaioffline.view;

import android.content.Context;
import android.widget.ImageView;

import com.pelvavex.danhbaioffline.utils.Cards;

/**
 * One card of a CardGroup: its value (cardId), its index in the group (stt) and whether it is
 * selected (focus), which lifts it.
 */
public class CardMB extends ImageView {
	private final CardGroup group;
	private int cardId;
	private final int stt;
	private boolean focus;

	public CardMB(Context context, CardGroup group, int cardId, int stt) {
		super(context);
		this.group = group;
		this.stt = stt;
		// The view id is the card's index in the group.
		setId(stt);
		setScaleType(ScaleType.FIT_XY);
		setCardId(cardId);
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
		// The group's list must already hold an entry at index stt.
		group.getCardIDs().set(stt, cardId);
		refresh();
	}

	void refresh() {
		setImageResource(group.isFaceUp() ? group.getImages()[cardId] : Cards.CARD_BACK);
	}

	public int getStt() {
		return stt;
	}

	public boolean isFocus() {
		return focus;
	}

	void setFocus(boolean focus) {
		this.focus = focus;
		// Translation moves the picture without changing layout, so the neighbouring cards stay
		// put.
		setTranslationY(focus ? -group.gethCard() / 4f : 0);
	}
}
