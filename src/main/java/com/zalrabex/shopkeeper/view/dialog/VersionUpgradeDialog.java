/*
 * Presents an upgrade prompt. Every constructor passes its arguments to CommonDialog and then
 * calls initView, which inflates dialog_version_upgrade, keeps references to its close icon,
 * title, content and update views, and makes the close icon dismiss. Callers then fill in text
 * through setTitle and setContent, which ignore null or empty strings, and attach the update
 * action with setSureListener. The setters only replace the stored reference. This redirects later
 * setTitle, setContent or setSureListener calls without changing what the dialog displays.
 */
package com.zalrabex.shopkeeper.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrevik.common.views.dialog.CommonDialog;
import com.zalrabex.shopkeeper.R;

public class VersionUpgradeDialog extends CommonDialog {
    private ImageView ivClose;
    private TextView tvContent;
    private TextView tvEnsure;
    private TextView tvTitle;

    public VersionUpgradeDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public VersionUpgradeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public VersionUpgradeDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_version_upgrade, null);
        ivClose = inflate.findViewById(R.id.iv_close);
        tvTitle = inflate.findViewById(R.id.tv_title);
        tvEnsure = inflate.findViewById(R.id.tv_update);
        tvContent = inflate.findViewById(R.id.tv_content);

        // The close icon dismisses without invoking any caller listener.
        ivClose.setOnClickListener(v -> dismiss());

        setContentView(inflate);
    }

    public TextView getTvEnsure() {
        return tvEnsure;
    }

    public void setTvEnsure(TextView tvEnsure) {
        this.tvEnsure = tvEnsure;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public void setTitle(String title) {
        if(tvTitle != null && !TextUtils.isEmpty(title)) {
            this.tvTitle.setText(title);
        }
    }

    public void setContent(String msg) {
        if(tvContent != null && !TextUtils.isEmpty(msg)) {
            // The scrolling movement method lets long content scroll inside the TextView instead
            // of being cut off.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvContent.setText(msg);
        }
    }

    public void setSureListener(View.OnClickListener listener) {
        // The listener is attached only when the tv_update view was found in the layout. A tap
        // runs it and then closes the dialog; null clears it.
        if (tvEnsure != null) {
            tvEnsure.setOnClickListener(listener == null ? null : v -> {
                listener.onClick(v);
                dismiss();
            });
        }
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public ImageView getIvClose() {
        return ivClose;
    }

    public void setIvClose(ImageView ivClose) {
        this.ivClose = ivClose;
    }
}
