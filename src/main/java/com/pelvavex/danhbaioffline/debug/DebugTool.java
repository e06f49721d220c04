package com.pelvavex.danhbaioffline.debug;

public class DebugTool {
// SKELETON: compile-only placeholder, to be replaced by the real class.
	public static void loge(String msg) { }
}
