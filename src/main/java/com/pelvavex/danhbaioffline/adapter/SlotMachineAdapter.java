package com.pelvavex.danhbaioffline.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.pelvavex.danhbaioffline.widget.wheel.WheelViewAdapter;

public class SlotMachineAdapter implements WheelViewAdapter {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public SlotMachineAdapter(Context c) { }
	public int getItemsCount() { return 10; }
	public View getItem(int index, View convertView, ViewGroup parent) { return null; }
}
