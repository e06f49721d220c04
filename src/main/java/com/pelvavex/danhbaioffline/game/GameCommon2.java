/*
 * A GameCommon variant that changes only the two factory hooks, createHandler and noticeListener,
 * so toasts and fading notices behave differently while the rest of the table is inherited.
 */
package com.pelvavex.danhbaioffline.game;

import android.os.Handler;
import android.view.animation.Animation;
import android.widget.TextView;

import unnamed.GameCommon2Handler;
import unnamed.GameCommon2HideTextListener;

/**
 * The table base with its own handler (no shown flag for toasts) and notices that keep their
 * label's place when they fade out.
 */
public class GameCommon2 extends GameCommon {
	@Override
	protected Handler createHandler() {
		return new GameCommon2Handler(this);
	}

	@Override
	protected Animation.AnimationListener noticeListener(TextView view) {
		return new GameCommon2HideTextListener(this, view);
	}

	/**
	 * Same write as the GameCommon setter.
	 */
	public static void setRunningAnimation(GameCommon2 common, Animation animation) {
		common.runningAnimation = animation;
	}
}
