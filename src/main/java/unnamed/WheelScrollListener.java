/*
 * Tracks wheel scrolling for the lobby: sets the scrolling flag when a scroll starts, and on
 * finish clears the flag and recomputes the slot result.
 */
package unnamed;

import com.pelvavex.danhbaioffline.game.GameLobby;
import com.pelvavex.danhbaioffline.widget.wheel.OnWheelScrollListener;
import com.pelvavex.danhbaioffline.widget.wheel.WheelView;

public class WheelScrollListener implements OnWheelScrollListener {
    final GameLobby lobby;

    public WheelScrollListener(GameLobby lobby) {
        this.lobby = lobby;
    }

    public void onScrollingStarted(WheelView wheel) {
        GameLobby.setScrolling(this.lobby, true);
    }

    public void onScrollingFinished(WheelView wheel) {
        // The flag is cleared first, so the result update runs with scrolling already false.
        GameLobby.setScrolling(this.lobby, false);
        GameLobby.updateSlotResult(this.lobby);
    }
}
