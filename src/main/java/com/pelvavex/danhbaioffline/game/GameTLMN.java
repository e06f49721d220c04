package com.pelvavex.danhbaioffline.game;

import android.os.Handler;
import com.pelvavex.danhbaioffline.object.CardReceiver;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.view.CardGroup;
import java.util.Vector;

public class GameTLMN extends GameCommon {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public int currentPos;
	public int currentIndex;
	public User[] players;
	public CardGroup dealView;
	public CardGroup playView;
	public CardGroup playerHand;
	public CardReceiver lastPlay;

	public void resetTable() { }
	public void setTurnPos(int pos) { }
	public void playAnimation() { }
	public static void dealCards(GameTLMN g) { }
	public static Runnable getNextTurnTask(GameTLMN g) { return null; }
	public static Runnable getClearTask(GameTLMN g) { return null; }
	public static Vector getBots(GameTLMN g) { return null; }
	public static Handler getHandler(GameTLMN g) { return null; }
}
