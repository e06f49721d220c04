/*
 * Runnable form of message 3 for GameMauBinh's handler, so a new game can be posted or scheduled.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GameMauBinh;

/**
 * When run, sends empty message 3 to the game handler. arg1 and arg2 stay zero.
 */
public class MauBinhNewGameRunnable implements Runnable {
    final GameMauBinh game;

    public MauBinhNewGameRunnable(GameMauBinh gameMauBinh) {
        this.game = gameMauBinh;
    }

    public void run() {
        GameMauBinh.getHandler(this.game).sendEmptyMessage(3);
    }
}
