/*
 * Builds and shows a loading dialog from R.layout.dialog_loading and keeps it in a static field so
 * a later dismissDialog call can close it. createLoadingDialog must run before dismissDialog has
 * anything to close. Each call replaces the stored dialog, so dismissDialog only closes the most
 * recent one.
 */
package com.galrevik.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrevik.common.R;

public class DialogUtils {

    private static Dialog mLoadingDialog;


    public static void updateText() {

    }

    public static Dialog createLoadingDialog(Context context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View v = inflater.inflate(R.layout.dialog_loading, null);
        LinearLayout layout = v.findViewById(R.id.dialogLoadingView);
        TextView tv = v.findViewById(R.id.tipTextView);

        // A null or empty msg falls back to the built-in default text.
        tv.setText(TextUtils.isEmpty(msg) ? "加载中……" : msg);

        mLoadingDialog = new Dialog(context, R.style.MyDialogStyle);

        // The back button can cancel the dialog, but touches outside it cannot.
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);

        mLoadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
              LinearLayout.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = mLoadingDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setGravity(Gravity.CENTER);//居中显示
        dialogWindow.setAttributes(lp);
        // The dialog is already showing when the caller receives it.
        mLoadingDialog.show();

        return mLoadingDialog;
    }

    public static void dismissDialog() {
        // The null check covers a dismiss before any dialog was created; isShowing skips a dialog
        // that is already closed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

}
