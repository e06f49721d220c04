/*
 * Robolectric tests that drive three custom widgets the way a user or a timer would and check what
 * they report. Touches go in as synthesized MotionEvents, animation time is advanced on the main
 * looper, and drawn output is read back from a Bitmap. Listeners in each test append to the shared
 * events list, and the assertions compare its text form. JUnit builds a new instance for every
 * test, so the list starts empty each time.
 */
package com.pelvavex.danhbaioffline.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.pelvavex.danhbaioffline.adapter.SlotMachineAdapter;
import com.pelvavex.danhbaioffline.widget.vibration.view.AviaryWheel;
import com.pelvavex.danhbaioffline.widget.wheel.OnWheelChangedListener;
import com.pelvavex.danhbaioffline.widget.wheel.OnWheelScrollListener;
import com.pelvavex.danhbaioffline.widget.wheel.WheelView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final List<String> events = new ArrayList<String>();

	/**
	 * Down time, event time and meta state are all 0, and the event is handed straight to
	 * dispatchTouchEvent, so the view's own touch handling runs.
	 */
	private static void touch(View v, int action, float x, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/**
	 * The view must be laid out first, because Bitmap.createBitmap throws on a zero width or
	 * height.
	 */
	private static Bitmap draw(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	/**
	 * Moves the main looper's clock forward and runs the posted tasks that fall due in that span,
	 * which is what drives the wheel's scroll animation.
	 */
	private static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * The drag goes right, then far left, then slightly right again. Each step must be reported on
	 * its own, the value must not go below 0, and turning back after 0 reports 1.
	 */
	@Test
	public void betWheelStepsWithTheDragAndStopsAtZero() {
		AviaryWheel wheel = new AviaryWheel(context, null);
		wheel.setValue(2);
		wheel.setVibrationEnabled(true);
		wheel.setOnWheelChangeListener(new AviaryWheel.OnWheelChangeListener() {
			public void onStartTrackingTouch(AviaryWheel w) { events.add("start " + w.getValue()); }
			public void OnValueChanged(AviaryWheel w, int value) { events.add("" + value); }
			public void onStopTrackingTouch(AviaryWheel w) { events.add("stop " + w.getValue()); }
		});
		touch(wheel, MotionEvent.ACTION_DOWN, 200, 10);
		touch(wheel, MotionEvent.ACTION_MOVE, 225, 10);
		touch(wheel, MotionEvent.ACTION_MOVE, 100, 10);
		touch(wheel, MotionEvent.ACTION_MOVE, 116, 10);
		touch(wheel, MotionEvent.ACTION_UP, 116, 10);
		assertEquals("[start 2, 3, 2, 1, 0, 1, stop 1]", events.toString());
		assertEquals(1, wheel.getValue());
		// With vibration enabled, stepping the value has to start the system vibrator, which is
		// seen through its Robolectric shadow.
		assertTrue(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}

	@Test
	public void slotWheelScrollWrapsNotifiesAndDrawsItsItem() {
		final WheelView wheel = new WheelView(context, null);
		wheel.setViewAdapter(new SlotMachineAdapter(context));
		wheel.setCurrentItem(3);
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView w, int oldValue, int newValue) {
				assertTrue(newValue >= 0 && newValue < 10);
				events.add(oldValue + ">" + newValue);
			}
		});
		wheel.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView w) { events.add("started"); }
			public void onScrollingFinished(WheelView w) { events.add("finished " + w.getCurrentItem()); }
		});
		wheel.setCyclic(true);
		// The wheel is disabled before the scroll call, yet the test expects the scroll to run, so
		// scroll does not depend on the enabled state.
		wheel.setEnabled(false);
		// Only "started" is recorded at once; every change comes from later looper ticks. After
		// 1000 ms the scroll must still be running, and by 2100 ms it must have finished on item
		// 8.
		wheel.scroll(-325, 2000);
		assertEquals("[started]", events.toString());
		idle(1000);
		assertFalse(events.get(events.size() - 1).startsWith("finished"));
		idle(1100);
		assertEquals("finished 8", events.get(events.size() - 1));
		// The change events between "started" and "finished" must form an unbroken chain. Each one
		// starts at the previous new value, from 3 to 8, so no step is skipped or repeated on the
		// way.
		int at = 3;
		for (String e : events.subList(1, events.size() - 1)) {
			assertTrue(e, e.startsWith(at + ">"));
			at = Integer.parseInt(e.substring(e.indexOf('>') + 1));
		}
		assertEquals(8, at);
		assertEquals(8, wheel.getCurrentItem());

		// The layout gives a 48 by 144 size for drawing, and the centre pixel (24, 72) must show
		// the adapter's item colour.
		wheel.layout(0, 0, 48, 144);
		assertEquals(Color.rgb(120, 80, 40), draw(wheel).getPixel(24, 72));
	}

	@Test
	public void betBarReportsZeroToHundredAsItIsDraggedUp() {
		// The bar is 330 pixels tall, and the drag runs from its bottom edge to above its top.
		// Each reported value must appear once: 0 at the bottom, 50 near the middle and 100 near
		// the top. The move to -50 and the up event add nothing more.
		VerticalProgressSeekBar bar = new VerticalProgressSeekBar(context, null);
		bar.layout(0, 0, 100, 330);
		final List<Integer> reported = new ArrayList<Integer>();
		bar.setOnProgressChangedListener(new VerticalProgressSeekBar.VerticalProgressSeekBarListener() {
			public void onProgressChanged(int progressValue) { reported.add(progressValue); }
		});
		touch(bar, MotionEvent.ACTION_DOWN, 10, 330);
		touch(bar, MotionEvent.ACTION_MOVE, 10, 175);
		touch(bar, MotionEvent.ACTION_MOVE, 10, 10);
		touch(bar, MotionEvent.ACTION_MOVE, 10, -50);
		touch(bar, MotionEvent.ACTION_UP, 10, -50);
		assertEquals("[0, 50, 100]", reported.toString());
	}
}
