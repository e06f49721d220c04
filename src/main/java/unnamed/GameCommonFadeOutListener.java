/*
 * At the end of the fade animation, clears GameCommon's running-animation reference, then hides
 * the text view with GONE so it no longer takes layout space; the start and repeat callbacks do
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.game.GameCommon;

public class GameCommonFadeOutListener implements Animation.AnimationListener  {
	final GameCommon common;
	final TextView textView;

	public GameCommonFadeOutListener(GameCommon common, TextView textView)  {
		this.common = common;
		this.textView = textView;
	}
	@Override
	public void onAnimationStart(Animation animation) { }
	@Override
	public void onAnimationEnd(Animation animation)  {
		GameCommon.setRunningAnimation(common, null);
		textView.setVisibility(View.GONE);
	}
	@Override
	public void onAnimationRepeat(Animation animation) { }
}
