/*
 * Lays out a solitaire column and decides what moves on and off it. layoutCard places face-down
 * cards by spacing and face-up ones by offset. setOrigin rescales both from the saved values
 * whenever the column would pass limitBottom, and push and pop call it after every change so the
 * fit follows the card count. The rules decide stacking through emptyTakes and stacks. runs, which
 * subclasses narrow, decides which top cards lift together in getMovableCards and popAt.
 */
package unnamed;

import android.graphics.Canvas;

import com.pelvavex.danhbaioffline.solitaire.Card;
import com.pelvavex.danhbaioffline.solitaire.DrawCard;
import com.pelvavex.danhbaioffline.solitaire.MoveCard;
import com.pelvavex.danhbaioffline.solitaire.Rules;

import java.util.Arrays;

/**
 * A column: face-down cards spaced by spacing, face-up ones by offset. The rules say what stacks.
 */
class TableauPile extends CardPile
{
    @Override
    protected void layoutCard(final int index) {
        // With faceDownCount 3, index 5 sits at originY + 3 × spacing + 2 × offset.
        final int down = Math.min(index, this.faceDownCount);
        this.cards[index].SetPosition(this.originX, this.originY + down * this.spacing + (index - down) * this.offset);
    }
    
    /**
     * A column whose last card would pass limitBottom less paddingBottom squeezes its spacing and
     * offset to fit; one that fits takes the saved ones back.
     */
    @Override
    public void setOrigin(final float originX, final float originY) {
        final int last = Math.max(0, this.cardCount - 1);
        final int down = Math.min(last, this.faceDownCount);
        // need is the last card's distance from the origin at full size. Last index 10 with 4
        // cards face down, savedSpacing 10 and savedOffset 30 gives 40 + 180 = 220 px.
        final int need = down * this.savedSpacing + (last - down) * this.savedOffset;
        final float room = this.limitBottom - this.paddingBottom - originY - Card.HEIGHT;
        // With room 110 that is a scale of 0.5, giving spacing 5 and offset 15. limitBottom −1
        // means no limit, and a room below zero puts every card on the origin.
        final float scale = this.limitBottom == -1.0f || need <= room ? 1.0f : Math.max(0.0f, room) / need;
        this.setSpacingRaw((int) (this.savedSpacing * scale));
        this.setOffsetRaw((int) (this.savedOffset * scale));
        super.setOrigin(originX, originY);
    }
    
    @Override
    public void push(final Card card) {
        super.push(card);
        // Re-running setOrigin after each push or pop refits the spacing to the new card count at
        // the same origin.
        this.setOrigin(this.originX, this.originY);
    }
    
    @Override
    public Card pop() {
        final Card card = super.pop();
        this.setOrigin(this.originX, this.originY);
        return card;
    }
    
    @Override
    public boolean acceptsCard(final Card card) {
        // The top card is passed as the lower card and the new one as the upper, the same order
        // runs uses.
        return this.cardCount == 0 ? this.rules.emptyTakes(card) : this.rules.stacks(this.cards[this.cardCount - 1], card);
    }
    
    @Override
    public boolean canAcceptMove(final MoveCard moveCard, final int moveLimit) {
        // Only the first card dumped from the move is tested against this column, and the whole
        // count must be at most moveLimit.
        return moveCard.GetCount() <= moveLimit && this.acceptsCard(moveCard.DumpCards()[0]);
    }
    
    protected boolean runs(final Card under, final Card over) {
        return this.rules.stacks(under, over);
    }
    
    /**
     * The face-up run at the top that moves together.
     */
    @Override
    public Card[] getMovableCards() {
        int i = this.cardCount - 1;
        // Walks down while the card below is face-up and the pair runs. With 6 cards, 2 of them
        // face down, and runs holding for 3–4 and 4–5 but not 2–3, i stops at 3 and cards 3..5 are
        // returned.
        while (i > this.faceDownCount && this.runs(this.cards[i - 1], this.cards[i])) {
            --i;
        }
        // The max with faceDownCount yields an empty array for an empty or all-face-down column.
        return Arrays.copyOfRange(this.cards, Math.max(i, this.faceDownCount), this.cardCount);
    }
    
    /**
     * The touched card of the movable run and the cards on it go to the rules' MoveCard.
     */
    @Override
    public Card popAt(final float x, final float y) {
        final int movable = this.getMovableCards().length;
        // Searches from the top down because cards overlap, so the card picked at a point is the
        // highest one covering it.
        for (int i = this.cardCount - 1; i >= this.cardCount - movable; --i) {
            final Card card = this.cards[i];
            if (x >= card.GetX() && x <= card.GetX() + Card.WIDTH && y >= card.GetY() && y <= card.GetY() + Card.HEIGHT) {
                for (int k = i; k < this.cardCount; ++k) {
                    // Cards go into rules.move from the touched one upward, so the first one added
                    // is the lowest of the moved run.
                    this.rules.move.add(this.cards[k]);
                }
                while (this.cardCount > i) {
                    // Each pop also refits the spacing, so the remaining cards settle after the
                    // lift.
                    this.pop();
                }
                return card;
            }
        }
        // Returns null when the point misses every movable card.
        return null;
    }
    
    @Override
    public boolean onDoubleTap(final float x, final float y) {
        if (this.getFaceUpCount() > 0 && this.hitTopCard(x, y)) {
            // Only a face-up top card that is hit raises the foundation event. The rules handle it
            // later through pending.
            this.rules.pending.setEvent(Rules.EVENT_FOUNDATION, this, this.cards[this.cardCount - 1]);
            return true;
        }
        return false;
    }
    
    @Override
    public boolean onDragEnd(final float x, final float y) {
        return this.hitTopCard(x, y) && this.rules.take(this);
    }
    
    @Override
    public void draw(final DrawCard drawCard, final Canvas canvas) {
        if (this.cardCount == 0) {
            drawCard.drawEmptyAnchor(canvas, this.originX, this.originY, this.highlighted);
        }
        // Cards are drawn from the bottom up, so each later card covers the one before it.
        for (int i = 0; i < this.cardCount; ++i) {
            if (i < this.faceDownCount) {
                drawCard.drawHiddenCard(canvas, this.cards[i]);
            }
            else {
                drawCard.DrawCard(canvas, this.cards[i]);
            }
        }
    }
}
