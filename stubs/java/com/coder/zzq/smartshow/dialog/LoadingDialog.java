/* Stand-in for SmartShow's dialog library: a loading dialog, a spinner with an optional message. */
package com.coder.zzq.smartshow.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends SmartDialog {
    private boolean large;
    private boolean withMsg;
    private String message = "";

    public LoadingDialog large() {
        large = true;
        return this;
    }

    public LoadingDialog withMsg(boolean withMsg) {
        this.withMsg = withMsg;
        return this;
    }

    public LoadingDialog message(String message) {
        this.message = message;
        return this;
    }

    @Override
    protected Dialog createDialog(Activity activity) {
        Dialog result = new Dialog(activity);
        result.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(activity, null,
                large ? android.R.attr.progressBarStyleLarge : android.R.attr.progressBarStyle));
        if (withMsg) {
            TextView text = new TextView(activity);
            text.setText(message);
            layout.addView(text);
        }
        result.setContentView(layout);
        result.setCanceledOnTouchOutside(false);
        return result;
    }
}
