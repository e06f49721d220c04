/*
 * Builds the piles for one of four solitaire rules, deals them, lays them out and applies each
 * rule's moves. The constructor fills the top row with stock, waste or free cells and puts the
 * foundations at its right end, with the columns below. piles lists the row and then the columns,
 * and drawing, picking and tapping all follow that order. pick, take and drop carry a drag through
 * the shared MoveCard. The eventAlert and eventProcess methods deal from the stock, reveal cards,
 * clear Spider runs and check for a win.
 */
package com.pelvavex.danhbaioffline.solitaire;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.CardPile;
import unnamed.PendingEvent;

/**
 * One class for the four rules: 1 Klondike, 2 Spider, 3 FreeCell, 4 Forty Thieves.
 */
public class Rules {
	public static final int EVENT_MOVED = 2;
	public static final int EVENT_WON = 3;
	public static final int EVENT_FOUNDATION = 4;

	public final MoveCard move = new MoveCard();
	public final PendingEvent pending = new PendingEvent(this);
	final int rule;
	final CardPile[] tableau;
	final CardPile[] foundations;
	CardPile[] cells = {};
	CardPile stock;
	CardPile waste;
	final CardPile[] piles;
	private final CardPile[] row;
	private final ScreenSolitaire screen;
	private int draw = 1;
	private boolean won;

	Rules(ScreenSolitaire screen, int rule) {
		this.screen = screen;
		this.rule = rule;
		// Klondike has 7 columns, FreeCell 8, Spider and Forty Thieves 10; the second argument is
		// the style passed to CardPile.create.
		tableau = create(rule == 1 ? 7 : rule == 3 ? 8 : 10, rule == 2 ? 5 : rule == 3 ? 6 : 2);
		// Four foundations for Klondike and FreeCell, eight for Spider and Forty Thieves.
		foundations = create(rule == 1 || rule == 3 ? 4 : 8, rule == 2 ? 8 : 1);
		row = new CardPile[tableau.length];
		// row is as wide as the tableau, with the foundations at its right end: in Klondike they
		// take indices 3..6, the stock 0 and the waste 1, and index 2 stays null.
		System.arraycopy(foundations, 0, row, row.length - foundations.length, foundations.length);
		if (rule == 3) {
			cells = create(4, 7);
			System.arraycopy(cells, 0, row, 0, 4);
		} else {
			row[0] = stock = CardPile.create(3, 0, this);
			// Spider has a stock but no waste, so its row[1] stays null.
			if (rule != 2) row[1] = waste = CardPile.create(4, 0, this);
		}
		ArrayList<CardPile> list = new ArrayList<>();
		for (CardPile pile : row) {
			if (pile != null) list.add(pile);
		}
		list.addAll(Arrays.asList(tableau));
		// The null gaps in row are dropped, so piles holds only real piles.
		piles = list.toArray(new CardPile[0]);
	}

	private CardPile[] create(int count, int style) {
		CardPile[] result = new CardPile[count];
		for (int i = 0; i < count; i++) result[i] = CardPile.create(style, i, this);
		return result;
	}

	void layout(int width, int height) {
		// Example: width 1080 with seven columns gives slot 154; if the height allows, WIDTH is
		// 138, HEIGHT 184 and gap 8, which centres each card in its slot.
		int slot = width / tableau.length;
		Card.WIDTH = Math.min(slot * 9 / 10, height * 3 / 20);
		Card.HEIGHT = Card.WIDTH * 4 / 3;
		int gap = (slot - Card.WIDTH) / 2;
		// row and tableau have the same length, so one index places a column and the top-row pile
		// above it.
		for (int i = 0; i < row.length; i++) {
			tableau[i].setSpacing(Card.HEIGHT / 8);
			tableau[i].setOffset(Card.HEIGHT / 4);
			tableau[i].setLimitBottom(height);
			tableau[i].setPaddingBottom(Card.HEIGHT / 16);
			// Columns start a quarter card below the top row's bottom edge, which sits at HEIGHT /
			// 16.
			tableau[i].setOrigin(i * slot + gap, Card.HEIGHT * 5 / 4);
			if (row[i] != null) row[i].setOrigin(i * slot + gap, Card.HEIGHT / 16);
		}
	}

	void newGame() {
		SharedPreferences prefs = screen.getSharedPreferences("solitaire", Context.MODE_PRIVATE);
		// draw is read here, so a changed option takes effect at the next deal.
		draw = prefs.getInt("draw", 1);
		// Only Spider's Deck also gets the stored suit count, which defaults to 1.
		deal(rule == 2 ? new Deck(2, prefs.getInt("suits", 1)) : new Deck(rule == 4 ? 2 : 1));
	}

	/** Deals the tableau from the deck's top (PopCard), the rest to the stock. */
	void deal(Deck deck) {
		// Every pile is emptied first, so deal works on a board already in play.
		for (CardPile pile : piles) {
			while (pile.getCardCount() > 0) pile.pop();
			pile.setFaceDownCount(0);
		}
		won = false;
		// These counts go to the columns and the rest to the stock; FreeCell's 52 leave none.
		int n = rule == 1 ? 28 : rule == 2 ? 54 : rule == 3 ? 52 : 40;
		for (int r = 0; n > 0; r++) {
			for (int c = 0; c < tableau.length && n > 0; c++) {
				// Klondike skips column c in round r while c < r, so column c gets c + 1 cards: 1
				// + 2 + ... + 7 = 28. Other rules deal whole rounds, so in Spider 54 cards over
				// ten columns give the first four columns six and the rest five.
				if (rule != 1 || c >= r) {
					tableau[c].push(deck.PopCard());
					n--;
				}
			}
		}
		while (stock != null && !deck.Empty()) stock.push(deck.PopCard());
		// Klondike's waste fans as many cards as one draw takes.
		if (waste != null) waste.setFanCount(rule == 1 ? draw : 1);
		for (CardPile pile : tableau) {
			// Only Klondike and Spider hide all but the top card of each column.
			if (rule < 3) pile.setFaceDownCount(pile.getCardCount() - 1);
			pile.setOrigin(pile.getOriginX(), pile.getOriginY());
		}
	}

	/** The card over goes on the card under in a column. */
	public boolean stacks(Card under, Card over) {
		// Spider ignores suit, Forty Thieves needs the same suit, and the others need the other
		// colour: suits of different parity add to an odd number, so the 7 of hearts (1) goes on
		// the 8 of spades (0).
		return over.value == under.value - 1 && (rule == 2 || (rule == 4 ? over.suit == under.suit : (over.suit + under.suit) % 2 == 1));
	}

	public boolean emptyTakes(Card card) {
		// Only a king (value 13) goes on an empty Klondike column; other rules take any card.
		return rule != 1 || card.value == 13;
	}

	/** FreeCell moves a run as long as free cells and empty columns (other than the source) let single moves make it. */
	public int moveLimit() {
		// Forty Thieves moves one card at a time, and 104 lets Klondike and Spider move a run of
		// any length.
		if (rule != 3) return rule == 4 ? 1 : 104;
		// The limit is (free cells + 1), doubled for each empty column other than the source: two
		// free cells and one empty column give 3 * 2 = 6.
		int limit = 1;
		for (CardPile cell : cells) {
			if (cell.getCardCount() == 0) limit++;
		}
		for (CardPile column : tableau) {
			if (column.getCardCount() == 0 && column != move.source) limit *= 2;
		}
		return limit;
	}

	public boolean take(CardPile pile) {
		// The limit goes to canAcceptMove, so the pile can refuse a run that is too long.
		if (!pile.canAcceptMove(move, moveLimit())) return false;
		pile.pushAll(move);
		return true;
	}

	void pick(float x, float y) {
		move.reset(x, y);
		// Piles are tried in piles order, and the first to yield a card at the point becomes the
		// source; reset has already set the drag's reference point to the touch.
		for (CardPile pile : piles) {
			Card card = pile.popAt(x, y);
			if (card != null) {
				if (move.GetCount() == 0) move.add(card);
				move.source = pile;
				return;
			}
		}
	}

	/** The pile under the first dragged card's centre takes the cards, else they go back. */
	void drop() {
		CardPile source = move.source;
		Card card = move.DumpCards()[0];
		boolean taken = false;
		for (int i = 0; i < piles.length && !taken; i++) {
			// The drop point is the centre of the first dragged card, and the source is skipped,
			// so dropping in place sends the cards back.
			taken = piles[i] != source && piles[i].onDragEnd(card.GetX() + Card.WIDTH / 2, card.GetY() + Card.HEIGHT / 2);
		}
		if (!taken) source.pushAll(move);
		move.source = null;
		move.reset(0, 0);
		// The event is queued with the source whether or not the cards moved.
		pending.setEvent(EVENT_MOVED, source);
	}

	/** A tap on the stock: Klondike draws 1 or 3 (an empty stock takes the waste back), Spider deals one card to each column, Forty Thieves draws one. */
	public void eventAlert(int event, CardPile pile) {
		if (rule == 2) {
			// Spider deals one card to each column and stops early if the stock runs out.
			for (int i = 0; i < tableau.length && stock.getCardCount() > 0; i++) tableau[i].push(stock.pop());
		} else if (stock.getCardCount() > 0) {
			for (int i = 0; i < (rule == 1 ? draw : 1) && stock.getCardCount() > 0; i++) waste.push(stock.pop());
		} else if (rule == 1) {
			while (waste.getCardCount() > 0) stock.push(waste.pop());
		}
		pending.setEvent(EVENT_MOVED, pile);
	}

	/** The won check: every foundation holds 13 cards. */
	public void eventProcess(int event) {
		for (CardPile pile : foundations) {
			if (pile.getCardCount() < 13) return;
		}
		// won keeps the dialog from opening again while the foundations stay full; deal clears it.
		if (!won) {
			won = true;
			screen.showWon();
		}
	}

	/** Cards left the pile: its top turns up; Spider takes each full K..A run to a foundation. */
	public void eventProcess(int event, CardPile pile) {
		pile.revealTop();
		for (CardPile column : tableau) {
			int top = column.getCardCount() - 1;
			// A full Spider run has an ace on top with at least twelve cards under it, and the
			// pile must count at least 13 movable cards.
			if (rule == 2 && top >= 12 && column.getCards()[top].value == 1 && column.getMovableCards().length >= 13) {
				int f = 0;
				while (foundations[f].getCardCount() > 0) f++;
				// Popping thirteen times moves the ace first, so the foundation ends with the king
				// on top.
				for (int i = 0; i < 13; i++) foundations[f].push(column.pop());
				column.revealTop();
			}
		}
		// Every removal ends with the win check.
		eventProcess(EVENT_WON);
	}

	/** Sends the pile's top card to a foundation that takes it. */
	public void eventProcess(int event, CardPile pile, Card card) {
		for (CardPile foundation : foundations) {
			// card must be the pile's top card, since pile.pop is what actually moves it.
			if (foundation.acceptsCard(card)) {
				foundation.push(pile.pop());
				eventProcess(EVENT_MOVED, pile);
				return;
			}
		}
	}
}
