package com.pelvavex.danhbaioffline.widget.wheel;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	int getItemsCount();
	View getItem(int index, View convertView, ViewGroup parent);
}
