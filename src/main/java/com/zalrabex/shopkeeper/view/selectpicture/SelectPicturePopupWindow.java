/*
 * Shows a bottom sheet with take-photo, choose-photo and cancel entries over a dimmed activity,
 * and reports taps to the registered listeners. The constructor inflates the layout once and wires
 * each clickable view to onClick; each showPopupWindow call wraps that same view in a fresh inner
 * PopupWindow anchored to the activity's decor view. Dimming lowers the activity window's alpha,
 * and both dismissal paths set it back to full. Only a tap on the background closes the sheet from
 * here; after a button tap, closing is left to the listener.
 */
package com.zalrabex.shopkeeper.view.selectpicture;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrabex.shopkeeper.R;

public class SelectPicturePopupWindow extends PopupWindow implements View.OnClickListener {

    private OnSelectedListener mOnSelectedListener;
    private OnSelectedListenerTwo mOnSelectedListenerTwo;
    private PopupWindow popupWindow;
    private View mMenuView;
    private TextView takePhotoBtn, pickPictureBtn, cancelBtn;
    private RelativeLayout rl_bg;
    private boolean isSave;
    /**
     * Must be an Activity, because setBackgroundAlpha casts it to reach the window.
     */
    Context context;
    /**
     * Passed back to OnSelectedListenerTwo. Only the two-argument showPopupWindow sets it, so the
     * one-argument form keeps the last stored tag, which is 0 before any.
     */
    private int tag;


    public SelectPicturePopupWindow(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once here and reused by every inner PopupWindow that showPopupWindow builds.
        mMenuView = inflater.inflate(R.layout.popwindow_take_photo, null);
        rl_bg = mMenuView.findViewById(R.id.rl_bg);
        takePhotoBtn = mMenuView.findViewById(R.id.tv_take_photo);
        pickPictureBtn = mMenuView.findViewById(R.id.tv_choose_photo);
        cancelBtn = mMenuView.findViewById(R.id.tv_cancel);
        // 设置监听器
        rl_bg.setOnClickListener(this);
        takePhotoBtn.setOnClickListener(this);
        pickPictureBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    public void showPopupWindow(Activity activity) {
        // Closes any inner window still showing, so a repeated call replaces it instead of
        // stacking a second one.
        dismissPopupWindow();
        // A value of 0.5 halves the opacity of the whole activity window behind the sheet.
        setBackgroundAlpha(0.5f);
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside touches dismiss the window itself, so the dim is undone here too.
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Animation, focus and touch settings changed after showAtLocation reach the
        // already-showing window only through this update() call.
        popupWindow.update();
    }


    public void showPopupWindow(Activity activity, int tag) {
        dismissPopupWindow();
        setBackgroundAlpha(0.5f);
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside touches dismiss the window itself, so the dim is undone here too.
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
        // Stored after showing. Every later button tap passes this value to OnSelectedListenerTwo.
        this.tag = tag;
    }

    /**
     * 关闭弹窗
     */
    public void dismissPopupWindow() {
        // Restores full opacity even when nothing is showing, so the call also works as a plain
        // reset. When a window does close, its dismiss listener sets 1 again.
        setBackgroundAlpha(1f);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Both listeners may be set, and both then fire for the same tap with the same state code.
        // None of the three button cases closes the window.
        switch (v.getId()) {
            case R.id.tv_take_photo:
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.OnSelected(v, 0);
                }
                if (mOnSelectedListenerTwo != null) {
                    mOnSelectedListenerTwo.OnSelected(v, 0, tag);
                }
                break;
            case R.id.tv_choose_photo:
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.OnSelected(v, 1);
                }
                if (mOnSelectedListenerTwo != null) {
                    mOnSelectedListenerTwo.OnSelected(v, 1, tag);
                }
                break;
            case R.id.tv_cancel:
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.OnSelected(v, 2);
                }
                if (mOnSelectedListenerTwo != null) {
                    mOnSelectedListenerTwo.OnSelected(v, 2, tag);
                }
                break;
            case R.id.rl_bg:
                dismissPopupWindow();
            default:
                break;
        }
    }

    /**
     * 设置产生黑色背景
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The window manager applies the new alpha only when the edited attributes object is
        // written back with setAttributes.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void setOnSelectedListener(OnSelectedListener mOnSelectedListener) {
        this.mOnSelectedListener = mOnSelectedListener;
    }

    public void setOnSelectedListenerTwo(OnSelectedListenerTwo mOnSelectedListenerTwo) {
        this.mOnSelectedListenerTwo = mOnSelectedListenerTwo;
    }

    public interface OnSelectedListenerTwo {
        /**
         * @param view
         * @param state 0:拍照，1:相册，2:取消
         */
        void OnSelected(View view, int state, int tag);
    }

    public interface OnSelectedListener {
        /**
         * @param view
         * @param state 0:拍照，1:相册，2:取消
         */
        void OnSelected(View view, int state);
    }
}
