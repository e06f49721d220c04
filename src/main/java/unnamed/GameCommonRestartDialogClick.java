/*
 * Click handler that starts a new game with true and then dismisses the dialog passed in at
 * construction.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pelvavex.danhbaioffline.game.GameCommon;

public class GameCommonRestartDialogClick implements View.OnClickListener  {
	final GameCommon common;
	final Dialog dialog;

	public GameCommonRestartDialogClick(GameCommon common, Dialog dialog)  {
		this.common = common;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		common.startNewGame(true);
		dialog.dismiss();
	}
}
