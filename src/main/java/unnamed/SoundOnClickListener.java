package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;

public class SoundOnClickListener implements View.OnClickListener {
    final GameLobby lobby;
    final ImageView selectedImage;
    final ImageView otherImage;

    public SoundOnClickListener(GameLobby lobby, ImageView imageView, ImageView imageView2) {
        this.lobby = lobby;
        this.selectedImage = imageView;
        this.otherImage = imageView2;
    }

    /**
     * Turns this image on and the other off, then sets the male flag true. SoundOffClickListener
     * mirrors this.
     */
    public void onClick(View v) {
        this.selectedImage.setImageResource(R.drawable.button_sound_toggle_on);
        this.otherImage.setImageResource(R.drawable.button_sound_toggle_off);
        GameLobby.setMale(this.lobby, true);
    }
}
