/*
 * Starts the game picked in the lobby unless the stored balance fails the lobby's check. Each
 * click reads the amount from MyPreference and passes it to GameLobby.hasLowBalance. If that
 * returns true, a toast is shown and nothing else happens. Otherwise the game index is saved as
 * the last game, the lobby's game class is started for a result with the game type as an extra,
 * and the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameCommon;
import com.pelvavex.danhbaioffline.game.GameLobby;
import com.pelvavex.danhbaioffline.utils.Utils;

public class GameStartListener implements View.OnClickListener {
    final GameLobby lobby;
    final int gameIndex;
    final Dialog dialog;

    public GameStartListener(GameLobby lobby, int gameIndex, Dialog dialog) {
        this.lobby = lobby;
        this.gameIndex = gameIndex;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // When the balance is too low, nothing is saved, no activity starts and the dialog stays
        // open.
        if (GameLobby.hasLowBalance(this.lobby, MyPreference.getAmount(this.lobby.getApplicationContext()))) {
            Utils.showToast(this.lobby.getApplicationContext(), this.lobby.getString(R.string.notification_basic14));
            return;
        }
        MyPreference.setLastGame(this.lobby.getApplicationContext(), this.gameIndex);
        Intent intent = new Intent(this.lobby, GameLobby.getGameClass(this.lobby));
        intent.putExtra(GameCommon.EXTRA_TYPE_GAME, GameLobby.getGameType(this.lobby));
        // Passes 3689 as the request code, the same code the menu and solitaire launchers use.
        this.lobby.startActivityForResult(intent, 3689);
        this.dialog.dismiss();
    }
}
