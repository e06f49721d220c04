/*
 * Handles the English choice in the lobby's language dialog: sets the lobby language to "en", logs
 * a menu-screen event for the English button, then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;

public class EnglishLanguageClickListener implements View.OnClickListener {
    final GameLobby lobby;
    final Dialog dialog;

    public EnglishLanguageClickListener(GameLobby lobby, Dialog dialog) {
        this.lobby = lobby;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        GameLobby.setLanguage(this.lobby, "en");
        this.lobby.trackEvent(this.lobby.getString(R.string.menu_screen), this.lobby.getString(R.string.button_english));
        this.dialog.dismiss();
    }
}
