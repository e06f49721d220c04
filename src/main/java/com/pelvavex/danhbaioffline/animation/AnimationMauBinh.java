package com.pelvavex.danhbaioffline.animation;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import com.pelvavex.danhbaioffline.view.CardGroup;

public class AnimationMauBinh {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static CardGroup getCardGroup(AnimationMauBinh a) { return null; }
	public static View getDragView(AnimationMauBinh a) { return null; }
	public static View getMovingCard(AnimationMauBinh a) { return null; }
	public static View getSwapCard(AnimationMauBinh a) { return null; }
	public static View getContainer(AnimationMauBinh a) { return null; }
	public static Handler getHandler(AnimationMauBinh a) { return null; }
	public static GameListener getGameListener(AnimationMauBinh a) { return null; }
	public static void setTouchStartX(AnimationMauBinh a, float x) { }
	public static void setTouchStartY(AnimationMauBinh a, float y) { }
	public static float getTouchStartX(AnimationMauBinh a) { return 0; }
	public static float getTouchStartY(AnimationMauBinh a) { return 0; }
	public static boolean isDragging(AnimationMauBinh a) { return false; }
	public static void setDragging(AnimationMauBinh a, boolean b) { }
	public static int getSelectedIndex(AnimationMauBinh a) { return 0; }
	public static void setSelectedIndex(AnimationMauBinh a, int i) { }
	public static void setOriginX(AnimationMauBinh a, float x) { }
	public static void setOriginY(AnimationMauBinh a, float y) { }
	public static float getOriginX(AnimationMauBinh a) { return 0; }
	public static float getOriginY(AnimationMauBinh a) { return 0; }
	public static int findCardIndex(AnimationMauBinh a, CardGroup group, float x, float y) { return -1; }
	public static void animateMove(AnimationMauBinh a, float fromX, float fromY, float toX, float toY, View moving, View target) { }
	public static void animateDeal(AnimationMauBinh a, int toX, int toY, int fromX, int fromY, View card, int index, int pos) { }
	public static void setRunningAnimation(AnimationMauBinh a, Animation anim) { }

	public interface GameListener {
		void endCard(boolean done);
	}
}
