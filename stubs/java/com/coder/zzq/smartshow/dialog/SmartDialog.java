/* Stand-in for SmartShow's dialog library: a dialog that is built and shown for an activity. */
package com.coder.zzq.smartshow.dialog;

import android.app.Activity;
import android.app.Dialog;

public abstract class SmartDialog {
    protected Dialog dialog;

    protected abstract Dialog createDialog(Activity activity);

    public void showInActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = createDialog(activity);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
