/*
 * Runnable that asks the bot at currentIndex whether isBao holds and reports the answer as true or
 * false through SessionManager.samCard, for the username and position of the player at that same
 * index.
 */
package unnamed;

import com.pelvavex.danhbaioffline.android.AndroidSam;
import com.pelvavex.danhbaioffline.game.GameSam;
import com.pelvavex.danhbaioffline.server.SessionManager;

public class SamCardTask implements Runnable
{
    final GameSam game;
    public SamCardTask(GameSam game) {
        this.game = game;
    }

    @Override
    public void run() {
        AndroidSam bot = (AndroidSam)game.getBots(game).get(game.currentIndex);
        if(bot.isBao())
        {
            SessionManager.getInstance().samCard(game.players[game.currentIndex].getUsername(), game.players[game.currentIndex].getPos(), true); //sam duoc
        }
        else
            SessionManager.getInstance().samCard(game.players[game.currentIndex].getUsername(), game.players[game.currentIndex].getPos(), false); //khong duoc sam
    }
}
