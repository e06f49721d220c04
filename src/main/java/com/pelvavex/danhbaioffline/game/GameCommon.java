package com.pelvavex.danhbaioffline.game;

import android.view.animation.Animation;
import com.pelvavex.danhbaioffline.server.EventListener;
import com.pelvavex.danhbaioffline.server.GameEvent;

public class GameCommon extends BaseGame implements EventListener {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public boolean dispatch(GameEvent event) { return true; }
	public void dispatchEvent(GameEvent event) { }
	public void startNewGame(boolean b) { }
	public static void setRunningAnimation(GameCommon c, Animation a) { }
	public static void setMessageShown(GameCommon c, boolean b) { }
}
