/*
 * Click handler for the lobby's male choice. It lights the male toggle image, dims the female one,
 * and stores the choice with GameLobby.setMale(lobby, true).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;

public class LobbyMaleClickListener implements View.OnClickListener {
    /**
     * The lobby whose flag is set. The two images are the views whose toggle states this click
     * swaps.
     */
    final GameLobby lobby;
    final ImageView maleImage;
    final ImageView femaleImage;

    public LobbyMaleClickListener(GameLobby lobby, ImageView maleImage, ImageView femaleImage) {
        this.lobby = lobby;
        this.maleImage = maleImage;
        this.femaleImage = femaleImage;
    }

    /**
     * Turns the male image on and the female one off, then sets the male flag true.
     * LobbyFemaleClickListener mirrors this.
     */
    public void onClick(View v) {
        this.maleImage.setImageResource(R.drawable.button_sound_toggle_on);
        this.femaleImage.setImageResource(R.drawable.button_sound_toggle_off);
        GameLobby.setMale(this.lobby, true);
    }
}
