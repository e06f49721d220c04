/*
 * Runnable that posts message 20 to the game's handler, which then calls GameBaCay.endRound on the
 * handler's thread.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GameBaCay;

public class BaCayEndRoundTask implements Runnable  {
	final GameBaCay game;

	public BaCayEndRoundTask(GameBaCay game)  {
		this.game = game;
	}
	@Override
	public void run() {
		GameBaCay.getHandler(game).sendEmptyMessage(20);
	}
}
