/*
 * Drives poker game steps on the handler's thread from message codes. The game is held weakly, and
 * messages are dropped once it has been collected. Code 5 reports that the game has started. Code
 * 21 moves the turn on, or ends or deals a round. Code 22 shows the result view, reveals the first
 * card view and starts the showdown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelvavex.danhbaioffline.game.GamePoker;

import java.lang.ref.WeakReference;

public class PokerHandler extends Handler {
    private final WeakReference pokerRef;

    public PokerHandler(GamePoker poker) {
        this.pokerRef = new WeakReference(poker);
    }

    public void handleMessage(Message message) {
        GamePoker poker = (GamePoker) this.pokerRef.get();
        if (poker != null) {
            switch (message.what) {
                case 5:
                    poker.onGameStarted();
                    break;
                case 21:
                    // Back at firstTurn, the round is finished if isRoundOver is true or the round
                    // count is at least 4, so a count of 4 finishes even when the round is not
                    // over; otherwise the next round is dealt.
                    if (GamePoker.getCurrentTurn(poker) == poker.firstTurn) {
                        if (GamePoker.isRoundOver(poker) || GamePoker.getRoundCount(poker) >= 4) {
                            GamePoker.finishRound(poker);
                        } else {
                            GamePoker.dealRound(poker);
                        }
                    } else {
                        // The turn advances before the indicator updates, so the indicator draws
                        // the new turn.
                        GamePoker.advanceTurn(poker);
                        GamePoker.updateTurnIndicator(poker);
                    }
                    break;
                case 22:
                    poker.resultView.setVisibility(View.VISIBLE);
                    poker.cardViews[0].showCard();
                    GamePoker.startShowdown(poker);
                    break;
                default:
                    break;
            }
        }
    }
}
