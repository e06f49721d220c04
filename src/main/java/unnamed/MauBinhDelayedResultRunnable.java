/*
 * Wraps sending message 12 as a Runnable, so a caller can post it or delay it. GameMauBinh's
 * handler then does the work.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GameMauBinh;

/**
 * When run, sends empty message 12 to the game handler. arg1 and arg2 stay zero.
 */
public class MauBinhDelayedResultRunnable implements Runnable {
    final GameMauBinh game;

    public MauBinhDelayedResultRunnable(GameMauBinh gameMauBinh) {
        this.game = gameMauBinh;
    }

    public void run() {
        GameMauBinh.getHandler(this.game).sendEmptyMessage(12);
    }
}
