package com.pelvavex.danhbaioffline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public LoadingView(Context c, AttributeSet a) { super(c, a); }
	public void reset() { }
	public void setProgress(int p) { }
	public void stopCreatePokers() { }
}
