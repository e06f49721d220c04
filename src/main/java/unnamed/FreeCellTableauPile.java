/*
 * A FreeCell column that stacks like TableauPile but halves the move limit when it is an empty
 * target, for example 8 cards to 4.
 */
package unnamed;

import com.pelvavex.danhbaioffline.solitaire.MoveCard;

class FreeCellTableauPile extends TableauPile
{
    @Override
    public boolean canAcceptMove(final MoveCard moveCard, final int moveLimit) {
        // The limit counted this column as a free one, which it is not when it is the target.
        return super.canAcceptMove(moveCard, this.cardCount == 0 ? moveLimit / 2 : moveLimit);
    }
}
