/*
 * Dialog base using one shared style, with a sizing constructor and two sizing methods that all
 * fetch the window through prepareWindow before changing its layout.
 */
package com.galrevik.common.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galrevik.common.R;

/**
 * 通用对话框基类，子类在构造方法中设置布局。
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * @param width       宽度占屏幕宽度的比例
     * @param topPosition 距顶部的偏移
     */
    public CommonDialog(Context context, float width, int topPosition) {
        super(context, R.style.MyDialogStyle);
        Window window = prepareWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // e.g. width 0.8 on a 1080px screen gives 864px; the fraction is not limited, so 1.2 would
        // be wider than the screen.
        lp.width = (int) (dm.widthPixels * width);
        lp.gravity = Gravity.TOP;
        // With top gravity, y moves the dialog down from the top edge by this many pixels.
        lp.y = topPosition;
        window.setAttributes(lp);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommonDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 全屏
     */
    public void setFullScreen() {
        Window window = prepareWindow();
        // setLayout sets both width and height, while setFullScreenWidth leaves the height as it
        // was.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 宽度铺满屏幕
     */
    public void setFullScreenWidth() {
        Window window = prepareWindow();
        // Only the width is changed on the existing attributes, so the gravity and offset from the
        // sizing constructor stay.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * 先生成 decor：悬浮样式的窗口在生成 decor 时会把宽高重置为 WRAP_CONTENT，
     * 子类在 setContentView 之前设置的尺寸才不会被覆盖。
     */
    private Window prepareWindow() {
        Window window = getWindow();
        window.getDecorView();
        return window;
    }
}
