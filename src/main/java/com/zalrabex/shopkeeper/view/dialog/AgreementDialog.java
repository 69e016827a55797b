/*
 * Dialog that shows a web page above a cancel button and a confirm button, with a divider that is
 * hidden once both buttons are hidden. Every constructor builds the layout through initView.
 * Callers then load a URL and attach listeners through the setters.
 */
package com.zalrabex.shopkeeper.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galrevik.common.views.dialog.CommonDialog;
import com.zalrabex.shopkeeper.R;

public class AgreementDialog extends CommonDialog {

    private TextView tvCancel;
    private TextView tvEnsure;
    private WebView webView;
    private View tvLine;

    public AgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public AgreementDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public AgreementDialog(Context context) {
        super(context);
        initView();
    }

    public AgreementDialog(Context context, float width, int topPosition) {
        super(context, width, topPosition);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_agreement, null);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvEnsure = contentView.findViewById(R.id.tv_ensure);
        webView = contentView.findViewById(R.id.wv_content);
        tvLine = contentView.findViewById(R.id.tv_line);
        // Inflating with a null parent means the root's layout_ attributes are not applied.
        setContentView(contentView);
    }

    public TextView getTvEnsure() {
        return tvEnsure;
    }

    /**
     * Only replaces the field; the new view is not added to the dialog, and later listener calls
     * act on it instead of the inflated button.
     */
    public void setTvEnsure(TextView tvEnsure) {
        this.tvEnsure = tvEnsure;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public void setTvCancel(TextView tvCancel) {
        this.tvCancel = tvCancel;
    }

    public void setSureListener(View.OnClickListener okListener) {
        // A tap closes the dialog and then runs the listener.
        if (tvEnsure != null && okListener != null) {
            tvEnsure.setOnClickListener(v -> {
                dismiss();
                okListener.onClick(v);
            });
        }
    }

    public void setWebViewUrl(String url) {
        // A null or empty URL is ignored, so the page already loaded stays.
        if (webView != null && !TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        if (tvCancel != null && cancelListener != null) {
            tvCancel.setOnClickListener(cancelListener);
        }
    }

    public void setCancelVisibility(int visibility) {
        if (tvCancel != null) {
            tvCancel.setVisibility(visibility);
            // The divider is only ever hidden here; making a button visible again does not bring
            // it back.
            if(tvCancel.getVisibility() != View.VISIBLE && tvEnsure.getVisibility() != View.VISIBLE){
                tvLine.setVisibility(View.GONE);
            }
        }
    }
}
