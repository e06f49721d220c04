package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameLobby;

public class SoundOffClickListener implements View.OnClickListener {
    final GameLobby lobby;
    final ImageView firstImage;
    final ImageView secondImage;

    public SoundOffClickListener(GameLobby lobby, ImageView imageView, ImageView imageView2) {
        this.lobby = lobby;
        this.firstImage = imageView;
        this.secondImage = imageView2;
    }

    /**
     * Mirror of SoundOnClickListener: first image off, second on, male flag false. Both must
     * receive the images in the same order.
     */
    public void onClick(View v) {
        this.firstImage.setImageResource(R.drawable.button_sound_toggle_off);
        this.secondImage.setImageResource(R.drawable.button_sound_toggle_on);
        GameLobby.setMale(this.lobby, false);
    }
}
