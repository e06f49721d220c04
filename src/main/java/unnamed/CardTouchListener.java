/*
 * Lets the player reorder cards by dragging. A press records the start point. A move of more than
 * 10 px starts dragging a floating copy of the card. A release over another card swaps the two
 * card ids and animates both into place. Start point, drag flag, selected index and origin all
 * live in the shared AnimationMauBinh object, so this listener and the animation code read and
 * write the same state. A release without a drag only resets the start point.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvavex.danhbaioffline.animation.AnimationMauBinh;
import com.pelvavex.danhbaioffline.utils.Cards;
import com.pelvavex.danhbaioffline.view.CardMB;

public class CardTouchListener implements View.OnTouchListener {
	final AnimationMauBinh animation;

	public CardTouchListener(AnimationMauBinh animation) {
		this.animation = animation;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Views whose id falls outside 0–51 are not handled, and returning false lets the event
		// pass on.
		if (v.getId() >= 52 || v.getId() < 0)
			return false;
		// The drag view's layout params are fetched up front because both move and release rewrite
		// its margins.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) AnimationMauBinh.getDragView(animation).getLayoutParams();
		switch (event.getAction())  {
		case MotionEvent.ACTION_DOWN:
			// Raw screen coordinates are stored so later moves measure their distance from the
			// press point.
			AnimationMauBinh.setTouchStartX(animation,event.getRawX()); 
			AnimationMauBinh.setTouchStartY(animation, event.getRawY());
			break;
		case MotionEvent.ACTION_MOVE:
			float x = event.getRawX();
			float y = event.getRawY();
			// The straight-line distance from the press point; 6 px right and 8 px down gives 10,
			// still not past the threshold.
			float distance = (float)Math.sqrt((x - AnimationMauBinh.getTouchStartX(animation)) * (x  - AnimationMauBinh.getTouchStartX(animation))+ (y - AnimationMauBinh.getTouchStartY(animation)) * (y - AnimationMauBinh.getTouchStartY(animation)));
			// While dragging, the floating view follows the finger with its bottom edge at the
			// touch y and its centre on x; a 60 px wide card at x 300 gets leftMargin 270.
			if (AnimationMauBinh.isDragging(animation)) {
				layoutParams.topMargin = (int)event.getRawY()  - v.getHeight();
				layoutParams.leftMargin = (int)event.getRawX() - v.getWidth() / 2;
				AnimationMauBinh.getDragView(animation).setLayoutParams(layoutParams);
				
				// An index of -1 is treated as no card under the finger.
				int index = AnimationMauBinh.findCardIndex(animation,AnimationMauBinh.getCardGroup(animation),x,y);
				// The hovered card gets setFocus only when it is not the picked-up card and is not
				// already focused.
				if (index != -1 && index != AnimationMauBinh.getSelectedIndex(animation) && !AnimationMauBinh.getCardGroup(animation).getCards().get(index).isFocus())
					AnimationMauBinh.getCardGroup(animation).setFocus(AnimationMauBinh.getCardGroup(animation).getCards().get(index).getCardId());
				// only the card under the finger stays focused
				if (index != -1)  {
					for (int i=AnimationMauBinh.getCardGroup(animation).getCards().size() - 1; i>=0; i--)  {
						if (AnimationMauBinh.getCardGroup(animation).getCards().get(i).isFocus() && i != index)
							AnimationMauBinh.getCardGroup(animation).setFocus(AnimationMauBinh.getCardGroup(animation).getCards().get(i).getCardId());
					}
				}
			}  else 
			if (distance > 10.0F) {
				// Crossing 10 px starts the drag: the picked card's getStt value becomes the
				// selected index, and its window position is saved as the origin that a failed
				// drop flies back to.
				AnimationMauBinh.setDragging(animation,true);
				AnimationMauBinh.setSelectedIndex(animation,((CardMB)v).getStt());
				int []location = new int[2];
				v.getLocationInWindow(location);
				int toX = location[0];
				int toY = location[1];
				AnimationMauBinh.setOriginX(animation, toX);
				AnimationMauBinh.setOriginY(animation, toY);
				// The floating view is sized and placed exactly over the picked card, and both it
				// and the moving card take that card's face image.
				layoutParams.height = v.getHeight();
				layoutParams.width  = v.getWidth();
				layoutParams.topMargin = toY;
				layoutParams.leftMargin = toX;
				AnimationMauBinh.getDragView(animation).setLayoutParams(layoutParams);
				AnimationMauBinh.getDragView(animation).setVisibility(View.VISIBLE);
				AnimationMauBinh.getDragView(animation).setBackgroundResource(Cards.cards_mb[((CardMB)v).getCardId()]);
				AnimationMauBinh.getMovingCard(animation).setBackgroundResource(Cards.cards_mb[((CardMB)v).getCardId()]);
				// setFocus is called on every focused card before the drag goes on, the same as on
				// a swap.
				for (int i=0; i<AnimationMauBinh.getCardGroup(animation).getCards().size(); i++)  {
					if (AnimationMauBinh.getCardGroup(animation).getCards().get(i).isFocus())
						AnimationMauBinh.getCardGroup(animation).setFocus(AnimationMauBinh.getCardGroup(animation).getCards().get(i).getCardId());
				}
			}  
			break;
		case MotionEvent.ACTION_UP:
			// Dropping ends the drag and places the floating view at the release point the same
			// way as during a move. It then shows the moving and swap views that the flights use
			// and hides the floating view.
			if (AnimationMauBinh.isDragging(animation))  {
				AnimationMauBinh.setDragging(animation,false);
				layoutParams.topMargin = (int)event.getRawY() - v.getHeight();
				layoutParams.leftMargin = (int)event.getRawX() - v.getWidth() / 2;
				AnimationMauBinh.getDragView(animation).setLayoutParams(layoutParams);
				AnimationMauBinh.getMovingCard(animation).setVisibility(View.VISIBLE);
				AnimationMauBinh.getSwapCard(animation).setVisibility(View.VISIBLE);
				AnimationMauBinh.getDragView(animation).setVisibility(View.INVISIBLE);
				// A drop on a different card swaps the two; a drop on no card, or back on the
				// picked card, returns it to its origin.
				int index = AnimationMauBinh.findCardIndex(animation,AnimationMauBinh.getCardGroup(animation),event.getRawX(),event.getRawY());
				if (index != -1 && AnimationMauBinh.getSelectedIndex(animation) != index)  {
					// Both ids are read before either is rewritten, so the exchange cannot
					// overwrite one with the other.
					int temp1 = AnimationMauBinh.getCardGroup(animation).getCards().get(AnimationMauBinh.getSelectedIndex(animation)).getCardId();
					int temp2 = AnimationMauBinh.getCardGroup(animation).getCards().get(index).getCardId();
					
					for (int i=0; i<AnimationMauBinh.getCardGroup(animation).getCards().size(); i++)  {
						if (AnimationMauBinh.getCardGroup(animation).getCards().get(i).isFocus())
							AnimationMauBinh.getCardGroup(animation).setFocus(AnimationMauBinh.getCardGroup(animation).getCards().get(i).getCardId());
					}
					// The target's window position is where the swap card lands and where the
					// moving card starts.
					int []location = new int[2];
					AnimationMauBinh.getCardGroup(animation).getCards().get(index).getLocationInWindow(location);
					int toLeftMargin = location[0];
					int toTopMargin  = location[1];
					// The moving card shows the target's face and the swap card the picked card's
					// face, matching the ids before they are exchanged.
					AnimationMauBinh.getMovingCard(animation).setBackgroundResource(Cards.cards_mb[AnimationMauBinh.getCardGroup(animation).getCards().get(index).getCardId()]);
					AnimationMauBinh.getSwapCard(animation).setBackgroundResource(Cards.cards_mb[AnimationMauBinh.getCardGroup(animation).getCards().get(AnimationMauBinh.getSelectedIndex(animation)).getCardId()]);
					AnimationMauBinh.getCardGroup(animation).getCards().get(AnimationMauBinh.getSelectedIndex(animation)).getLocationInWindow(location);
					int fromLeftMargin = location[0];
					int fromTopMargin  = location[1];
					// Both real card views are hidden and given each other's ids while the two
					// animated views fly.
					AnimationMauBinh.getCardGroup(animation).getCards().get(index).setVisibility(View.INVISIBLE);
					AnimationMauBinh.getCardGroup(animation).getCards().get(index).setCardId(temp1);
					((CardMB)v).setCardId(temp2);
					v.setVisibility(View.INVISIBLE);
					
					// The swap card flies from the drop point to the target slot, and the moving
					// card flies from the target slot to the picked card's slot; returning true
					// consumes the event.
					AnimationMauBinh.animateMove(animation,layoutParams.leftMargin, layoutParams.topMargin, toLeftMargin, toTopMargin, AnimationMauBinh.getSwapCard(animation),AnimationMauBinh.getCardGroup(animation).getCards().get(index));
					AnimationMauBinh.animateMove(animation,toLeftMargin, toTopMargin, fromLeftMargin, fromTopMargin,AnimationMauBinh.getMovingCard(animation), AnimationMauBinh.getCardGroup(animation).getCards().get(AnimationMauBinh.getSelectedIndex(animation)));
					return true;
				}  else {
					// With no swap, the swap view is removed from layout and the moving card flies
					// from the drop point back to the saved origin.
					AnimationMauBinh.getSwapCard(animation).setVisibility(View.GONE);
					AnimationMauBinh.animateMove(animation,layoutParams.leftMargin, layoutParams.topMargin, AnimationMauBinh.getOriginX(animation), AnimationMauBinh.getOriginY(animation), AnimationMauBinh.getMovingCard(animation), v);
					return true;
				}
			}
			// without a drag, the release point becomes the new touch start
			AnimationMauBinh.setTouchStartX(animation,event.getRawX()); 
			AnimationMauBinh.setTouchStartY(animation, event.getRawY());
			break;
		}
		// Down, move and a release without a drag return false, leaving the event to other
		// handlers.
		return false;
	}
}
