/*
 * Adapter that lets a support-library SharedElementCallback be used where
 * ActivityCompat21.SharedElementCallback21 is expected. Every override passes its arguments
 * unchanged to the wrapped callback, and the two snapshot methods return that callback's result as
 * is, so the wrapper adds no behaviour of its own. The wrapped callback is set once in the
 * constructor, and no method checks it for null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat21;
import android.support.v4.app.SharedElementCallback;
import android.view.View;

import java.util.List;
import java.util.Map;

public class SharedElementCallbackWrapper extends ActivityCompat21.SharedElementCallback21 {

    /**
     * Assigned only in the constructor.
     */
    private SharedElementCallback mCallback;

    public SharedElementCallbackWrapper(SharedElementCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The lists are passed through as the same objects, so anything the wrapped callback changes
     * in them or in their views takes effect directly.
     */
    @Override
    public void onSharedElementStart(List<String> sharedElementNames,
                                     List<View> sharedElements,
                                     List<View> sharedElementSnapshots) {
        mCallback.onSharedElementStart(sharedElementNames, sharedElements,
                sharedElementSnapshots);
    }

    @Override
    public void onSharedElementEnd(List<String> sharedElementNames,
                                   List<View> sharedElements,
                                   List<View> sharedElementSnapshots) {
        mCallback.onSharedElementEnd(sharedElementNames, sharedElements,
                sharedElementSnapshots);
    }

    @Override
    public void onRejectSharedElements(List<View> rejectedSharedElements) {
        mCallback.onRejectSharedElements(rejectedSharedElements);
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        mCallback.onMapSharedElements(names, sharedElements);
    }

    @Override
    public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix,
                                                     RectF screenBounds) {
        return mCallback.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix,
                screenBounds);
    }

    @Override
    public View onCreateSnapshotView(Context context, Parcelable snapshot) {
        return mCallback.onCreateSnapshotView(context, snapshot);
    }
}
