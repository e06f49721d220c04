/*
 * Runnable form of message 3 for GameTLMN's handler, so the deal can be posted or delayed like any
 * other task.
 */
package unnamed;

import android.os.Message;

import com.pelvavex.danhbaioffline.game.GameTLMN;

public class TlmnDealTask implements Runnable {

    final GameTLMN game;

    public TlmnDealTask(GameTLMN game) {
        this.game = game;
    }

    @Override
    public void run() {
        // Message 3 makes GameTlmnHandler deal the cards, then hide the deal view.
        Message message = game.getHandler(game).obtainMessage(3);
        game.getHandler(game).sendMessage(message);
    }
}
