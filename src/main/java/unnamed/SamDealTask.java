/*
 * Runnable form of message 3 for GameSam's handler. Whoever posts it with a delay decides when
 * that message is handled.
 */
package unnamed;

import android.os.Message;

import com.pelvavex.danhbaioffline.game.GameSam;

public class SamDealTask implements Runnable {
    final GameSam sam;

    public SamDealTask(GameSam sam) {
        this.sam = sam;
    }

    public void run() {
        // Takes message 3 from the handler's pool and sends it at once, with no arguments set.
        Message message = GameSam.getHandler(sam).obtainMessage(3);
        GameSam.getHandler(sam).sendMessage(message);
    }
}
