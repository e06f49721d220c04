/*
 * Consumes every long click by returning true and does nothing else, so no further long-click
 * handling or context menu follows.
 */
package unnamed;

import android.view.View;

import com.pelvavex.danhbaioffline.game.GameLicense;

public class GameLicenseLongClickListener implements View.OnLongClickListener  {
	final GameLicense license;

	public GameLicenseLongClickListener(GameLicense license) {
		this.license = license;
	}
	@Override
	public boolean onLongClick(View v)  {
		return true;
	}
}
