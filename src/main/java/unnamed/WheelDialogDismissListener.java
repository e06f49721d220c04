/*
 * Closes the lobby's slot dialog, which is fetched from GameLobby.getSlotDialog on every click
 * rather than kept in a field.
 */
package unnamed;

import android.view.View;

import com.pelvavex.danhbaioffline.game.GameLobby;

public class WheelDialogDismissListener implements View.OnClickListener {
    final GameLobby lobby;

    public WheelDialogDismissListener(GameLobby lobby) {
        this.lobby = lobby;
    }

    public void onClick(View v) {
        GameLobby.getSlotDialog(this.lobby).dismiss();
    }
}
