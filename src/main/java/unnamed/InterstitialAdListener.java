/*
 * Shows the interstitial ad as soon as it has loaded, then calls the base AdListener's onAdLoaded.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvavex.danhbaioffline.game.BaseGame;

public class InterstitialAdListener extends AdListener  {
	final BaseGame game;
	final InterstitialAd ad;

	public InterstitialAdListener(BaseGame game, InterstitialAd ad) {
		this.game = game;
		this.ad = ad;
	}
	@Override
	public void onAdLoaded() {
		ad.show();
		super.onAdLoaded();
	}
}
