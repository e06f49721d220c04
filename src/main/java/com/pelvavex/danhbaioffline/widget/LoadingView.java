/*
 * Draws a progress bar along the bottom and five plain cards sliding left to right above it,
 * redrawing every frame until stopped. progress and stopped are volatile and every setter uses
 * postInvalidate, so another thread may call them. reset restarts the clock.
 */
package com.pelvavex.danhbaioffline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading screen's bar (progress out of 1000) under a row of cards sliding across. The
 * loading thread sets the progress; stopCreatePokers freezes the cards where they are.
 */
public class LoadingView extends View {
	private static final int CARDS = 5;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private volatile int progress;
	private volatile boolean stopped;
	private long startTime;
	private long stoppedTime;

	public LoadingView(Context c, AttributeSet a) {
		super(c, a);
	}

	public void reset() {
		progress = 0;
		stopped = false;
		startTime = SystemClock.uptimeMillis();
		postInvalidate();
	}

	public void setProgress(int p) {
		// Clamped to 0..1000, the bar's full scale.
		progress = Math.max(0, Math.min(1000, p));
		postInvalidate();
	}

	public void stopCreatePokers() {
		stoppedTime = SystemClock.uptimeMillis();
		stopped = true;
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		// All sizes come from the view height: the bar is an eighth of it, and each card a quarter
		// wide and a third tall.
		float barH = h / 8f, cardW = h / 4f, cardH = h / 3f;
		float left = barH / 2, top = h - barH * 1.5f, right = w - barH / 2;
		paint.setColor(Color.DKGRAY);
		canvas.drawRect(left, top, right, top + barH, paint);
		paint.setColor(Color.rgb(40, 180, 60));
		canvas.drawRect(left, top, left + (right - left) * progress / 1000f, top + barH, paint);
		// Once stopped, the clock is frozen at the stop time, so the cards keep their last
		// position.
		long elapsed = (stopped ? stoppedTime : SystemClock.uptimeMillis()) - startTime;
		float span = w + cardW;
		for (int i = 0; i < CARDS; i++) {
			// Cards move w / 2000 px per ms, one view width in two seconds, and wrap over w +
			// cardW, so each leaves fully before it reappears at -cardW. The five cards are span /
			// 5 apart, e.g. 210 px for w 1000 and cardW 50.
			float x = (elapsed * w / 2000f + i * span / CARDS) % span - cardW;
			float y = (top - cardH) / 2;
			paint.setColor(Color.WHITE);
			canvas.drawRect(x, y, x + cardW, y + cardH, paint);
			paint.setColor(i % 2 == 0 ? Color.RED : Color.BLACK);
			canvas.drawCircle(x + cardW / 2, y + cardH / 2, cardW / 5, paint);
		}
		// Asking for a redraw from onDraw keeps the animation going, and stopping ends it after
		// this frame.
		if (!stopped) invalidate();
	}
}
