/*
 * Recomputes the lobby's slot result whenever a wheel's value changes, but only while
 * GameLobby.isSpinning returns false; changes made while it is true are skipped.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GameLobby;
import com.pelvavex.danhbaioffline.widget.wheel.OnWheelChangedListener;
import com.pelvavex.danhbaioffline.widget.wheel.WheelView;

public class WheelChangeListener implements OnWheelChangedListener {
    final GameLobby lobby;

    public WheelChangeListener(GameLobby lobby) {
        this.lobby = lobby;
    }

    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (!GameLobby.isSpinning(this.lobby)) {
            GameLobby.updateSlotResult(this.lobby);
        }
    }
}
