/*
 * Saves the name typed in the profile dialog. A non-empty name is written, with the male flag as
 * sex, to the user row whose id equals profile.userId. The profile's name field, the stored
 * preference and the name view change only when updateRow returns more than 0. The dialog closes
 * whether or not that happens, and an empty name shows a toast and leaves the dialog open.
 */
package unnamed;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameProfile;
import com.pelvavex.danhbaioffline.utils.Utils;

public class ProfileNameSaveClickListener implements View.OnClickListener {
    final GameProfile profile;
    final EditText nameInput;

    public ProfileNameSaveClickListener(GameProfile profile, EditText nameInput) {
        this.profile = profile;
        this.nameInput = nameInput;
    }

    public void onClick(View v) {
        // TextUtils.isEmpty only checks length, so a name made only of spaces is accepted and
        // saved.
        if (!TextUtils.isEmpty(nameInput.getText().toString())) {
            ContentValues values = new ContentValues();
            values.put("user_name", nameInput.getText().toString());
            // Sex comes from the male flag set by the male and female buttons.
            values.put("sex", Boolean.valueOf(GameProfile.isMale(profile)));
            // The where clause is built by joining the id into the string.
            if (profile.database.updateRow("user", values, "id = " + profile.userId) > 0) {
                profile.userName = nameInput.getText().toString();
                MyPreference.setUserName(profile.getApplicationContext(), profile.userName);
                GameProfile.getUsernameView(profile).setText(profile.userName);
            }
            // Runs after the update whatever updateRow returned, so a save that changes nothing
            // closes the dialog silently.
            GameProfile.getDialog(profile).dismiss();
        } else {
            Utils.showToast(profile.getApplicationContext(), profile.getString(R.string.notification_basic1));
        }
    }
}
