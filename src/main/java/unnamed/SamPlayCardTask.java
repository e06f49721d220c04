/*
 * Runnable for a free bot turn. The bot at currentIndex chooses cards with getCardPlay, from the
 * hand size and the game's play option, and a non-empty choice is sent through
 * SessionManager.playCard. An empty choice sends nothing and does not mark the player as skipping.
 */
package unnamed;

import com.pelvavex.danhbaioffline.android.AndroidSam;
import com.pelvavex.danhbaioffline.game.GameSam;
import com.pelvavex.danhbaioffline.server.SessionManager;

import java.util.Vector;

public class SamPlayCardTask implements Runnable
{
    final GameSam game;
    public SamPlayCardTask(GameSam sam) {
        this.game = sam;
    }
    @Override
    public void run() {
        AndroidSam bot = (AndroidSam)game.getBots(game).get(game.currentIndex);
        Vector<Integer> play = bot.getCardPlay(game.playerHand.getCardID().size(), game.getPlayOption(game));
        if(!play.isEmpty()) {
            Integer[] cardid = play.toArray(new Integer[play.size()]);
            SessionManager.getInstance().playCard(game.players[game.currentIndex].getUsername(), game.players[game.currentIndex].getPos(), cardid);
        }
    }
}
