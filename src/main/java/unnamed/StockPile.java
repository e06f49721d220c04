/*
 * Stock pile that never gives up a card by touch and draws its top card face down. A tap inside
 * the top card's area, or on the anchor when the pile is empty, raises rules.eventAlert(1, this).
 */
package unnamed;

import android.graphics.Canvas;

import com.pelvavex.danhbaioffline.solitaire.Card;
import com.pelvavex.danhbaioffline.solitaire.DrawCard;

class StockPile extends CardPile
{
    @Override
    public Card popAt(final float x, final float y) {
        return null;
    }
    
    @Override
    public boolean onTap(final float x, final float y) {
        if (this.hitTopCard(x, y)) {
            this.rules.eventAlert(1, this);
            return true;
        }
        return false;
    }
    
    @Override
    public void draw(final DrawCard drawCard, final Canvas canvas) {
        if (this.cardCount == 0) {
            drawCard.drawEmptyAnchor(canvas, this.originX, this.originY, this.highlighted);
        }
        else {
            drawCard.drawHiddenCard(canvas, this.cards[this.cardCount - 1]);
        }
    }
}
