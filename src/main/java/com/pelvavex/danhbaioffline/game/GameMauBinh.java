package com.pelvavex.danhbaioffline.game;

import android.os.Handler;
import android.view.View;

public class GameMauBinh extends GameCommon {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static Handler getHandler(GameMauBinh g) { return null; }
	public static void showResult(GameMauBinh g, int chi, int arg2) { }
	public static View getTableView(GameMauBinh g) { return null; }
	public static void showDelayedResult(GameMauBinh g) { }
}
