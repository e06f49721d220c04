/*
 * Posts message 17, making the handler show the result and schedule a restart two seconds later.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GameBaCay;

public class BaCayShowResultTask implements Runnable  {
	final GameBaCay game;

	public BaCayShowResultTask(GameBaCay game)  {
		this.game = game;
	}
	@Override
	public void run() {
		GameBaCay.getHandler(game).sendEmptyMessage(17);
	}
}
