package com.pelvavex.danhbaioffline.widget.vibration.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AviaryWheel extends View {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public AviaryWheel(Context c, AttributeSet a) { super(c, a); }
	public int getValue() { return 0; }
	public void setValue(int v) { }
	public void setOnWheelChangeListener(OnWheelChangeListener l) { }
	public void setVibrationEnabled(boolean b) { }

	public interface OnWheelChangeListener {
		void onStartTrackingTouch(AviaryWheel wheel);

		void OnValueChanged(AviaryWheel wheel, int value);

		void onStopTrackingTouch(AviaryWheel wheel);
	}
}
