/*
 * Runs GameMauBinh steps on the handler's thread, chosen by message code. The game is held through
 * a WeakReference, so queued messages do not keep it alive. Code 3 starts a new game, 4 shows a
 * result built from arg1 and arg2, 5 makes the table view visible and 12 shows the delayed result.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelvavex.danhbaioffline.game.GameMauBinh;

import java.lang.ref.WeakReference;

public class MauBinhHandler extends Handler {
    private final WeakReference gameRef;

    public MauBinhHandler(GameMauBinh game) {
        this.gameRef = new WeakReference(game);
    }

    public void handleMessage(Message message) {
        GameMauBinh game = (GameMauBinh) this.gameRef.get();
        // Once the game has been collected, every message is dropped without effect.
        if (game != null) {
            switch (message.what) {
                case 3:
                    game.startNewGame(true);
                    break;
                case 4:
                    GameMauBinh.showResult(game, message.arg1, message.arg2);
                    break;
                case 5:
                    GameMauBinh.getTableView(game).setVisibility(View.VISIBLE);
                    break;
                case 12:
                    GameMauBinh.showDelayedResult(game);
                    break;
                default:
                    // Any other code is ignored.
                    break;
            }
        }
    }
}
