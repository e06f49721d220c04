/*
 * Starts a new game with true, then posts message 5 so the handler begins a round.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GameBaCay;

public class BaCayRestartTask implements Runnable  {
	final GameBaCay game;

	public BaCayRestartTask(GameBaCay game)  {
		this.game = game;
	}
	@Override
	public void run() {
		game.startNewGame(true);
		GameBaCay.getHandler(game).sendEmptyMessage(5);
	}
}
