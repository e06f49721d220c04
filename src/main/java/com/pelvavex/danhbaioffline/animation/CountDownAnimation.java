/*
 * Shows a countdown on a label through a Runnable posted to a main-looper Handler. start() sets
 * the count and posts the first tick at once, nextTick() lowers the count and posts the next tick
 * a second later, and cancel() drops pending ticks and hides the label. The static accessors
 * expose the count, label, animation and listener to the ticker.
 */
package com.pelvavex.danhbaioffline.animation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import unnamed.CountDownTicker;

/**
 * Counts seconds down on a label, one tick a second, then hides it and tells the listener.
 */
public class CountDownAnimation {
	private final TextView textView;
	private final CountDownListener listener;
	/**
	 * Shrinks the label from 1.5 times to normal size around its centre, over 500 ms, half a tick.
	 */
	private final Animation animation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	/**
	 * Bound to the main looper, so ticks run on the UI thread whichever thread calls start.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable ticker = new CountDownTicker(this);
	private int count;

	public CountDownAnimation(TextView textView, CountDownListener listener) {
		this.textView = textView;
		this.listener = listener;
		animation.setDuration(500);
	}

	public void start(int seconds) {
		// Removing any pending tick first keeps a restart from running two tick chains at once;
		// start then shows the label again.
		cancel();
		count = seconds;
		textView.setVisibility(View.VISIBLE);
		handler.post(ticker);
	}

	public void cancel() {
		handler.removeCallbacks(ticker);
		textView.setVisibility(View.GONE);
	}

	public static int getCount(CountDownAnimation c) {
		return c.count;
	}

	public static TextView getTextView(CountDownAnimation c) {
		return c.textView;
	}

	public static Animation getAnimation(CountDownAnimation c) {
		return c.animation;
	}

	public static void nextTick(CountDownAnimation c) {
		c.count--;
		c.handler.postDelayed(c.ticker, 1000);
	}

	public static CountDownListener getListener(CountDownAnimation c) {
		return c.listener;
	}

	public interface CountDownListener {
		void onCountDownEnd(CountDownAnimation animation);
	}
}
