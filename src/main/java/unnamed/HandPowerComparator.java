/*
 * A raw Comparator that orders HandPower objects by their own compareTo.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GamePoker;
import com.pelvavex.danhbaioffline.poker.HandPower;

import java.util.Comparator;

public class HandPowerComparator implements Comparator {
    final GamePoker poker;

    public HandPowerComparator(GamePoker gamePoker) {
        this.poker = gamePoker;
    }

    /**
     * Both arguments are cast, so any other type throws ClassCastException, and a null first
     * argument throws NullPointerException.
     */
    public int compare(Object obj, Object obj2) {
        return compareHands((HandPower) obj, (HandPower) obj2);
    }

    public int compareHands(HandPower o1, HandPower o2) {
        return o1.compareTo(o2);
    }
}
