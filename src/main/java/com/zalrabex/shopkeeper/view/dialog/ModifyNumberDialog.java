/*
 * Full-width dialog for editing a quantity, with a title and cancel and confirm buttons. An
 * AmountView holds the number. canBuy is passed to the AmountView through setGoodsStorage, and the
 * number is read from and written to the AmountView directly rather than stored here.
 */
package com.zalrabex.shopkeeper.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galrevik.common.views.dialog.CommonDialog;
import com.zalrabex.shopkeeper.R;
import com.zalrabex.shopkeeper.view.AmountView;

public class ModifyNumberDialog extends CommonDialog {

    private TextView tvCancel,tvTitle;
    private TextView tvEnsure;
    private AmountView amountView;

    /**
     * The default of 1 reaches the AmountView only when setCanBuy is called; initView does not
     * pass it on.
     */
    private int canBuy = 1;

    public int getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(int canBuy) {
        this.canBuy = canBuy;
        if(amountView!=null){
            amountView.setGoodsStorage(canBuy);
        }
    }

    public long getmNumber() {
        // Falls back to 0 when there is no AmountView.
        if(amountView!=null){
            return amountView.getAmount();
        }
        return 0;
    }

    public void setmNumber(long mNumber) {
        // A value of 0 is ignored, so this cannot set the amount to zero.
        if(amountView!=null && mNumber!=0){
            amountView.setAmount(mNumber);
        }
    }

    public ModifyNumberDialog(Context context) {
        super(context);
        initView();
    }

    public ModifyNumberDialog(Context context, float width, int topPosition) {
        super(context, width, topPosition);
        initView();
    }

    public ModifyNumberDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public ModifyNumberDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_modify_number, null);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvEnsure = contentView.findViewById(R.id.tv_ensure);
        amountView = contentView.findViewById(R.id.amount_num);
        amountView.setEdit(true);
        setFullScreenWidth();
        setContentView(contentView);
    }

    public TextView getTvEnsure() {
        return tvEnsure;
    }

    public void setTvEnsure(TextView tvEnsure) {
        this.tvEnsure = tvEnsure;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public void setTvCancel(TextView tvCancel) {
        this.tvCancel = tvCancel;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public void setTitle(String title) {
        // A null or empty title keeps the text from the layout.
        if(tvTitle!=null && !TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }

    public void setSureListener(View.OnClickListener sureListener) {
        // The listener is attached as given, unlike in AgreementDialog: a tap does not dismiss the
        // dialog, and null clears any earlier handler.
        if (tvEnsure != null) {
            tvEnsure.setOnClickListener(sureListener);
        }
    }

    public void setCancelListener(View.OnClickListener cancelListerner) {
        // Same rule for cancel: null clears the handler and no dismiss is added.
        if (tvCancel != null) {
            tvCancel.setOnClickListener(cancelListerner);
        }
    }
}
