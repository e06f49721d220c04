/*
 * Handles the Vietnamese choice in the lobby's language dialog: sets the lobby language to "vi",
 * logs a menu-screen event for the Vietnamese button, then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;

public class ViLanguageClickListener implements View.OnClickListener {
    final GameLobby lobby;
    final Dialog dialog;

    public ViLanguageClickListener(GameLobby lobby, Dialog dialog) {
        this.lobby = lobby;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        GameLobby.setLanguage(this.lobby, "vi");
        this.lobby.trackEvent(this.lobby.getString(R.string.menu_screen), this.lobby.getString(R.string.button_vietnamese));
        this.dialog.dismiss();
    }
}
