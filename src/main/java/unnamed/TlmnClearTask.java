/*
 * Runnable that sends message code 5 to the game's handler, the code that GameTlmnHandler answers
 * by clearing the play view.
 */
package unnamed;

import android.os.Message;

import com.pelvavex.danhbaioffline.game.GameTLMN;

public class TlmnClearTask implements Runnable {

    final GameTLMN game;

    public TlmnClearTask(GameTLMN game) {
        this.game = game;
    }
    @Override
    public void run() {
        Message message = game.getHandler(game).obtainMessage(5);
        game.getHandler(game).sendMessage(message);
    }
}
