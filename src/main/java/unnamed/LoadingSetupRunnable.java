/*
 * Prepares game data for the loading screen. While the create flag is set, it builds the database,
 * looks up the local user id for the user key, saves that id and clears the flag. Then, if the
 * copy flag is not yet set, it runs DatabasePoker.createDatabase. Last, it sets GameLoading's
 * data-ready flag, which LoadingProgressRunnable polls to speed up the bar.
 */
package unnamed;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.data.DataGame;
import com.pelvavex.danhbaioffline.database.DatabasePoker;
import com.pelvavex.danhbaioffline.game.GameLoading;
import com.pelvavex.danhbaioffline.model.UserTable;

import java.lang.ref.WeakReference;

public class LoadingSetupRunnable implements Runnable  {
	private final WeakReference loadingRef;
	
	public LoadingSetupRunnable(GameLoading loading)  {
		loadingRef = new WeakReference(loading);
	}
	
	@Override
	public void run()  {
		GameLoading loading = (GameLoading)loadingRef.get();
		if (loading != null)  {
			if (MyPreference.getCreateDB(loading.getApplicationContext()))  {
				DataGame.createDatabase(loading.getApplicationContext(),GameLoading.getDatabase(loading));
				GameLoading.setUserId(loading,UserTable.getUserIDLocal(GameLoading.getDatabase(loading), GameLoading.getUserKey(loading)));
				MyPreference.setUserID(loading.getApplicationContext(), GameLoading.getUserId(loading));
				MyPreference.setCreateDB(loading.getApplicationContext(), false);
			}
			// The copy flag is set only when createDatabase succeeds, so a failed copy is
			// attempted again at the next start.
			if (!MyPreference.getCopyDB(loading.getApplicationContext()))  {
				DatabasePoker database = DatabasePoker.getInstance(loading);
				try {
					database.createDatabase();
					MyPreference.setCopyDB(loading.getApplicationContext(), true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Data-ready is set even when the copy throws, so the progress bar never waits on a
			// failed copy.
			GameLoading.setDataReady(loading,true);
		}
	}
}
