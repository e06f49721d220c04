/*
 * Supplies the slot machine wheel with ten symbol images, one ImageView per position, and reuses
 * the view the wheel hands back when it is already an ImageView.
 */
package com.pelvavex.danhbaioffline.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.widget.wheel.WheelViewAdapter;

public class SlotMachineAdapter implements WheelViewAdapter {
	/**
	 * The wheel's item index is the position in this array, so the order of the drawables fixes
	 * which symbol each index shows.
	 */
	private static final int[] ITEMS = { R.drawable.slot_item_0, R.drawable.slot_item_1, R.drawable.slot_item_2,
			R.drawable.slot_item_3, R.drawable.slot_item_4, R.drawable.slot_item_5, R.drawable.slot_item_6,
			R.drawable.slot_item_7, R.drawable.slot_item_8, R.drawable.slot_item_9 };
	private final Context context;

	public SlotMachineAdapter(Context c) {
		context = c;
	}

	public int getItemsCount() {
		return ITEMS.length;
	}

	public View getItem(int index, View convertView, ViewGroup parent) {
		ImageView item = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		// index must lie in 0..9, or ArrayIndexOutOfBoundsException is thrown.
		item.setImageResource(ITEMS[index]);
		return item;
	}
}
