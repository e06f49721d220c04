/*
 * Runnable for a free bot turn. The bot at currentIndex chooses cards from the hand size alone,
 * with no play option as in the Sam task, and a non-empty choice goes to SessionManager.playCard.
 * An empty choice sends nothing.
 */
package unnamed;

import com.pelvavex.danhbaioffline.android.AndroidTLMN;
import com.pelvavex.danhbaioffline.game.GameTLMN;
import com.pelvavex.danhbaioffline.server.SessionManager;

import java.util.Vector;

public class TlmnPlayCardTask implements Runnable {

    final GameTLMN game;

    public TlmnPlayCardTask(GameTLMN game) {
        this.game = game;
    }

    @Override
    public void run() {
        AndroidTLMN bot = (AndroidTLMN)game.getBots(game).get(game.currentIndex);
        Vector<Integer> play = bot.getCardPlay(game.playerHand.getCardID().size());
        if(!play.isEmpty()) {
            Integer[] cardid = play.toArray(new Integer[play.size()]);
            SessionManager.getInstance().playCard(game.players[game.currentIndex].getUsername(), game.players[game.currentIndex].getPos(), cardid);
        }
    }
}
