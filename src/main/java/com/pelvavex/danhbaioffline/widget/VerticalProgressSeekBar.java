/*
 * A slider drawn by hand. onTouchEvent turns the touch height into a value from 0 to 100 and
 * reports it to the listener. onDraw places the track, the filled part, the thumb and both texts
 * from that value. Sizes come from a 10 dp radius, and trackTop and trackBottom give both methods
 * the same range.
 */
package com.pelvavex.danhbaioffline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical bet bar: the thumb follows a drag, 0 at the bottom to 100 at the top, and each new
 * value goes to the listener. The hint text shows beside the thumb, the max hint at the top.
 */
public class VerticalProgressSeekBar extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private int progress;
	private String hintText = "";
	private String maxHintText = "";
	private VerticalProgressSeekBarListener listener;

	public VerticalProgressSeekBar(Context c, AttributeSet a) {
		super(c, a);
		radius = 10 * getResources().getDisplayMetrics().density;
		paint.setTextSize(radius * 1.4f);
	}

	public void setOnProgressChangedListener(VerticalProgressSeekBarListener l) {
		listener = l;
	}

	public void setHintText(String s) {
		hintText = s;
		invalidate();
	}

	public void setMaxHintText(String s) {
		maxHintText = s;
		invalidate();
	}

	private float trackTop() {
		// The top three radii are kept for the max hint, whose baseline sits at 1.5 radii.
		return radius * 3;
	}

	private float trackBottom() {
		// The track stops a radius short of the bottom, so the thumb at 0 is not clipped.
		return getHeight() - radius;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int action = e.getActionMasked();
		// Only down and move set the value; release and cancel change nothing.
		if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return true;
		// At least 1, so a view too short for its track never divides by zero.
		float range = Math.max(1, trackBottom() - trackTop());
		// Example: at density 2 (radius 20) and height 300 the track runs from 60 to 280, and a
		// touch at y 170 gives round(100 * 110 / 220) = 50.
		int p = Math.round(100 * (trackBottom() - e.getY()) / range);
		p = Math.max(0, Math.min(100, p));
		// A down always reports, even at the same value, while a move reports only a changed
		// value.
		if (p != progress || action == MotionEvent.ACTION_DOWN) {
			progress = p;
			if (listener != null) listener.onProgressChanged(p);
			invalidate();
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The track is centred 1.5 radii from the left edge.
		float x = radius * 1.5f;
		float y = trackBottom() - (trackBottom() - trackTop()) * progress / 100f;
		paint.setColor(Color.DKGRAY);
		canvas.drawRect(x - radius / 3, trackTop(), x + radius / 3, trackBottom(), paint);
		paint.setColor(Color.rgb(240, 190, 40));
		canvas.drawRect(x - radius / 3, y, x + radius / 3, trackBottom(), paint);
		canvas.drawCircle(x, y, radius, paint);
		paint.setColor(Color.WHITE);
		canvas.drawText(maxHintText, 0, radius * 1.5f, paint);
		// A baseline half a radius below the thumb's centre roughly centres the text beside it.
		canvas.drawText(hintText, x + radius * 1.5f, y + radius / 2, paint);
	}

	public interface VerticalProgressSeekBarListener {
		void onProgressChanged(int progressValue);
	}
}
