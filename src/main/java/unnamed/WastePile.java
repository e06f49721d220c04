/*
 * Waste pile that spreads its last fanCount cards to the right, half a card width apart, and keeps
 * older cards stacked at the origin under the first of them. The fan window moves whenever the
 * count changes, so push, pop and revealTop each re-lay every card through setOrigin. Only the
 * fanned cards are drawn.
 */
package unnamed;

import android.graphics.Canvas;

import com.pelvavex.danhbaioffline.solitaire.Card;
import com.pelvavex.danhbaioffline.solitaire.DrawCard;

class WastePile extends CardPile
{
    /**
     * A value of 1 keeps every card stacked at the origin, as in the base pile.
     */
    private int fanCount;
    
    public WastePile() {
        this.fanCount = 1;
    }
    
    @Override
    public void setFanCount(final int fanCount) {
        this.fanCount = fanCount;
    }
    
    @Override
    protected void layoutCard(final int index) {
        if (this.fanCount == 1) {
            this.cards[index].SetPosition(this.originX, this.originY);
        }
        else if (index < this.cardCount - this.fanCount) {
            this.cards[index].SetPosition(this.originX, this.originY);
        }
        else {
            final int firstFanned = this.cardCount - this.fanCount;
            int offset;
            // With fewer cards than fanCount, firstFanned is negative and the spread starts at
            // card 0.
            if (firstFanned < 0) {
                offset = 0;
            }
            else {
                offset = firstFanned;
            }
            // With fanCount 3 and 5 cards, firstFanned is 2: cards 0 to 2 sit at originX, card 3
            // at originX + WIDTH/2, and card 4 at originX + WIDTH.
            this.cards[index].SetPosition(this.originX + (index - offset) * Card.WIDTH / 2, this.originY);
        }
    }
    
    @Override
    public void push(final Card card) {
        super.push(card);
        this.setOrigin(this.originX, this.originY);
    }
    
    /**
     * Re-lays the cards but never turns a card over, and always returns false.
     */
    @Override
    public boolean revealTop() {
        this.setOrigin(this.originX, this.originY);
        return false;
    }
    
    @Override
    public Card pop() {
        final Card card = super.pop();
        this.setOrigin(this.originX, this.originY);
        return card;
    }
    
    @Override
    public void draw(final DrawCard drawCard, final Canvas canvas) {
        if (this.cardCount == 0) {
            drawCard.drawEmptyAnchor(canvas, this.originX, this.originY, this.highlighted);
        }
        else {
            for (int i = this.cardCount - this.fanCount; i < this.cardCount; ++i) {
                if (i >= 0) {
                    drawCard.DrawCard(canvas, this.cards[i]);
                }
            }
        }
    }
}
