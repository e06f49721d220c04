package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameProfile;

public class ProfileFemaleClickListener implements View.OnClickListener {
    final GameProfile profile;
    final ImageView maleImage;
    final ImageView femaleImage;

    public ProfileFemaleClickListener(GameProfile profile, ImageView maleImage, ImageView femaleImage) {
        this.profile = profile;
        this.maleImage = maleImage;
        this.femaleImage = femaleImage;
    }

    /**
     * Marks male off and female on, then sets the male flag false. The save listener stores
     * this flag as sex.
     */
    public void onClick(View v) {
        maleImage.setImageResource(R.drawable.button_sound_toggle_off);
        femaleImage.setImageResource(R.drawable.button_sound_toggle_on);
        GameProfile.setMale(profile, false);
    }
}
