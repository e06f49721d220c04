package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.pelvavex.danhbaioffline.animation.AnimationMauBinh;
import com.pelvavex.danhbaioffline.view.CardMB;

public class CardMoveEndListener implements Animation.AnimationListener  {
	final AnimationMauBinh animation;
	final int cardIndex;
	final View view;
	final CardMB card;
	final int position;

	public CardMoveEndListener(AnimationMauBinh animation, int cardIndex, View view, CardMB card, int position) {
		this.animation = animation;
		this.cardIndex = cardIndex;
		this.view = view;
		this.card = card;
		this.position = position;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		// Card index 6 leaves its target view hidden when its move ends.
		if (cardIndex != 6)
			view.setVisibility(View.VISIBLE);
		card.setVisibility(View.INVISIBLE);
		// The shared drag view is hidden after the move for the last position ends.
		if (position + 1 == AnimationMauBinh.getCardGroup(this.animation).getCards().size())
			AnimationMauBinh.getDragView(this.animation).setVisibility(View.INVISIBLE);
		AnimationMauBinh.setRunningAnimation(this.animation,null);
	}
}
