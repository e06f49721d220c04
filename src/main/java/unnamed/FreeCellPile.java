/*
 * An empty cell takes any single card. moveLimit is ignored, so runs never land in a cell.
 */
package unnamed;

import com.pelvavex.danhbaioffline.solitaire.MoveCard;

/**
 * A free cell holds one card.
 */
class FreeCellPile extends TableauPile
{
    @Override
    public boolean canAcceptMove(final MoveCard moveCard, final int moveLimit) {
        return this.cardCount == 0 && moveCard.GetCount() == 1;
    }
}
