/*
 * Saves the player's name from a lobby dialog. Nothing is saved unless GameLobby.isSoundOn is true
 * and the name is not empty. When both hold, the name and sex are written to the user row for
 * lobby.userId. The lobby's name, name view and stored name are updated only if updateRow returns
 * more than 0. The dialog then closes, the prefFirst preference is set to false and a
 * general_newmoney toast is shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;
import com.pelvavex.danhbaioffline.utils.Utils;

public class ProfileNameSaveListener implements View.OnClickListener {
    final GameLobby lobby;
    final EditText nameInput;
    final Dialog dialog;

    public ProfileNameSaveListener(GameLobby lobby, EditText editText, Dialog dialog) {
        this.lobby = lobby;
        this.nameInput = editText;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The gate is the same flag that SoundToggleClickListener flips; when it is false, only
        // the notification_basic6 toast appears and nothing is saved.
        if (GameLobby.isSoundOn(this.lobby)) {
            if (!TextUtils.isEmpty(this.nameInput.getText().toString())) {
                ContentValues values = new ContentValues();
                values.put("user_name", this.nameInput.getText().toString());
                // Sex is taken from GameLobby.isMale.
                values.put("sex", Boolean.valueOf(GameLobby.isMale(this.lobby)));
                if (this.lobby.database.updateRow("user", values, "id = " + this.lobby.userId) > 0) {
                    this.lobby.userName = this.nameInput.getText().toString();
                    GameLobby.getNameView(this.lobby).setText(this.lobby.userName);
                    MyPreference.setUserName(this.lobby.getApplicationContext(), this.lobby.userName);
                }
                // This and the following steps run whether or not a row was updated.
                this.dialog.dismiss();
                MyPreference.setPrefFirst(this.lobby.getApplicationContext(), false);
                // String.format fills general_newmoney with 50000 as a Long; the value is only
                // displayed here, and this method changes no balance.
                Utils.showToast(this.lobby.getApplicationContext(), String.format(this.lobby.getString(R.string.general_newmoney), Long.valueOf(50000)));
            } else {
                Utils.showToast(this.lobby.getApplicationContext(), this.lobby.getString(R.string.notification_basic1));
            }
        } else {
            Utils.showToast(this.lobby.getApplicationContext(), this.lobby.getString(R.string.notification_basic6));
        }
    }
}
