/*
 * Handles a choice in the lobby's solitaire list dialog. Positions 0 to 3 each log a
 * solitaire-screen event and then start ScreenSolitaire for a result, with INTENT_RULE_SOLITAIRE
 * set to the position plus 1. Any other value, including the negative button codes that
 * DialogInterface uses, does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;
import com.pelvavex.danhbaioffline.solitaire.ScreenSolitaire;

public class SolitaireRuleDialogListener implements DialogInterface.OnClickListener {
    final GameLobby lobby;

    public SolitaireRuleDialogListener(GameLobby lobby) {
        this.lobby = lobby;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Position to event and extra: 0 gives button_rule1 and 1, 1 gives button_rule2 and 2, 2
        // gives button_option2 and 3, and 3 gives button_option1 and 4. The event is always logged
        // before the activity starts.
        switch (which) {
            case 0:
                this.lobby.trackEvent(this.lobby.getString(R.string.solitaire_screen), this.lobby.getString(R.string.button_rule1));
                // Uses request code 3689, the same code the game launchers use.
                this.lobby.startActivityForResult(new Intent(this.lobby, ScreenSolitaire.class).putExtra(GameLobby.INTENT_RULE_SOLITAIRE, 1), 3689);
                return;
            case 1:
                this.lobby.trackEvent(this.lobby.getString(R.string.solitaire_screen), this.lobby.getString(R.string.button_rule2));
                this.lobby.startActivityForResult(new Intent(this.lobby, ScreenSolitaire.class).putExtra(GameLobby.INTENT_RULE_SOLITAIRE, 2), 3689);
                return;
            case 2:
                this.lobby.trackEvent(this.lobby.getString(R.string.solitaire_screen), this.lobby.getString(R.string.button_option2));
                this.lobby.startActivityForResult(new Intent(this.lobby, ScreenSolitaire.class).putExtra(GameLobby.INTENT_RULE_SOLITAIRE, 3), 3689);
                return;
            case 3:
                this.lobby.trackEvent(this.lobby.getString(R.string.solitaire_screen), this.lobby.getString(R.string.button_option1));
                this.lobby.startActivityForResult(new Intent(this.lobby, ScreenSolitaire.class).putExtra(GameLobby.INTENT_RULE_SOLITAIRE, 4), 3689);
                return;
            default:
                return;
        }
    }
}
