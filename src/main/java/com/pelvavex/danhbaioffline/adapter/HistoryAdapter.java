/*
 * Turns each history item into a row that shows the game name, the money formatted by
 * Utils.formatMoneyNormal, and the round's time as day, month, year, hour and minute.
 */
package com.pelvavex.danhbaioffline.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.utils.Utils;

import java.util.List;

/**
 * Rows of the profile's history: game, money won or lost, and the time of the round. Each item is
 * a String[] {game, money, time in milliseconds}.
 */
public class HistoryAdapter extends ArrayAdapter {
	private final int layout;

	public HistoryAdapter(Context context, int layout, List items) {
		super(context, layout, items);
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, and only a missing one is inflated from the
		// constructor's layout; every field is overwritten below, so no old text stays.
		View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
		// An item must be a String[] of at least three entries whose second and third parse as
		// long, or Long.parseLong throws NumberFormatException.
		String[] row = (String[]) getItem(position);
		((TextView) view.findViewById(R.id.tvGame)).setText(row[0]);
		((TextView) view.findViewById(R.id.tvMoney)).setText(Utils.formatMoneyNormal(Long.parseLong(row[1])));
		((TextView) view.findViewById(R.id.tvTime)).setText(DateFormat.format("dd/MM/yyyy HH:mm", Long.parseLong(row[2])));
		return view;
	}
}
