/*
 * Drives the loading bar from 0 to 1000 in its own loop, then opens the lobby. Progress creeps by
 * 1 every 80 ms until GameLoading's data-ready flag, set by LoadingSetupRunnable, turns true.
 * After that it steps 15 every 50 ms below 500 and 20 every 20 ms from 500 up.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelvavex.danhbaioffline.game.GameLoading;
import com.pelvavex.danhbaioffline.game.GameLobby;

import java.lang.ref.WeakReference;

public class LoadingProgressRunnable implements Runnable  {
	private int progress = 0;
	private final WeakReference loadingRef;

	public LoadingProgressRunnable(GameLoading loading) {
		loadingRef = new WeakReference(loading);
		GameLoading.getProgressView(loading).reset();
		GameLoading.getProgressView(loading).setVisibility(View.VISIBLE);
	}
	
	@Override
	public void run()  {
		GameLoading loading = (GameLoading)loadingRef.get();
		if (loading != null)  {
			while (progress < 1000)  {
				// faster progress once the data is ready
				if (GameLoading.isDataReady(loading))  {
					// From 0 with data ready, 34 steps of 15 reach 510 in about 1.7 s, then 25
					// steps of 20 overshoot to 1010 in about 0.5 s.
					if (progress >= 500)  {
						progress += 20;
						try {
							Thread.sleep(20);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}  else  {
						progress += 15;
						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				} else { 
					progress++;
					try {
						Thread.sleep(80);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// The clamp keeps the view at most 1000, and stopCreatePokers is called only on
				// the final pass.
				if (progress >= 1000)
					progress = 1000;
				GameLoading.getProgressView(loading).setProgress(progress);
				if (progress >= 1000)
					GameLoading.getProgressView(loading).stopCreatePokers();
			}
			try {
				// A 1.5 s pause at full progress comes before switching to the lobby and finishing
				// this activity.
				Thread.sleep(1500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			loading.startActivity(new Intent(loading,GameLobby.class));
			loading.finish();
		}
	}
}
