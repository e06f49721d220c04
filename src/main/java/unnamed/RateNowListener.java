/*
 * Click handler that stores the rate-now flag through MyPreference, then calls Utils.rateApp with
 * the activity, and dismisses the dialog last, after both calls have returned.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.utils.Utils;

public final class RateNowListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;

    public RateNowListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MyPreference.setPrefRateNow(activity, true);
        Utils.rateApp(activity);
        dialog.dismiss();
    }
}
