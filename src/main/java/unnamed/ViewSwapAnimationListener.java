/*
 * When an animation ends, removes fromView from layout, shows toView, and clears
 * AnimationMauBinh's running-animation reference; the start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.pelvavex.danhbaioffline.animation.AnimationMauBinh;

public class ViewSwapAnimationListener implements Animation.AnimationListener  {
	final AnimationMauBinh animation;
	final View fromView;
	final View toView;

	public ViewSwapAnimationListener(AnimationMauBinh animation, View fromView, View toView) {
		this.animation = animation;
		this.fromView = fromView;
		this.toView = toView;
	}
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		fromView.setVisibility(View.GONE);
		toView.setVisibility(View.VISIBLE);
		AnimationMauBinh.setRunningAnimation(this.animation,null);
	}
}
