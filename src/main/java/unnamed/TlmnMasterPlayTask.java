/*
 * Runnable for a bot turn that must beat the last play. The bot at currentIndex picks cards with
 * masterCardPlay, from the last play's card IDs and the hand size, and SessionManager.playCard
 * sends them. When nothing is found, the player is marked as skipping and the last play's card IDs
 * are sent in its name instead.
 */
package unnamed;

import com.pelvavex.danhbaioffline.android.AndroidTLMN;
import com.pelvavex.danhbaioffline.game.GameTLMN;
import com.pelvavex.danhbaioffline.server.SessionManager;

import java.util.Vector;

public class TlmnMasterPlayTask implements Runnable {

    final GameTLMN game;

    public TlmnMasterPlayTask(GameTLMN game)
    {
        this.game = game;
    }

    @Override
    public void run()
    {
        AndroidTLMN bot = (AndroidTLMN)game.getBots(game).get(game.currentIndex);
        Vector<Integer> cardplay = bot.masterCardPlay(game.lastPlay.cardID, game.playerHand.getCardID().size());
        if(!cardplay.isEmpty()) {
            Integer[] cardid = cardplay.toArray(new Integer[cardplay.size()]);
            SessionManager.getInstance().playCard(game.players[game.currentIndex].getUsername(), game.players[game.currentIndex].getPos(), cardid);
        } else {
            game.players[game.currentIndex].setIsSkip(true);
            SessionManager.getInstance().playCard(game.players[game.currentIndex].getUsername(), game.players[game.currentIndex].getPos(), game.lastPlay.cardID);
        }
    }
}
