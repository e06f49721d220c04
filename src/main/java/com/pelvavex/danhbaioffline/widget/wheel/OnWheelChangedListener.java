/*
 * WheelView.setCurrentItem calls this with the old and new index after the current item has
 * changed.
 */
package com.pelvavex.danhbaioffline.widget.wheel;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
