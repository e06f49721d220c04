/*
 * Swaps a card view to its face image once its animation ends, then clears the poker game's
 * animating card so the game sees no card in motion.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.pelvavex.danhbaioffline.game.GamePoker;
import com.pelvavex.danhbaioffline.utils.Cards;

public class CardAnimationEndListener implements Animation.AnimationListener {
    final GamePoker poker;
    final ImageView cardView;
    /**
     * Index into Cards.cards_mb that picks the face image; it is unboxed on use, so it must not be
     * null and must fall inside that array.
     */
    final Integer cardIndex;

    public CardAnimationEndListener(GamePoker gamePoker, ImageView imageView, Integer num) {
        this.poker = gamePoker;
        this.cardView = imageView;
        this.cardIndex = num;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.cardView.clearAnimation();
        this.cardView.setAnimation(GamePoker.getCardAnimation(this.poker));
        this.cardView.setAnimation(GamePoker.getCardAnimation(this.poker));
        this.cardView.setImageResource(Cards.cards_mb[this.cardIndex.intValue()]);
        // Cleared only after the face image is set, so the game never sees null while the old
        // image still shows.
        GamePoker.setAnimatingCard(this.poker, null);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
