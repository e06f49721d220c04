/*
 * Base pile for the solitaire board. It keeps its cards in a fixed 104-slot array with a count,
 * positions each card through layoutCard, tests touches against the rectangle of the top card, and
 * draws either the top card or an empty anchor. create picks one of eight subclasses from a style
 * code and then attaches the Rules and the type. Subclasses override layoutCard, draw, popAt and
 * the touch hooks. In this base class every move and card is refused and every touch returns
 * false. A card is laid out when it is pushed, and every card is laid out again on setOrigin.
 */
package unnamed;

import android.graphics.Canvas;

import com.pelvavex.danhbaioffline.solitaire.Card;
import com.pelvavex.danhbaioffline.solitaire.DrawCard;
import com.pelvavex.danhbaioffline.solitaire.MoveCard;
import com.pelvavex.danhbaioffline.solitaire.Rules;

public class CardPile
{
    protected Rules rules;
    protected boolean enabled;
    /**
     * Written by setEnabled but not by setEnabledRaw; savedOffset and savedSpacing pair with
     * offset and spacing in the same way.
     */
    protected boolean enabledSaved;
    protected int baseX;
    protected int baseY;
    protected int gap;
    protected int offset;
    protected int savedOffset;
    protected int spacing;
    protected int savedSpacing;
    protected int paddingTop;
    protected int paddingBottom;
    protected float originX;
    protected float originY;
    /**
     * Slots 0 to cardCount-1 hold the pile from bottom to top, and pop nulls the slot it vacates.
     */
    protected Card[] cards;
    protected int cardCount;
    /**
     * The face-up count is derived as cardCount minus this value.
     */
    protected int faceDownCount;
    /**
     * -1 means unset, so hitTest falls back to the top card's own edges; limitBottom at -1
     * likewise turns off the bottom clamp.
     */
    protected float limitLeft;
    protected float limitRight;
    protected float limitBottom;
    /**
     * Stays -1 until create or setType assigns it.
     */
    private int type;
    protected boolean highlighted;
    
    public CardPile()
    {
        this.originX = 1.0f;
        this.originY = 1.0f;
        this.cards = new Card[104];
        this.cardCount = 0;
        this.faceDownCount = 0;
        this.limitLeft = -1.0f;
        this.limitRight = -1.0f;
        this.limitBottom = -1.0f;
        this.type = -1;
        this.highlighted = false;
    }
    
    /**
     * Each style from 1 to 8 maps to one subclass, so create(3, t, r) returns a StockPile with
     * rules r and type t.
     */
    public static CardPile create(final int style, final int type, final Rules rules) {
        CardPile pile = null;
        switch (style) {
            case 1: {
                pile = new FoundationPile();
                break;
            }
            case 2: {
                pile = new TableauPile();
                break;
            }
            case 3: {
                pile = new StockPile();
                break;
            }
            case 4: {
                pile = new WastePile();
                break;
            }
            case 5: {
                pile = new SpiderPile();
                break;
            }
            case 6: {
                pile = new FreeCellTableauPile();
                break;
            }
            case 7: {
                pile = new FreeCellPile();
                break;
            }
            case 8: {
                pile = new GenericPile();
                break;
            }
            default: {
                break;
            }
        }
        pile.setRules(rules);
        pile.setType(type);
        return pile;
    }
    
    public Card[] getCards() {
        return this.cards;
    }
    
    public int getCardCount() {
        return this.cardCount;
    }
    
    public int getFaceDownCount() {
        return this.faceDownCount;
    }
    
    public float getLimitLeft() {
        return this.limitLeft;
    }
    
    public int getType() {
        return this.type;
    }
    
    public float getLimitRight() {
        return this.limitRight;
    }
    
    public int getFaceUpCount() {
        return this.cardCount - this.faceDownCount;
    }
    
    /**
     * Returns 1 or 0 rather than a boolean.
     */
    public int hasCards() {
        return this.cardCount > 0 ? 1 : 0;
    }
    
    public float getOriginX() {
        return this.originX;
    }
    
    public float getOriginY() {
        return this.originY;
    }
    
    public void setLimitBottom(final float limitBottom) {
        this.limitBottom = limitBottom;
    }
    
    public void setFaceDownCount(final int faceDownCount) {
        this.faceDownCount = faceDownCount;
    }
    
    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
    }
    
    /**
     * Does nothing in the base pile.
     */
    public void setCapacity(final int capacity) {
    }
    
    public void setType(final int type) {
        this.type = type;
    }
    
    /**
     * Does nothing here; WastePile overrides it to set how many cards it spreads.
     */
    public void setFanCount(final int fanCount) {
    }
    
    /**
     * The base layout stacks every card exactly on the origin, which is why draw only needs the
     * top card.
     */
    protected void layoutCard(final int index) {
        this.cards[index].SetPosition(this.originX, this.originY);
    }
    
    public void setBaseX(final int baseX) {
        this.baseX = baseX;
    }
    
    public void setBaseY(final int baseY) {
        this.baseY = baseY;
    }
    
    public void setGap(final int gap) {
        this.gap = gap;
    }
    
    /**
     * Sets the current and saved offset together. setOffsetRaw changes only the current value, and
     * setSavedOffset changes only the saved copy.
     */
    public void setOffset(final int offset) {
        this.savedOffset = (this.offset = offset);
    }
    
    public void setOffsetRaw(final int offset) {
        this.offset = offset;
    }
    
    public void setSavedOffset(final int savedOffset) {
        this.savedOffset = savedOffset;
    }
    
    /**
     * Same pairing as setOffset: both values here, and only one value in the Raw and Saved
     * variants.
     */
    public void setSpacing(final int savedSpacing) {
        this.savedSpacing = (this.spacing = savedSpacing);
    }
    
    public void setSpacingRaw(final int spacing) {
        this.spacing = spacing;
    }
    
    public void setSavedSpacing(final int savedSpacing) {
        this.savedSpacing = savedSpacing;
    }
    
    public void setPaddingTop(final int paddingTop) {
        this.paddingTop = paddingTop;
    }
    
    public void setPaddingBottom(final int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
    
    /**
     * Moves the anchor and re-lays every card from the bottom up, so layouts that depend on
     * cardCount are refreshed as well.
     */
    public void setOrigin(final float originX, final float originY) {
        this.originX = originX;
        this.originY = originY;
        for (int i = 0; i < this.cardCount; ++i) {
            this.layoutCard(i);
        }
    }
    
    /**
     * Lays out only the new card. The array has 104 slots, so the pile must stay within that many
     * cards.
     */
    public void push(final Card card) {
        this.cards[this.cardCount++] = card;
        this.layoutCard(this.cardCount - 1);
    }
    
    /**
     * Pushes in DumpCards order, so index 0 of the move ends up lowest in this pile.
     */
    public void pushAll(final MoveCard moveCard) {
        final int count = moveCard.GetCount();
        final Card[] dumpCards = moveCard.DumpCards();
        for (int i = 0; i < count; ++i) {
            this.push(dumpCards[i]);
        }
    }
    
    public boolean canAcceptMove(final MoveCard moveCard, final int moveLimit) {
        return false;
    }
    
    public boolean acceptsCard(final Card card) {
        return false;
    }
    
    public Card[] getMovableCards() {
        return null;
    }
    
    /**
     * An empty pile or a point off the top card gives null and leaves the pile unchanged.
     */
    public Card popAt(final float x, final float y) {
        if (this.cardCount > 0 && this.hitTopCard(x, y)) {
            return this.pop();
        }
        return null;
    }
    
    /**
     * Needs cardCount above zero, which popAt checks first. Nulling the slot keeps no reference
     * above cardCount.
     */
    public Card pop() {
        final Card card = this.cards[--this.cardCount];
        this.cards[this.cardCount] = null;
        return card;
    }
    
    public boolean onTap(final float x, final float y) {
        return false;
    }
    
    /**
     * Turns the top card face up only when every remaining card is face down. With 3 cards and
     * faceDownCount 3, the count drops to 2 and the method returns true; with faceDownCount 2,
     * nothing changes and it returns false.
     */
    public boolean revealTop() {
        if (this.cardCount > 0 && this.faceDownCount > 0 && this.faceDownCount == this.cardCount) {
            --this.faceDownCount;
            return true;
        }
        return false;
    }
    
    public boolean onDoubleTap(final float x, final float y) {
        return false;
    }
    
    public boolean onDragEnd(final float x, final float y) {
        return false;
    }
    
    /**
     * The area starts at the top card, or at the origin when the pile is empty. spread widens each
     * side by Card.WIDTH * spread / 2 and the top and bottom by Card.HEIGHT * spread / 2, so
     * spread = 2 adds one full card. With fromOrigin true, the top edge is taken from originY
     * instead.
     */
    private boolean hitTest(final float x, final float y, final boolean fromOrigin, final int spread) {
        float cardX = (this.cardCount == 0) ? this.originX : this.cards[this.cardCount - 1].GetX();
        // Unset side limits default to the top card's span, from its x to x + Card.WIDTH.
        float limitLeft = (this.limitLeft == -1.0f) ? cardX : this.limitLeft;
        float limitRight = (this.limitRight == -1.0f) ? (cardX + Card.WIDTH) : this.limitRight;
        float cardY;
        if (this.cardCount == 0 || fromOrigin) {
            cardY = this.originY;
        }
        else {
            cardY = this.cards[this.cardCount - 1].GetY();
        }
        final float left = limitLeft - Card.WIDTH * spread / 2;
        final float right = limitRight + Card.WIDTH * spread / 2;
        final float top = cardY - Card.HEIGHT * spread / 2;
        // The bottom always follows the top card, or the origin when the pile is empty, even when
        // fromOrigin raised the top edge, so hitPileBottom spans from the origin down to the top
        // card.
        float bottom = (this.cardCount > 0) ? this.cards[this.cardCount - 1].GetY() : this.originY;
        bottom = bottom + Card.HEIGHT + Card.HEIGHT * spread / 2;
        // When the area reaches within 10 of limitBottom, or past it, bottom snaps to limitBottom.
        // With limitBottom 500, a bottom of 495 grows to 500, a bottom of 600 shrinks to 500, and
        // a bottom of 480 stays.
        if (this.limitBottom != -1.0f && bottom + 10.0f >= this.limitBottom) {
            bottom = this.limitBottom;
        }
        return x >= left && x <= right && y >= top && y <= bottom;
    }
    
    /**
     * The exact top-card rectangle, with no margin.
     */
    protected boolean hitTopCard(final float x, final float y) {
        return this.hitTest(x, y, false, 0);
    }
    
    protected boolean hitStack(final float x, final float y, final int spread) {
        return this.hitTest(x, y, false, spread);
    }
    
    /**
     * Covers the whole column from the origin to the top card.
     */
    protected boolean hitPileBottom(final float x, final float y) {
        return this.hitTest(x, y, true, 0);
    }
    
    /**
     * An empty pile draws its anchor, in the highlighted style when highlighted is set.
     */
    public void draw(final DrawCard drawCard, final Canvas canvas) {
        if (this.cardCount == 0) {
            drawCard.drawEmptyAnchor(canvas, this.originX, this.originY, this.highlighted);
        }
        else {
            drawCard.DrawCard(canvas, this.cards[this.cardCount - 1]);
        }
    }
    
    public void setLimitLeft(final float limitLeft) {
        this.limitLeft = limitLeft;
    }
    
    public void setLimitRight(final float limitRight) {
        this.limitRight = limitRight;
    }
    
    /**
     * Sets both the current and the saved flag; setEnabledRaw changes only the current flag.
     */
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        this.enabledSaved = enabled;
    }
    
    public void setEnabledRaw(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setRules(final Rules rules) {
        this.rules = rules;
    }
}
