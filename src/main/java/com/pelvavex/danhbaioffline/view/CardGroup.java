/*
 * Shows card values as CardMB child views and lays them out itself. setCardVector copies the
 * values and builds one child per value. onMeasure sizes every card from the given height and the
 * number of rows. onLayout spreads each row's cards evenly and centred, overlapping them when they
 * don't fit. Selection lives in the children; the group only toggles it and collects the selected
 * values.
 */
package com.pelvavex.danhbaioffline.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavex.danhbaioffline.utils.Cards;

import java.util.Vector;

/**
 * A group of cards laid out overlapping in one row, or in rows of given sizes (Mau binh's three
 * chi). Cards show their faces or their backs; in a selectable group (the person's hand) a tap
 * selects or unselects a card.
 */
public class CardGroup extends ViewGroup implements View.OnClickListener {
	private final Vector<Integer> cardIDs = new Vector<Integer>();
	private final Vector<CardMB> cards = new Vector<CardMB>();
	private int[] images = Cards.cards_tl;
	private int[] rowSizes;
	private boolean faceUp = true;
	private boolean selectable;
	private int wCard;
	private int hCard;

	public CardGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Default size until a measure gives a height: 64 dp tall and five sevenths of that wide.
		hCard = (int) (64 * context.getResources().getDisplayMetrics().density);
		wCard = hCard * 5 / 7;
	}

	// the pictures of the game's card values: Cards.cards_tl (default), cards_mb or cards_bc
	public void setImages(int[] images) {
		this.images = images;
	}

	int[] getImages() {
		return images;
	}

	public void setRowSizes(int... rowSizes) {
		this.rowSizes = rowSizes;
		requestLayout();
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public boolean isFaceUp() {
		return faceUp;
	}

	public void setFaceUp(boolean faceUp) {
		this.faceUp = faceUp;
		for (CardMB card : cards) {
			card.refresh();
		}
	}

	public void showCard() {
		setFaceUp(true);
	}

	public void setCardVector(Vector<Integer> cardVector) {
		clearAllCard();
		// The values go in before any child is built, because each CardMB writes its value into
		// cardIDs at its own index.
		cardIDs.addAll(cardVector);
		for (int i = 0; i < cardIDs.size(); i++) {
			CardMB card = new CardMB(getContext(), this, cardIDs.get(i), i);
			// Listeners are attached only here, so setSelectable must come before setCardVector to
			// take effect.
			if (selectable) {
				card.setOnClickListener(this);
			}
			cards.add(card);
			addView(card);
		}
	}

	public void clearAllCard() {
		removeAllViews();
		cards.clear();
		cardIDs.clear();
	}

	/**
	 * Returns the live vector that CardMB updates; getCardID hands out a copy instead.
	 */
	Vector<Integer> getCardIDs() {
		return cardIDs;
	}

	// a copy of the values held, in their order
	public Vector<Integer> getCardID() {
		return new Vector<Integer>(cardIDs);
	}

	public Vector<Integer> getSelectedCards() {
		Vector<Integer> selected = new Vector<Integer>();
		for (CardMB card : cards) {
			if (card.isFocus()) {
				selected.add(card.getCardId());
			}
		}
		return selected;
	}

	public Vector<CardMB> getCards() {
		return cards;
	}

	// selects the card of that value, or unselects it when it is selected
	public void setFocus(int cardId) {
		// Every card with that value toggles, so duplicate values change together.
		for (CardMB card : cards) {
			if (card.getCardId() == cardId) {
				card.setFocus(!card.isFocus());
			}
		}
	}

	public int getwCard() {
		return wCard;
	}

	public int gethCard() {
		return hCard;
	}

	@Override
	public void onClick(View v) {
		setFocus(((CardMB) v).getCardId());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int rows = rowSizes == null ? 1 : rowSizes.length;
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > 0) {
			// Each row is hCard tall with a quarter-card gap between rows, so the height equals
			// hCard * (5 * rows - 1) / 4: three rows in 280 px give hCard 80 and wCard 57.
			hCard = height * 4 / (5 * rows - 1) ;
			wCard = hCard * 5 / 7;
		}
		for (CardMB card : cards) {
			card.measure(MeasureSpec.makeMeasureSpec(wCard, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(hCard, MeasureSpec.EXACTLY));
		}
		// Without a usable height the card size stays as it was, and the group asks for four card
		// widths.
		setMeasuredDimension(resolveSize(wCard * 4, widthMeasureSpec), resolveSize(hCard * (5 * rows - 1) / 4, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Cards fill the rows in order, and a row takes fewer than its size when the cards run
		// out.
		int[] sizes = rowSizes == null ? new int[] { cards.size() } : rowSizes;
		int width = r - l;
		int index = 0;
		for (int row = 0; row < sizes.length; row++) {
			int n = Math.min(sizes[row], cards.size() - index);
			// Cards overlap by up to two thirds of a width, and closer when the row must fit: 13
			// cards 57 wide in 400 px get step min(38, 343 / 12 = 28) = 28 and left (400 - 57 -
			// 336) / 2 = 3.
			int step = n > 1 ? Math.min(wCard * 2 / 3, (width - wCard) / (n - 1)) : 0;
			int left = (width - wCard - step * Math.max(n - 1, 0)) / 2;
			// Each row starts one and a quarter card heights below the one before.
			int top = row * hCard * 5 / 4;
			for (int i = 0; i < n; i++, index++) {
				cards.get(index).layout(left + i * step, top, left + i * step + wCard, top + hCard);
			}
		}
	}
}
