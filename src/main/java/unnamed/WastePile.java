package unnamed;

import android.graphics.Canvas;

import com.pelvavex.danhbaioffline.solitaire.Card;
import com.pelvavex.danhbaioffline.solitaire.DrawCard;

class WastePile extends CardPile
{
    private int fanCount;
    
    public WastePile() {
        this.fanCount = 1;
    }
    
    @Override
    public void setFanCount(final int fanCount) {
        this.fanCount = fanCount;
    }
    
    /**
     * Only the last fanCount cards are spread, each half a card width to the right. For 5 cards
     * with fanCount 3, cards 0 and 1 sit at originX and cards 2, 3 and 4 at originX + 0, WIDTH/2
     * and WIDTH.
     */
    @Override
    protected void layoutCard(final int n) {
        if (this.fanCount == 1) {
            this.cards[n].SetPosition(this.originX, this.originY);
        }
        else if (n < this.cardCount - this.fanCount) {
            this.cards[n].SetPosition(this.originX, this.originY);
        }
        else {
            final int n2 = this.cardCount - this.fanCount;
            final Card card = this.cards[n];
            final float originX = this.originX;
            int offset;
            // With fewer cards than fanCount, n2 is negative and the spread starts at card 0.
            if (n2 < 0) {
                offset = 0;
            }
            else {
                offset = n2;
            }
            card.SetPosition(originX + (n - offset) * Card.WIDTH / 2, this.originY);
        }
    }
    
    @Override
    public void push(final Card card) {
        super.push(card);
        // The fan positions depend on cardCount, so every card is laid out again after a push.
        this.setOrigin(this.originX, this.originY);
    }
    
    @Override
    public boolean revealTop() {
        // This only lays the cards out again and never reports a reveal.
        this.setOrigin(this.originX, this.originY);
        return false;
    }
    
    @Override
    public Card pop() {
        final Card pop = super.pop();
        // Laid out again, so the remaining cards shift into the fan.
        this.setOrigin(this.originX, this.originY);
        return pop;
    }
    
    @Override
    public void draw(final DrawCard drawCard, final Canvas canvas) {
        if (this.cardCount == 0) {
            drawCard.drawEmptyAnchor(canvas, this.originX, this.originY, this.highlighted);
        }
        else {
            // Only the fanned cards are drawn. i < 0 occurs when the pile holds fewer cards than
            // fanCount.
            for (int i = this.cardCount - this.fanCount; i < this.cardCount; ++i) {
                if (i >= 0) {
                    drawCard.DrawCard(canvas, this.cards[i]);
                }
            }
        }
    }
}
