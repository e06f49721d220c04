package com.pelvavex.danhbaioffline.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import java.util.List;

public class HistoryAdapter extends ArrayAdapter {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public HistoryAdapter(Context c, int layout, List items) { super(c, layout, items); }
}
