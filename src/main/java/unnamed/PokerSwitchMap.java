/*
 * Two int tables indexed by enum ordinal. FOLD, CHECK, CALL and RAISE get 1 to 4, and POT and
 * POT_1_2 get 1 and 2; every other constant stays 0. Each entry is set in its own try that
 * swallows NoSuchFieldError, so a missing constant leaves only its own slot unset.
 */
package unnamed;

import com.pelvavex.danhbaioffline.poker.PokerRaise;
import com.pelvavex.danhbaioffline.poker.PokerState;

// Lookup tables mapping enum ordinals to switch case numbers
public class PokerSwitchMap {
    public static final int[] POKER_STATE = new int[PokerState.values().length];
    public static final int[] POKER_RAISE;

    static {
        try {
            POKER_STATE[PokerState.FOLD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            POKER_STATE[PokerState.CHECK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            POKER_STATE[PokerState.CALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            POKER_STATE[PokerState.RAISE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized by PokerRaise.values() and assigned in the static block, which still lets the
        // field be final.
        POKER_RAISE = new int[PokerRaise.values().length];
        try {
            POKER_RAISE[PokerRaise.POT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            POKER_RAISE[PokerRaise.POT_1_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
