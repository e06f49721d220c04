/*
 * Flips the lobby's sound flag on each click and shows the matching toggle image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;

public class SoundToggleClickListener implements View.OnClickListener {
    final GameLobby lobby;
    final ImageView toggleImage;

    public SoundToggleClickListener(GameLobby lobby, ImageView imageView) {
        this.lobby = lobby;
        this.toggleImage = imageView;
    }

    public void onClick(View v) {
        // The current flag decides the new one. In both branches the image is set before the flag,
        // and the early return stops the turn-on branch from also running.
        if (GameLobby.isSoundOn(this.lobby)) {
            this.toggleImage.setImageResource(R.drawable.button_sound_toggle_off);
            GameLobby.setSoundOn(this.lobby, false);
            return;
        }
        this.toggleImage.setImageResource(R.drawable.button_sound_toggle_on);
        GameLobby.setSoundOn(this.lobby, true);
    }
}
