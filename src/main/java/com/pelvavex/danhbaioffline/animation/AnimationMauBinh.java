/*
 * Runs the Mau binh card animations on views found in the table layout. deal() lays the deck over
 * the middle of the table and starts a DealCardsThread with the players, and animateDeal flies one
 * card from the deck to a seat. setDraggable() hangs a CardTouchListener on the person's cards,
 * while findCardIndex() and animateMove() locate and swap cards. The static accessors take the
 * instance as an argument and expose its views, handler and drag state. GameListener.endCard
 * reports progress to the game.
 */
package com.pelvavex.danhbaioffline.animation;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.utils.Cards;
import com.pelvavex.danhbaioffline.view.CardGroup;
import com.pelvavex.danhbaioffline.view.CardMB;

import unnamed.CardMoveEndListener;
import unnamed.CardTouchListener;
import unnamed.DealCardsThread;
import unnamed.MauBinhAnimationHandler;
import unnamed.ViewSwapAnimationListener;

/**
 * The card moves of the Mau binh table: the deal (the person's cards fly from the deck in the
 * middle to every seat in turn) and the drag that swaps two cards of the person's hand. The
 * container is the table's root RelativeLayout, at the window's origin, so window positions are
 * its margins.
 */
public class AnimationMauBinh {
	// below the dealing thread's 50 ms between cards: each flight ends before the card flies again
	private static final int DEAL_TIME = 45;
	/**
	 * Length in milliseconds of a flight in animateMove, over five times the length of a deal
	 * flight.
	 */
	private static final int MOVE_TIME = 250;

	private final ViewGroup container;
	private final CardGroup cardGroup;
	// the dragged card; while dealing, the deck
	private final View dragView;
	private final View movingCard;
	private final View swapCard;
	private final GameListener gameListener;
	/**
	 * Field initializers run before the constructor body, so these two objects receive an instance
	 * whose view fields are still null.
	 */
	private final Handler handler = new MauBinhAnimationHandler(this);
	private final View.OnTouchListener touchListener = new CardTouchListener(this);
	/**
	 * These touch and origin coordinates, dragging and selectedIndex change only through the
	 * static setters and setDraggable.
	 */
	private float touchStartX;
	private float touchStartY;
	private float originX;
	private float originY;
	private boolean dragging;
	private int selectedIndex;

	public AnimationMauBinh(ViewGroup container, GameListener gameListener) {
		this.container = container;
		this.gameListener = gameListener;
		// All four views must exist in the container's layout; findViewById returns null
		// otherwise, and later calls would throw NullPointerException.
		cardGroup = container.findViewById(R.id.cards_6h_mb);
		dragView = container.findViewById(R.id.card_moving);
		movingCard = container.findViewById(R.id.cardMove);
		swapCard = container.findViewById(R.id.cardSwap);
	}

	// shows the deck, hides the person's cards and starts dealing to the players
	public Thread deal(User[] players) {
		// animateDeal makes a card visible again when its flight starts.
		for (CardMB card : cardGroup.getCards()) {
			card.setVisibility(View.INVISIBLE);
		}
		// The cast requires RelativeLayout params. The deck takes one card's size and is centred
		// by its margins. Example: a container 1280 wide and a card 80 wide give a left margin of
		// 600.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dragView.getLayoutParams();
		params.width = cardGroup.getwCard();
		params.height = cardGroup.gethCard();
		params.leftMargin = (container.getWidth() - params.width) / 2;
		params.topMargin = (container.getHeight() - params.height) / 2;
		dragView.setLayoutParams(params);
		dragView.setBackgroundResource(Cards.CARD_BACK);
		dragView.setVisibility(View.VISIBLE);
		Thread thread = new DealCardsThread(this, players);
		thread.start();
		return thread;
	}

	// lets the person drag the cards of the hand (or stops it)
	public void setDraggable(boolean draggable) {
		// Clearing the drag state and hiding the drag view ends any drag in progress, whether
		// dragging is being turned on or off.
		dragging = false;
		dragView.setVisibility(View.INVISIBLE);
		for (CardMB card : cardGroup.getCards()) {
			// null removes the touch listener, and setClickable follows the same flag.
			card.setOnTouchListener(draggable ? touchListener : null);
			card.setClickable(draggable);
		}
	}

	public static CardGroup getCardGroup(AnimationMauBinh a) {
		return a.cardGroup;
	}

	public static View getDragView(AnimationMauBinh a) {
		return a.dragView;
	}

	public static View getMovingCard(AnimationMauBinh a) {
		return a.movingCard;
	}

	public static View getSwapCard(AnimationMauBinh a) {
		return a.swapCard;
	}

	public static View getContainer(AnimationMauBinh a) {
		return a.container;
	}

	public static Handler getHandler(AnimationMauBinh a) {
		return a.handler;
	}

	public static GameListener getGameListener(AnimationMauBinh a) {
		return a.gameListener;
	}

	public static void setTouchStartX(AnimationMauBinh a, float x) {
		a.touchStartX = x;
	}

	public static void setTouchStartY(AnimationMauBinh a, float y) {
		a.touchStartY = y;
	}

	public static float getTouchStartX(AnimationMauBinh a) {
		return a.touchStartX;
	}

	public static float getTouchStartY(AnimationMauBinh a) {
		return a.touchStartY;
	}

	public static boolean isDragging(AnimationMauBinh a) {
		return a.dragging;
	}

	public static void setDragging(AnimationMauBinh a, boolean dragging) {
		a.dragging = dragging;
	}

	public static int getSelectedIndex(AnimationMauBinh a) {
		return a.selectedIndex;
	}

	public static void setSelectedIndex(AnimationMauBinh a, int index) {
		a.selectedIndex = index;
	}

	public static void setOriginX(AnimationMauBinh a, float x) {
		a.originX = x;
	}

	public static void setOriginY(AnimationMauBinh a, float y) {
		a.originY = y;
	}

	public static float getOriginX(AnimationMauBinh a) {
		return a.originX;
	}

	public static float getOriginY(AnimationMauBinh a) {
		return a.originY;
	}

	// the index of the card of the group under the window point, the top one first; -1 for none
	public static int findCardIndex(AnimationMauBinh a, CardGroup group, float x, float y) {
		int[] location = new int[2];
		// Example: a card located at window x 100 with width 40 covers x from 100 to 139, so a
		// point at 140 lies outside it.
		for (int i = group.getCards().size() - 1; i >= 0; i--) {
			CardMB card = group.getCards().get(i);
			card.getLocationInWindow(location);
			if (x >= location[0] && x < location[0] + card.getWidth() && y >= location[1] && y < location[1] + card.getHeight()) {
				return i;
			}
		}
		return -1;
	}

	// moves the moving view from one window point to another, then shows the target in its place
	public static void animateMove(AnimationMauBinh a, float fromX, float fromY, float toX, float toY, View moving, View target) {
		// The moving view takes the target's size and is placed at the start point through its
		// margins.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) moving.getLayoutParams();
		params.width = target.getWidth();
		params.height = target.getHeight();
		params.leftMargin = (int) fromX;
		params.topMargin = (int) fromY;
		moving.setLayoutParams(params);
		// TranslateAnimation offsets are relative to the view's laid-out position, which is the
		// start point, so the view travels from 0 to the difference between the two points.
		Animation move = new TranslateAnimation(0, toX - fromX, 0, toY - fromY);
		move.setDuration(MOVE_TIME);
		move.setAnimationListener(new ViewSwapAnimationListener(a, moving, target));
		moving.startAnimation(move);
	}

	// flies the card from the deck (deckX, deckY) to the seat at pos (seatX, seatY); at the end the
	// card hides and a bot's hand shows
	public static void animateDeal(AnimationMauBinh a, int deckX, int deckY, int seatX, int seatY, View card, int index, int pos) {
		int[] location = new int[2];
		// The card's window location turns the absolute deck and seat points into offsets from
		// where the card is laid out. Example: a card at x 300, the deck at 600 and the seat at 50
		// give a flight from +300 to -250.
		card.getLocationInWindow(location);
		card.setVisibility(View.VISIBLE);
		Animation move = new TranslateAnimation(deckX - location[0], seatX - location[0], deckY - location[1], seatY - location[1]);
		move.setDuration(DEAL_TIME);
		// Positions 3, 12 and 9 pick those seats' card groups; any other pos falls to the person's
		// 6 o'clock group.
		View seat = a.container.findViewById(pos == 3 ? R.id.cards_3h_mb : pos == 12 ? R.id.cards_12h_mb : pos == 9 ? R.id.cards_9h_mb : R.id.cards_6h_mb);
		move.setAnimationListener(new CardMoveEndListener(a, pos, seat, (CardMB) card, index));
		card.startAnimation(move);
	}

	// null when a move ends: the game is told that a card has moved
	public static void setRunningAnimation(AnimationMauBinh a, Animation animation) {
		// A non-null animation is ignored; only the end of a move reaches the listener, with
		// false.
		if (animation == null) {
			a.gameListener.endCard(false);
		}
	}

	public interface GameListener {
		// true once every card is dealt (called on the dealing thread), false when a card move ends
		void endCard(boolean done);
	}
}
