package com.pelvavex.danhbaioffline.game;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.view.CardGroup;
import com.pelvavex.danhbaioffline.widget.VerticalProgressSeekBar;

public class GamePoker extends GameCommon {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public User[] players;
	public long committedBet;
	public int firstTurn;
	public View resultView;
	public CardGroup[] cardViews;

	public void onGameStarted() { }
	public static Handler getHandler(GamePoker g) { return null; }
	public static Animation getCardAnimation(GamePoker g) { return null; }
	public static void setAnimatingCard(GamePoker g, ImageView v) { }
	public static void setDealingView(GamePoker g, ImageView v) { }
	public static long getCallAmount(GamePoker g) { return 0; }
	public static long getBetAmount(GamePoker g) { return 0; }
	public static void setBetAmount(GamePoker g, long v) { }
	public static VerticalProgressSeekBar getBetSeekBar(GamePoker g) { return null; }
	public static int getCurrentTurn(GamePoker g) { return 0; }
	public static boolean isRoundOver(GamePoker g) { return false; }
	public static int getRoundCount(GamePoker g) { return 0; }
	public static void finishRound(GamePoker g) { }
	public static void dealRound(GamePoker g) { }
	public static void advanceTurn(GamePoker g) { }
	public static void updateTurnIndicator(GamePoker g) { }
	public static void startShowdown(GamePoker g) { }
}
