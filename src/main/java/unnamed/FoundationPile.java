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
    public boolean canAcceptMove(final MoveCard moveCard, final int n) {
        return moveCard.GetCount() == 1 && this.acceptsCard(moveCard.DumpCards()[0]);
    }
    
    @Override
    public boolean onDragEnd(final float n, final float n2) {
        return this.hitTopCard(n, n2) && this.rules.take(this);
    }
}
