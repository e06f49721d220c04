/*
 * Only the nested callback is declared, and a subclass must implement all six of its abstract
 * hooks.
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
 * Stand-in for the old support library's ActivityCompat21 (not served as a jar): only the nested
 * SharedElementCallback21 with the six callbacks SharedElementCallbackWrapper overrides.
 */
public class ActivityCompat21 {
	public abstract static class SharedElementCallback21 {
		public abstract void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements,
				List<View> sharedElementSnapshots);

		public abstract void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements,
				List<View> sharedElementSnapshots);

		public abstract void onRejectSharedElements(List<View> rejectedSharedElements);

		public abstract void onMapSharedElements(List<String> names, Map<String, View> sharedElements);

		public abstract Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix,
				RectF screenBounds);

		public abstract View onCreateSnapshotView(Context context, Parcelable snapshot);
	}
}
