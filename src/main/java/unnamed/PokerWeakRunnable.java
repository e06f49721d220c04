/*
 * Sends message 21 to the poker game's handler, but holds the game weakly and does nothing if it
 * has been collected before run is called.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GamePoker;

import java.lang.ref.WeakReference;

public class PokerWeakRunnable implements Runnable {
    private final WeakReference pokerRef;

    public PokerWeakRunnable(GamePoker gamePoker) {
        this.pokerRef = new WeakReference(gamePoker);
    }

    public void run() {
        GamePoker gamePoker = (GamePoker) this.pokerRef.get();
        if (gamePoker != null) {
            GamePoker.getHandler(gamePoker).sendEmptyMessage(21);
        }
    }
}
