/*
 * All six hooks do nothing here, and the two that return a value give null.
 */
package android.support.v4.app;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the old support library's SharedElementCallback (not served as a jar): the six
 * callbacks SharedElementCallbackWrapper forwards, doing nothing by default.
 */
public abstract class SharedElementCallback {
	public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements,
			List<View> sharedElementSnapshots) {
	}

	public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements,
			List<View> sharedElementSnapshots) {
	}

	public void onRejectSharedElements(List<View> rejectedSharedElements) {
	}

	public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
	}

	public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix,
			RectF screenBounds) {
		return null;
	}

	public View onCreateSnapshotView(Context context, Parcelable snapshot) {
		return null;
	}
}
