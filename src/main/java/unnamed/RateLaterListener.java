/*
 * Click handler that saves the not-now flag through MyPreference for the given activity and then
 * dismisses the dialog, starting nothing else.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.pelvavex.danhbaioffline.MyPreference;

public final class RateLaterListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;

    public RateLaterListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MyPreference.setPrefNotNow(activity, true);
        dialog.dismiss();
    }
}
