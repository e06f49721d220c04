package com.pelvavex.danhbaioffline.game;

import android.os.Handler;
import android.view.View;
import com.pelvavex.danhbaioffline.view.CardGroup;

public class GameBaCay extends GameCommon {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public int gameState;
	public CardGroup playerHand;

	public void startRound() { }
	public void showResult() { }
	public static Handler getHandler(GameBaCay g) { return null; }
	public static View getStartButton(GameBaCay g) { return null; }
	public static View getShowButton(GameBaCay g) { return null; }
	public static Runnable getRestartTask(GameBaCay g) { return null; }
	public static boolean isRoundOver(GameBaCay g) { return false; }
	public static void finishRound(GameBaCay g) { }
	public static void endRound(GameBaCay g) { }
}
