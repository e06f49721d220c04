/*
 * Sends an empty message 21 to the poker game's handler, and holds the game with a strong
 * reference.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GamePoker;

public class PokerDealRunnable implements Runnable {
    final GamePoker poker;

    public PokerDealRunnable(GamePoker gamePoker) {
        this.poker = gamePoker;
    }

    public void run() {
        GamePoker.getHandler(this.poker).sendEmptyMessage(21);
    }
}
