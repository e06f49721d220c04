/*
 * popAt always returns null, so no touch lifts a card off this pile.
 */
package unnamed;

import com.pelvavex.danhbaioffline.solitaire.Card;

/**
 * Spider's foundation: the rules put each full run here, and nothing leaves it.
 */
class GenericPile extends CardPile
{
    @Override
    public Card popAt(final float x, final float y) {
        return null;
    }
}
