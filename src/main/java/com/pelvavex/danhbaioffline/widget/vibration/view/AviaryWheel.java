/*
 * Turns horizontal drags into whole steps of an integer value and draws a tick ruler that slides
 * with the finger under a fixed red centre line. onTouchEvent keeps lastX and offset between
 * events, and onDraw uses offset to shift the ticks. Listeners hear start on down, one
 * OnValueChanged per counted step, and stop on up or cancel.
 */
package com.pelvavex.danhbaioffline.widget.vibration.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal bet wheel: each step of a drag to the right adds one to the value, to the left takes
 * one away, never below 0.
 */
public class AviaryWheel extends View {
	private final float step;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int value;
	private float lastX;
	private float offset;
	private boolean vibrationEnabled;
	private OnWheelChangeListener listener;

	public AviaryWheel(Context c, AttributeSet a) {
		super(c, a);
		// 16 dp in pixels: at density 2 a step is 32 px, and the tick stroke is a quarter of that,
		// 4 px.
		step = 16 * getResources().getDisplayMetrics().density;
		paint.setStrokeWidth(step / 8);
	}

	public int getValue() {
		return value;
	}

	public void setValue(int v) {
		value = Math.max(0, v);
		invalidate();
	}

	public void setOnWheelChangeListener(OnWheelChangeListener l) {
		listener = l;
	}

	public void setVibrationEnabled(boolean b) {
		vibrationEnabled = b;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = e.getX();
			if (listener != null) listener.onStartTrackingTouch(this);
			break;
		case MotionEvent.ACTION_MOVE:
			// offset is the drag since the last counted step. With step 32, lastX 100 and x 170,
			// offset is 70, the loop counts two steps, lastX becomes 164 and offset 6 is left for
			// drawing.
			offset = e.getX() - lastX;
			while (Math.abs(offset) >= step) {
				int dir = offset > 0 ? 1 : -1;
				offset -= dir * step;
				lastX += dir * step;
				// At 0 a leftward step is refused and the leftover drag is dropped, re-anchoring
				// at the finger so a drag back to the right counts from here at once.
				if (value + dir < 0) {
					offset = 0;
					lastX = e.getX();
					break;
				}
				value += dir;
				if (vibrationEnabled) {
					Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
					if (v != null) v.vibrate(15);
				}
				if (listener != null) listener.OnValueChanged(this, value);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Dropping the partial step lets the ticks snap back to their rest positions when the
			// finger lifts.
			offset = 0;
			if (listener != null) listener.onStopTrackingTouch(this);
			break;
		}
		invalidate();
		// Consuming every event, including the down, is what keeps the following move events
		// coming to this view.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f, h = getHeight();
		paint.setColor(Color.LTGRAY);
		// Covers half the width in steps plus one more on each side, so ticks shifted by up to a
		// step still reach both edges.
		for (int i = -(int) (cx / step) - 1; i <= cx / step + 1; i++) {
			float x = cx + i * step + offset;
			// Tick i stands for value − i, and every multiple of 5 gets a half-height tick. With
			// value 12, ticks at i 2 and i −3 are long. Java's remainder is also 0 for negative
			// multiples of 5.
			float len = (value - i) % 5 == 0 ? h / 2 : h / 4;
			canvas.drawLine(x, (h - len) / 2, x, (h + len) / 2, paint);
		}
		paint.setColor(Color.RED);
		canvas.drawLine(cx, 0, cx, h, paint);
	}

	public interface OnWheelChangeListener {
		void onStartTrackingTouch(AviaryWheel wheel);

		void OnValueChanged(AviaryWheel wheel, int value);

		void onStopTrackingTouch(AviaryWheel wheel);
	}
}
