/*
 * A foundation pile that takes single cards only: an ace (value 1) on an empty pile, then the next
 * value up in the top card's suit.
 */
package unnamed;

import com.pelvavex.danhbaioffline.solitaire.Card;
import com.pelvavex.danhbaioffline.solitaire.MoveCard;

/**
 * Builds up by suit from the ace.
 */
class FoundationPile extends CardPile
{
    @Override
    public boolean acceptsCard(final Card card) {
        if (this.cardCount == 0) {
            return card.value == 1;
        }
        final Card top = this.cards[this.cardCount - 1];
        return card.suit == top.suit && card.value == top.value + 1;
    }
    
    @Override
    public boolean canAcceptMove(final MoveCard moveCard, final int moveLimit) {
        // moveLimit is ignored, and any run of two or more cards is refused.
        return moveCard.GetCount() == 1 && this.acceptsCard(moveCard.DumpCards()[0]);
    }
    
    @Override
    public boolean onDragEnd(final float x, final float y) {
        // A drop counts only on the top card, and rules.take then decides the move.
        return this.hitTopCard(x, y) && this.rules.take(this);
    }
}
