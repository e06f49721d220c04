/*
 * Background thread that deals by posting message 13 for each card index and each player, pausing
 * 50 ms before every post so the deals animate one by one. With 13 cards and 4 players that is 52
 * posts over about 2.6 s. After the last post it calls endCard(true) directly from this thread.
 */
package unnamed;

import android.os.Message;

import com.pelvavex.danhbaioffline.animation.AnimationMauBinh;
import com.pelvavex.danhbaioffline.object.User;

public class DealCardsThread extends Thread  {
	final AnimationMauBinh animation;
	final User players[];
	
	public DealCardsThread(AnimationMauBinh animation, User players[])  {
		this.animation = animation;
		this.players = players;
	}
	
	@Override
	public void run() {
		for (int i=0; i< AnimationMauBinh.getCardGroup(animation).getCards().size(); i++)  {
			for (int j=0; j< players.length;j++)  {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// arg1 carries the card index and arg2 the player's seat, which the handler maps
				// to a screen point.
				Message msg = AnimationMauBinh.getHandler(animation).obtainMessage(13,i, players[j].getPos());
				AnimationMauBinh.getHandler(animation).sendMessage(msg);
			}
		}
		AnimationMauBinh.getGameListener(animation).endCard(true);
	}
}
