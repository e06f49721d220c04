package com.pelvavex.danhbaioffline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VerticalProgressSeekBar extends View {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public VerticalProgressSeekBar(Context c, AttributeSet a) { super(c, a); }
	public void setHintText(String s) { }
	public void setMaxHintText(String s) { }
	private VerticalProgressSeekBarListener listener;
	public void setOnProgressChangedListener(VerticalProgressSeekBarListener l) { listener = l; }

	public interface VerticalProgressSeekBarListener {
		void onProgressChanged(int progressValue);
	}
}
