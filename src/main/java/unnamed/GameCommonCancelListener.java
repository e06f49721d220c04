/*
 * When the dialog is cancelled, for example by a back press, a new game is started with true and
 * the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelvavex.danhbaioffline.game.GameCommon;

public class GameCommonCancelListener implements DialogInterface.OnCancelListener  {
	final GameCommon common;

	public GameCommonCancelListener(GameCommon common) {
		this.common = common;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		common.startNewGame(true);
		dialog.dismiss();
	}
}
