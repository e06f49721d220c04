/*
 * Builds a shuffled deck of cards numbered 1 to 13 across a chosen number of suits, then serves it
 * as a stack. Cards are popped from and pushed to the index cardCount.
 */
package com.pelvavex.danhbaioffline.solitaire;

import java.util.Random;

public class Deck
{
	private int cardCount;
	private Card[] cards;
	
	public Deck(int decks)
	{
		initialize(decks, 4);
	}
	
	public Deck (int decks, int suit) {
        // Scales decks so the deck still totals decks*52 cards: decks 1, suit 2 gives 2*13*2 = 52.
        if (suit == 2) decks *= 2;
        else if (suit == 1) decks *= 4;
        initialize(decks, suit);
    }

    private void initialize(int decks, int suit) {
        // The array is sized exactly, for example decks 2 and suit 4 give 104. PushCard can only
        // refill slots freed by PopCard, and pushing onto a full deck throws
        // ArrayIndexOutOfBoundsException.
        cardCount = decks * 13 * suit;
        cards = new Card[cardCount];
        for (int i = 0; i < decks; ++i)
        for (int j = 0; j < suit; ++j)
        for (int k = 0; k < 13; ++k) cards[i * suit * 13 + j * 13 + k] = new Card(k + 1, j);
        Shuffle();
        Shuffle();
        Shuffle();
    }
    
    public void PushCard(Card card) {
        cards[cardCount++] = card;
    }

    public Card PopCard() {
        if (cardCount > 0) return cards[--cardCount];
        return null;
    }

    public boolean Empty() {
        return cardCount == 0;
    }
    
    public void Shuffle() {
        // Fisher–Yates shuffle over the first cardCount cards: each position from the top down
        // swaps with a random index at or below it.
        int pos = cardCount - 1;
        Random r = new Random();
        while (pos > 0) {
            int newpos = r.nextInt(pos + 1);
            Card tmp = cards[newpos];
            cards[newpos] = cards[pos];
            cards[pos--] = tmp;
        }
    }
}
