/*
 * Runnable that posts message 16 to the game's handler, which then finishes the round or enables
 * the show button.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GameBaCay;

public class BaCayEnableCardsTask implements Runnable  {
	final GameBaCay game;

	public BaCayEnableCardsTask(GameBaCay game) {
		this.game = game;
	}
	@Override
	public void run() {
		GameBaCay.getHandler(game).sendEmptyMessage(16);
	}
}
