/*
 * Click handler for the lobby's female choice. It dims the male toggle image, lights the female
 * one, and stores the choice with GameLobby.setMale(lobby, false).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;

public class LobbyFemaleClickListener implements View.OnClickListener {
    /**
     * The lobby whose flag is set. The two images are the views whose toggle states this click
     * swaps.
     */
    final GameLobby lobby;
    final ImageView maleImage;
    final ImageView femaleImage;

    public LobbyFemaleClickListener(GameLobby lobby, ImageView maleImage, ImageView femaleImage) {
        this.lobby = lobby;
        this.maleImage = maleImage;
        this.femaleImage = femaleImage;
    }

    /**
     * Mirror of LobbyMaleClickListener: male image off, female image on, male flag false. Both must
     * receive the images in the same order.
     */
    public void onClick(View v) {
        this.maleImage.setImageResource(R.drawable.button_sound_toggle_off);
        this.femaleImage.setImageResource(R.drawable.button_sound_toggle_on);
        // Both the images and the flag are set on every click, even when female is already the
        // choice.
        GameLobby.setMale(this.lobby, false);
    }
}
