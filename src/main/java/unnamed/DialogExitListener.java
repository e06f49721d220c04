/*
 * Click listener that dismisses its dialog and then finishes the activity, in that order.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DialogExitListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;
    public DialogExitListener(Dialog dialog, Activity activity)
    {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        activity.finish();
    }
}
