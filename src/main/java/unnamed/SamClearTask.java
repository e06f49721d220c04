/*
 * Runnable form of message 5 for GameSam's handler. Whoever posts it with a delay decides when
 * that message is handled.
 */
package unnamed;

import android.os.Message;

import com.pelvavex.danhbaioffline.game.GameSam;

public class SamClearTask implements Runnable {
    final GameSam sam;

    public SamClearTask(GameSam sam) {
        this.sam = sam;
    }

    public void run() {
        // Takes message 5 from the handler's pool and sends it at once, with no arguments set.
        Message message = GameSam.getHandler(sam).obtainMessage(5);
        GameSam.getHandler(sam).sendMessage(message);
    }
}
