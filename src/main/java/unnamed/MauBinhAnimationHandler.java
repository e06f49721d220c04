/*
 * Turns each message 13 from DealCardsThread into one deal animation, with arg1 as the card index
 * and arg2 as the seat. Every card starts at the centre of the container and flies to a point
 * chosen by its seat. Other message codes are ignored, and so are all messages once the animation
 * object is collected.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.pelvavex.danhbaioffline.animation.AnimationMauBinh;

import java.lang.ref.WeakReference;

public class MauBinhAnimationHandler extends Handler {
	private final WeakReference animationRef;
	
	public MauBinhAnimationHandler(AnimationMauBinh animation)  {
		super();
		animationRef = new WeakReference(animation);
	}
	@Override
	public void handleMessage(Message msg)  {
		AnimationMauBinh animation = (AnimationMauBinh)animationRef.get();
		if (animation != null)  {
			int cardIndex = msg.arg1;
			int pos = msg.arg2;
			int seatX = 0, seatY = 0;
			int []location = new int[2];
			
			switch (msg.what) {
			case 13:
				// The deck point is centred for one card: a 1000×600 container with 80×120 cards
				// gives (460, 240).
				int deckX = (AnimationMauBinh.getContainer(animation).getWidth() - AnimationMauBinh.getCardGroup(animation).getwCard()) / 2;
				int deckY = (AnimationMauBinh.getContainer(animation).getHeight() - AnimationMauBinh.getCardGroup(animation).gethCard()) / 2;
				// Seat 6 flies to the window position of the card's own view. Seats 3, 9 and 12 go
				// to the right edge, the left edge and the top of the container, centred on the
				// other axis. Any other seat keeps (0, 0).
				switch (pos)  {
				case 6:
					AnimationMauBinh.getCardGroup(animation).getCards().get(cardIndex).getLocationInWindow(location);
					seatX = location[0];
					seatY = location[1];
					break;
				case 3:
					seatX = AnimationMauBinh.getContainer(animation).getWidth() - AnimationMauBinh.getCardGroup(animation).getwCard();
					seatY = (AnimationMauBinh.getContainer(animation).getHeight() - AnimationMauBinh.getCardGroup(animation).gethCard()) / 2;
					break;
				case 9:
					seatX = 0;
					seatY = (AnimationMauBinh.getContainer(animation).getHeight() - AnimationMauBinh.getCardGroup(animation).gethCard()) / 2;
					break;
				case 12:
					seatX = (AnimationMauBinh.getContainer(animation).getWidth() - AnimationMauBinh.getCardGroup(animation).getwCard()) / 2;
					seatY = 0;
					break;
				}
				AnimationMauBinh.animateDeal(animation,deckX, deckY,seatX,seatY,AnimationMauBinh.getCardGroup(animation).getCards().get(cardIndex),cardIndex, pos);
				break;
			}
		}
	}
}
