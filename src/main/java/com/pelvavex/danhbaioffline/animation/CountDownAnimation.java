package com.pelvavex.danhbaioffline.animation;

import android.view.animation.Animation;
import android.widget.TextView;

public class CountDownAnimation {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static int getCount(CountDownAnimation c) { return 0; }
	public static TextView getTextView(CountDownAnimation c) { return null; }
	public static Animation getAnimation(CountDownAnimation c) { return null; }
	public static void nextTick(CountDownAnimation c) { }
	public static CountDownListener getListener(CountDownAnimation c) { return null; }

	public interface CountDownListener {
		void onCountDownEnd(CountDownAnimation animation);
	}
}
