/*
 * When the text animation ends, clears GameCommon2's running-animation reference and makes the
 * text view INVISIBLE, which keeps its layout space, unlike GONE; the start and repeat callbacks
 * do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.game.GameCommon2;

public class GameCommon2HideTextListener implements Animation.AnimationListener  {
	final GameCommon2 common;
	final TextView textView;

	public GameCommon2HideTextListener(GameCommon2 common, TextView textView)  {
		this.common = common;
		this.textView = textView;
	}
	@Override
	public void onAnimationStart(Animation animation) { }
	@Override
	public void onAnimationEnd(Animation animation)  {
		GameCommon2.setRunningAnimation(common, null);
		textView.setVisibility(View.INVISIBLE);
	}
	@Override
	public void onAnimationRepeat(Animation animation) { }
}
