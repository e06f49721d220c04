/*
 * Narrowing runs to one suit shortens getMovableCards only. acceptsCard still uses the rules'
 * stacks.
 */
package unnamed;

import com.pelvavex.danhbaioffline.solitaire.Card;

/**
 * Any card one lower goes on, but only a run of one suit moves.
 */
class SpiderPile extends TableauPile
{
    @Override
    protected boolean runs(final Card under, final Card over) {
        return over.suit == under.suit && super.runs(under, over);
    }
}
