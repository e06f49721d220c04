package com.pelvavex.danhbaioffline.solitaire;

import android.app.Activity;

public class ScreenSolitaire extends Activity {
// SKELETON: compile-only placeholder, to be replaced by the real class.
}
