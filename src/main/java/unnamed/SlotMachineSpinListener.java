/*
 * Handles the spin button in the lobby's slot dialog. The click logs an event first, then starts
 * the left, right and center wheels in that order. The spin count lives in MyPreference, so it
 * carries across openings of the dialog. For example, a count of 9 becomes 10 on the next click,
 * which shows the popup and writes the count back as 0.
 */
package unnamed;

import android.view.View;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;

/**
 * Spin button: logs the press, spins all three wheels, and counts spins through MyPreference.
 */
public class SlotMachineSpinListener implements View.OnClickListener {
    final GameLobby lobby;

    public SlotMachineSpinListener(GameLobby lobby) {
        this.lobby = lobby;
    }

    public void onClick(View v) {
        this.lobby.trackEvent(this.lobby.getString(R.string.menu_screen), this.lobby.getString(R.string.button_slotmachine));
        // Each wheel view is looked up on the slot dialog on every click and passed to spinWheel
        // as a view.
        GameLobby.spinWheel(this.lobby, GameLobby.getSlotDialog(this.lobby).findViewById(R.id.game_dialog_wheel_lefthand));
        GameLobby.spinWheel(this.lobby, GameLobby.getSlotDialog(this.lobby).findViewById(R.id.game_dialog_wheel_righthand));
        GameLobby.spinWheel(this.lobby, GameLobby.getSlotDialog(this.lobby).findViewById(R.id.game_dialog_wheel_center));
        // Reads, increments and writes back the stored count, and the check below reads it again.
        MyPreference.setCountSlotMachine(this.lobby.getApplicationContext(), MyPreference.getCountSlotMachine(this.lobby.getApplicationContext()) + 1);
        // Every tenth spin shows the popup and resets the counter
        if (MyPreference.getCountSlotMachine(this.lobby.getApplicationContext()) >= 10) {
            // The count is reset only after showPopup returns.
            this.lobby.showPopup();
            MyPreference.setCountSlotMachine(this.lobby.getApplicationContext(), 0);
        }
    }
}
