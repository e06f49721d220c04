/*
 * When a dealing animation ends, clears the poker game's dealing view and then removes the
 * animation from the view that ran it.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.pelvavex.danhbaioffline.game.GamePoker;

public class PokerAnimationEndListener implements Animation.AnimationListener {
    final GamePoker poker;
    final ImageView animatedView;

    public PokerAnimationEndListener(GamePoker gamePoker, ImageView imageView) {
        this.poker = gamePoker;
        this.animatedView = imageView;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // The game's reference is reset before the animation is cleared; start and repeat events
        // do nothing.
        GamePoker.setDealingView(this.poker, null);
        this.animatedView.clearAnimation();
    }
}
