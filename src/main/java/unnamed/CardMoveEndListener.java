package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.pelvavex.danhbaioffline.animation.AnimationMauBinh;
import com.pelvavex.danhbaioffline.view.CardMB;

public class CardMoveEndListener implements Animation.AnimationListener  {
	final AnimationMauBinh animation;
	final int pos;
	final View view;
	final CardMB card;
	final int index;

	public CardMoveEndListener(AnimationMauBinh animation, int pos, View view, CardMB card, int index) {
		this.animation = animation;
		this.pos = pos;
		this.view = view;
		this.card = card;
		this.index = index;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		// Seat 6 (the person) leaves its hand view hidden when its move ends.
		if (pos != 6)
			view.setVisibility(View.VISIBLE);
		card.setVisibility(View.INVISIBLE);
		// The shared drag view is hidden after the last card's move ends.
		if (index + 1 == AnimationMauBinh.getCardGroup(this.animation).getCards().size())
			AnimationMauBinh.getDragView(this.animation).setVisibility(View.INVISIBLE);
		AnimationMauBinh.setRunningAnimation(this.animation,null);
	}
}
