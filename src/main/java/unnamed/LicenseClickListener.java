/*
 * Opens the GameLicense screen from the lobby, then logs a menu-screen event for the license
 * button.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLicense;
import com.pelvavex.danhbaioffline.game.GameLobby;

public class LicenseClickListener implements View.OnClickListener {
    final GameLobby lobby;

    public LicenseClickListener(GameLobby lobby) {
        this.lobby = lobby;
    }

    public void onClick(View v) {
        // Started with startActivity rather than for a result, so the lobby gets nothing back from
        // this screen.
        this.lobby.startActivity(new Intent(this.lobby, GameLicense.class));
        this.lobby.trackEvent(this.lobby.getString(R.string.menu_screen), this.lobby.getString(R.string.button_license));
    }
}
