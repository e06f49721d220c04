/*
 * Message handler for a GameSam round that holds the game only through a weak reference, so queued
 * messages don't keep it alive and are ignored once it is collected. Code 1 shows an empty deal
 * view, resetting the table first when currentPos is 6. Code 3 deals and hides that view. Code 4
 * shows one player's cards and schedules the next-turn task 2 seconds later. Code 5 clears the
 * play view and schedules the clear task after 1 second. Code 11 moves the turn marker to the
 * player at currentIndex.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelvavex.danhbaioffline.game.GameSam;

import java.lang.ref.WeakReference;
import java.util.Vector;

public class GameSamHandler extends Handler
{
    private final WeakReference gameRef;

    public GameSamHandler(GameSam game)
    {
        this.gameRef = new WeakReference(game);
    }

    @Override
    public void handleMessage(Message msg)
    {
        GameSam game = (GameSam)gameRef.get();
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
                    GameSam.dealCards(game);
                    game.dealView.setVisibility(View.GONE);
                    break;
                case 4:
                    // arg1 is the index into players of the one whose cards are shown, and that
                    // player's position becomes currentPos.
                    game.currentPos = game.players[msg.arg1].getPos();
                    game.setTurnPos(game.currentPos);
                    game.playView.setCardVector(game.players[msg.arg1].getCards());
                    game.playAnimation();
                    postDelayed(GameSam.getNextTurnTask(game), 2000);
                    break;
                case 5:
                    game.playView.clearAllCard();
                    postDelayed(GameSam.getClearTask(game), 1000);
                    break;
                case 11:
                    game.setTurnPos(game.players[game.currentIndex].getPos());
                    break;
                default:
                    break;
            }
        }
    }
}
