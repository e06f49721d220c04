package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.GameCommon;
import com.pelvavex.danhbaioffline.game.GameMenu;
import com.pelvavex.danhbaioffline.utils.Utils;

/**
 * Same flow as the lobby start listener: a low balance blocks the start. Otherwise the index is
 * saved, and the game launches with code 3689.
 */
public class MenuGameStartListener implements View.OnClickListener {
    final GameMenu menu;
    final int gameIndex;
    final Dialog dialog;

    public MenuGameStartListener(GameMenu menu, int gameIndex, Dialog dialog) {
        this.menu = menu;
        this.gameIndex = gameIndex;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // Nothing is saved and the dialog stays open when the balance check fails.
        if (GameMenu.checkBalanceTooLow(this.menu, MyPreference.getAmount(this.menu.getApplicationContext()))) {
            Utils.showToast(this.menu.getApplicationContext(), this.menu.getString(R.string.notification_basic14));
            return;
        }
        MyPreference.setLastGame(this.menu.getApplicationContext(), this.gameIndex);
        Intent intent = new Intent(this.menu, GameMenu.getGameClass(this.menu));
        intent.putExtra(GameCommon.EXTRA_TYPE_GAME, GameMenu.getGameTitle(this.menu));
        this.menu.startActivityForResult(intent, 3689);
        this.dialog.dismiss();
    }
}
