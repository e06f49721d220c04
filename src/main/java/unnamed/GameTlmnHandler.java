/*
 * Message handler for a GameTLMN round that holds the game through a weak reference, so pending
 * messages don't keep it alive and are dropped once it is gone. Code 1 shows an empty deal view,
 * resetting the table first when currentPos is 6. Code 3 deals and hides it. Code 4 sets
 * currentPos from the player at index arg1, shows that player's cards and schedules the next turn
 * after 2 seconds. Code 5 clears the play view and schedules the clear task after 1 second.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelvavex.danhbaioffline.game.GameTLMN;

import java.lang.ref.WeakReference;
import java.util.Vector;

public class GameTlmnHandler extends Handler {

    private final WeakReference gameRef;

    public GameTlmnHandler(GameTLMN game)
    {
        this.gameRef = new WeakReference(game);
    }

    @Override
    public void handleMessage(Message msg)
    {
        GameTLMN game = (GameTLMN)gameRef.get();
        if(game != null)
        {
            switch(msg.what)
            {
                case 1:
                    if(game.currentPos == 6)
                        game.resetTable();
                    game.dealView.setCardVector(new Vector<>());
                    game.dealView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    GameTLMN.dealCards(game);
                    game.dealView.setVisibility(View.GONE);
                    break;
                case 4:
                    game.currentPos = game.players[msg.arg1].getPos();
                    game.setTurnPos(game.currentPos);
                    game.playView.setCardVector(game.players[msg.arg1].getCards());
                    game.playAnimation();
                    postDelayed(GameTLMN.getNextTurnTask(game), 2000);
                    break;
                case 5:
                    game.playView.clearAllCard();
                    postDelayed(GameTLMN.getClearTask(game), 1000);
                    break;
                default:
                    break;
            }
        }
    }
}
