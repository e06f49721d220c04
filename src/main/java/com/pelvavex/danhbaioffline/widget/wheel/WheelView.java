package com.pelvavex.danhbaioffline.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public WheelView(Context c, AttributeSet a) { super(c, a); }
	public void setViewAdapter(WheelViewAdapter adapter) { }
	public void setCurrentItem(int i) { }
	public int getCurrentItem() { return 0; }
	public void addChangingListener(OnWheelChangedListener l) { }
	public void addScrollingListener(OnWheelScrollListener l) { }
	public void setCyclic(boolean b) { }
	public void scroll(int items, int millis) { }
}
