/*
 * Timer task that opens the lobby activity from the loading screen, then finishes the loading
 * activity so back does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.pelvavex.danhbaioffline.game.GameLoading;
import com.pelvavex.danhbaioffline.game.GameLobby;

import java.util.TimerTask;

public class LoadingLobbyTimerTask extends TimerTask  {
	final GameLoading loading;

	public LoadingLobbyTimerTask(GameLoading loading)  {
		super();
		this.loading = loading;
	}
	@Override
	public void run()  {
		loading.startActivity(new Intent(loading,GameLobby.class));
		loading.finish();
	}
}
