/*
 * Draws the adapter's item views as a strip three rows tall with the current item in the middle
 * row, and animates turns. scroll stores a start item, a count and a duration, then posts
 * scrollStep on the main looper. scrollStep recomputes the position about every 16 ms, moves
 * currentItem through setCurrentItem and leaves the leftover fraction for onDraw. Changing
 * listeners hear every index change. Scrolling listeners hear one start and one finish per scroll,
 * even when scroll is called again part-way.
 */
package com.pelvavex.danhbaioffline.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of the adapter's item views: the current item in the middle, its neighbours
 * above and below. It moves only through setCurrentItem and scroll.
 */
public class WheelView extends View {
	private static final int VISIBLE_ITEMS = 3;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private WheelViewAdapter adapter;
	/**
	 * One cached view per adapter index, handed back to the adapter as convertView. Its length is
	 * the item count at the time of setViewAdapter.
	 */
	private View[] itemViews = new View[0];
	private int currentItem;
	private boolean cyclic;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean scrolling;
	private int scrollFrom, scrollItems, scrollMillis;
	private long scrollStart;
	// part of an item the wheel has moved past the current one, during a scroll
	private float fraction;

	public WheelView(Context c, AttributeSet a) {
		super(c, a);
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		this.adapter = adapter;
		itemViews = new View[adapter.getItemsCount()];
		invalidate();
	}

	public void setCurrentItem(int i) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) return;
		// In cyclic mode the index wraps with a remainder that stays non-negative: with count 5,
		// −1 gives 4 and 7 gives 2. Otherwise it is clamped to 0..count−1.
		i = cyclic ? ((i % count) + count) % count : Math.max(0, Math.min(count - 1, i));
		if (i != currentItem) {
			int old = currentItem;
			currentItem = i;
			for (OnWheelChangedListener l : changingListeners) l.onChanged(this, old, i);
		}
		// The view redraws even when the index is unchanged, so a new fraction set by scrollStep
		// still shows.
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void addChangingListener(OnWheelChangedListener l) {
		changingListeners.add(l);
	}

	public void addScrollingListener(OnWheelScrollListener l) {
		scrollingListeners.add(l);
	}

	public void setCyclic(boolean b) {
		cyclic = b;
	}

	/** Turns the wheel by the given number of items (negative: backwards) over the given time. */
	public void scroll(int items, int millis) {
		// A scroll that is already running is cancelled and restarted from the current item,
		// without a second started event.
		if (scrolling) {
			handler.removeCallbacks(scrollStep);
		} else {
			scrolling = true;
			for (OnWheelScrollListener l : scrollingListeners) l.onScrollingStarted(this);
		}
		scrollFrom = currentItem;
		scrollItems = items;
		scrollMillis = millis;
		scrollStart = SystemClock.uptimeMillis();
		handler.post(scrollStep);
	}

	private final Runnable scrollStep = new Runnable() {
		public void run() {
			// t runs from 0 to 1 over scrollMillis. The max with 1 keeps a duration of 0 from
			// dividing by zero, so such a scroll ends on its next step.
			float t = Math.min(1, (SystemClock.uptimeMillis() - scrollStart) / (float) Math.max(1, scrollMillis));
			// Ease-out curve: with scrollItems 4 and t 0.25 this gives 4 × 0.4375 = 1.75, so one
			// item is passed with fraction 0.75. For −4 it gives −1.75, which floors to −2 with
			// fraction 0.25. At t 1 the fraction is 0.
			float moved = scrollItems * (1 - (1 - t) * (1 - t));
			int whole = (int) Math.floor(moved);
			fraction = moved - whole;
			setCurrentItem(scrollFrom + whole);
			if (t < 1) {
				handler.postDelayed(this, 16);
			} else {
				scrolling = false;
				for (OnWheelScrollListener l : scrollingListeners) l.onScrollingFinished(WheelView.this);
			}
		}
	};

	@Override
	protected void onDraw(Canvas canvas) {
		int count = itemViews.length;
		int w = getWidth(), h = getHeight() / VISIBLE_ITEMS;
		if (count == 0 || w == 0 || h == 0) return;
		// Rows k −2..2 are drawn: the three visible rows plus one above and one below, which come
		// into view while the fraction shifts the strip up.
		for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
			int i = currentItem + k;
			if (cyclic) i = ((i % count) + count) % count;
			else if (i < 0 || i >= count) continue;
			View v = adapter.getItem(i, itemViews[i], null);
			itemViews[i] = v;
			// The view is re-measured only when the row size has changed, so cached views are not
			// laid out again on every frame.
			if (v.getWidth() != w || v.getHeight() != h) {
				v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
				v.layout(0, 0, w, h);
			}
			int save = canvas.save();
			// Each row sits at (1 + k − fraction) × h. With fraction 0, the current item (k 0)
			// fills the middle third.
			canvas.translate(0, (VISIBLE_ITEMS / 2 + k - fraction) * h);
			v.draw(canvas);
			canvas.restoreToCount(save);
		}
	}
}
