package com.pelvavex.danhbaioffline.game;

import android.view.animation.Animation;

public class GameCommon2 extends GameCommon {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static void setRunningAnimation(GameCommon2 c, Animation a) { }
}
