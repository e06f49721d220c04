/*
 * WheelView.scroll calls the first when a scroll begins, and its last animation step calls the
 * second.
 */
package com.pelvavex.danhbaioffline.widget.wheel;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
