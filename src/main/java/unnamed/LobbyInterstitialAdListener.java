/*
 * Handles the lobby's interstitial ad. It shows the ad the moment it loads and records that time.
 * On close it pays the player 10000 when more than the lobby's ad interval has passed since the
 * load. isShow is cleared on every outcome, and each callback ends by calling AdListener's own.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;
import com.pelvavex.danhbaioffline.model.UserTable;
import com.pelvavex.danhbaioffline.utils.Utils;

/**
 * Interstitial ad callbacks for the lobby. Loaded, closed and failed all clear isShow.
 */
public class LobbyInterstitialAdListener extends AdListener {
    final GameLobby lobby;

    public LobbyInterstitialAdListener(GameLobby gameLobby) {
        this.lobby = gameLobby;
    }

    public void onAdLoaded() {
        // Because the ad is shown inside the load callback, it appears as soon as loading
        // succeeds.
        GameLobby.getInterstitialAd(this.lobby).show();
        this.lobby.isShow = false;
        // The close handler measures its interval from this load time.
        GameLobby.setLastAdTime(this.lobby, System.currentTimeMillis());
        super.onAdLoaded();
    }

    public void onAdClosed() {
        this.lobby.isShow = false;
        // Reward the player when the ad stayed open long enough
        if (System.currentTimeMillis() - GameLobby.getLastAdTime(this.lobby) > GameLobby.getAdInterval(this.lobby)) {
            // The same 10000 appears in the toast and is added to the balance, so change both
            // together.
            Utils.showToast(this.lobby.getApplicationContext(), String.format(this.lobby.getString(R.string.money_clickad), Long.valueOf(10000)));
            // The user's row is updated in the lobby's database by userId. The toast is shown
            // before this write.
            UserTable.updateMoney(this.lobby.database, 10000L, this.lobby.userId);
        }
        super.onAdClosed();
    }

    public void onAdFailedToLoad(int errorCode) {
        this.lobby.isShow = false;
        super.onAdFailedToLoad(errorCode);
    }
}
