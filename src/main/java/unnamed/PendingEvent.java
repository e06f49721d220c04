/*
 * Holds at most one deferred rules event, made of a type with an optional pile and card, and hands
 * it to Rules.eventProcess when fire is called. An eventType of -1 marks that no event is held,
 * and clear restores that state.
 */
package unnamed;

import com.pelvavex.danhbaioffline.solitaire.Card;
import com.pelvavex.danhbaioffline.solitaire.Rules;

public class PendingEvent
{
    private Rules rules;
    private int eventType;
    private CardPile pile;
    private Card card;
    
    public PendingEvent(final Rules rules) {
        this.rules = rules;
        this.eventType = -1;
        this.card = null;
        this.pile = null;
    }
    
    public void setEvent(final int eventType) {
        this.setEvent(eventType, null, null);
    }
    
    public void setEvent(final int eventType, final CardPile pile) {
        this.setEvent(eventType, pile, null);
    }
    
    public void setEvent(final int eventType, final CardPile pile, final Card card) {
        this.eventType = eventType;
        this.pile = pile;
        this.card = card;
    }
    
    public void clear() {
        this.eventType = -1;
        this.card = null;
        this.pile = null;
    }
    
    public boolean hasEvent() {
        return this.eventType != -1;
    }
    
    /**
     * The fields are copied and cleared before dispatch, so an event that eventProcess sets while
     * it runs stays queued instead of being wiped. The overload is chosen by which values are
     * non-null, and a card without a pile goes to the type-only call.
     */
    public void fire() {
        if (this.hasEvent()) {
            final int eventType = this.eventType;
            final CardPile pile = this.pile;
            final Card card = this.card;
            this.clear();
            if (pile != null && card != null) {
                this.rules.eventProcess(eventType, pile, card);
            }
            else if (pile != null) {
                this.rules.eventProcess(eventType, pile);
            }
            else {
                this.rules.eventProcess(eventType);
            }
        }
    }
}
