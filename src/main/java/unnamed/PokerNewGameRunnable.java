/*
 * Starts a new poker game, then sends message 5 to the game's handler; the message is queued only
 * after the new-game setup has run.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GamePoker;

public class PokerNewGameRunnable implements Runnable {
    final GamePoker poker;

    public PokerNewGameRunnable(GamePoker gamePoker) {
        this.poker = gamePoker;
    }

    public void run() {
        this.poker.startNewGame(true);
        GamePoker.getHandler(this.poker).sendEmptyMessage(5);
    }
}
