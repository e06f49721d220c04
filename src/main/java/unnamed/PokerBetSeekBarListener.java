/*
 * Turns the vertical bet slider's 0 to 100 progress into the poker bet amount and shows that
 * amount as the slider's hint.
 */
package unnamed;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GamePoker;
import com.pelvavex.danhbaioffline.utils.Utils;
import com.pelvavex.danhbaioffline.widget.VerticalProgressSeekBar.VerticalProgressSeekBarListener;

public class PokerBetSeekBarListener implements VerticalProgressSeekBarListener {
    final GamePoker poker;

    public PokerBetSeekBarListener(GamePoker gamePoker) {
        this.poker = gamePoker;
    }

    /**
     * The bet is call + (balance − (committed + call)) × progress / 100 + committed, using integer
     * division. For example, with call 100, committed 50 and balance 1000, progress 50 gives 100 +
     * 425 + 50 = 575, and progress 100 gives exactly 1000, the whole balance.
     */
    public void onProgressChanged(int progressValue) {
        // Scale the bet between the minimum raise and the player's whole balance
        GamePoker.setBetAmount(this.poker, GamePoker.getCallAmount(this.poker) + (((this.poker.players[0].getBalance() - (this.poker.committedBet + GamePoker.getCallAmount(this.poker))) * progressValue) / 100) + this.poker.committedBet);
        GamePoker.getBetSeekBar(this.poker).setHintText(Utils.formatMoneyNormal(GamePoker.getBetAmount(this.poker)) + "$");
        // Only an exact 100 sets the max hint to the all-in label; this listener never changes it
        // back.
        if (progressValue == 100) {
            GamePoker.getBetSeekBar(this.poker).setMaxHintText(this.poker.getString(R.string.poker_allin));
        }
    }
}
