/*
 * Dispatches GameBaCay's message codes. Code 5 starts a round and disables the start button if the
 * game is then playing. Code 17 shows the result and posts the restart task two seconds later.
 * Code 16 either finishes an over round and queues code 20, or enables the show button and shows
 * the player's card. Code 20 ends the round. The game is held weakly, so messages that arrive
 * after it is collected do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.pelvavex.danhbaioffline.game.GameBaCay;

import java.lang.ref.WeakReference;

public class BaCayHandler extends Handler {
	private final WeakReference gameRef;

	public BaCayHandler(GameBaCay game)  {
		super();
		gameRef = new WeakReference(game);
	}
	@Override
	public void handleMessage(Message msg)  {
		GameBaCay game = (GameBaCay)gameRef.get();
		if (game != null)  {
			switch (msg.what)  {
			case 5: 
				game.startRound();
				if (game.gameState == GameBaCay.STATE_PLAYING)
					GameBaCay.getStartButton(game).setEnabled(false);
				break;
			case 17:
				game.showResult();
				postDelayed(GameBaCay.getRestartTask(game), 2000);
				break;
			case 16:
				if (GameBaCay.isRoundOver(game))  {
					GameBaCay.finishRound(game);
					sendEmptyMessage(20);
				}  else  {
					GameBaCay.getShowButton(game).setEnabled(true);
					game.playerHand.showCard();
				}
				break;
			case 20:
				GameBaCay.endRound(game);
				break;
			}
		}
	}
}
