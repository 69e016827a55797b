/*
 * Wraps a plain Dialog that shows one image with close and share actions, and forwards both taps
 * to a BtnOnClick callback. Static helpers strip a dialog's title and size or place its window:
 * under a given view, at the bottom, or as a fraction of the screen. Each helper that calls
 * requestWindowFeature must run before the dialog has content, because Android rejects feature
 * requests after content is added.
 */
package com.zalrabex.shopkeeper.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.galrevik.common.views.bottombar.UIUtils;
import com.zalrabex.shopkeeper.R;

public class CompoundPhotoDialog {

    private BtnOnClick btnOnClick;
    private View view;
    private ImageView imageView;
    private Dialog dialog;

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Replaces only the field; the ImageView in the layout is unchanged.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public BtnOnClick getBtnOnClick() {
        return btnOnClick;
    }

    public void setBtnOnClick(BtnOnClick btnOnClick) {
        this.btnOnClick = btnOnClick;
    }

    /**
     * The title is removed before setContentView for that reason. The callback can be set after
     * construction because the listeners read btnOnClick at tap time.
     */
    public CompoundPhotoDialog(Context context) {

        view = LayoutInflater.from(context).inflate(R.layout.dialog_compound_photo, null);
        imageView = view.findViewById(R.id.iv_photo);
        dialog = new Dialog(context);
        dialogDownDectorCenter(dialog);
        dialog.getWindow().setWindowAnimations(R.style.dialog_style);  //设置窗口弹出动画
        dialog.setContentView(view);

        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close notifies the callback, if one is set, before dismissing.
                if (btnOnClick != null) {
                    btnOnClick.cancelClick();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share only notifies the callback; the dialog stays open.
                if (btnOnClick != null) {
                    btnOnClick.shareClick();
                }
            }
        });
    }

    /**
     * 显示dialog
     */
    public void show() {
        dialog.show();
    }

    /**
     * 关闭dialog
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * @return dialog对象
     */
    public Dialog getDialog() {
        return this.dialog;
    }

    /**
     * @return 获取 dialog 的contentView
     */
    public View getContentView() {
        return view;

    }

    /**
     * 设置dialog在下部位置,Dialog顶部平齐于view底部
     * @param isCanceled 是否去掉背景变暗
     * @param heightRatio 高度占比，取值[0,1.0]，如果是1.0，Dialog底部则与屏幕的底部平齐
     * @param view 对应View
     * @param dialog dialog
     * @param activity activity
     *
     */
    public static void dialogDownDector(Dialog dialog, View view, Activity activity, View contentView,
                                        Boolean isCanceled, float heightRatio) {
        // Places the dialog's top just under view and fills the display width. For example, view
        // top 100, measured height 48, dip2px(activity, 5) = 15 and a 72 px status bar give y =
        // 235. On a 2000 px tall display with heightRatio 0.5, the height is (2000 - 235) * 0.5,
        // truncated to 882. isCanceled is unboxed, so null throws; true removes the dimming.
        Display display = activity.getWindowManager().getDefaultDisplay();//获取屏幕宽、高
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉title
        dialog.setContentView(contentView);// 绑定contentView
        Window dialogWindow = dialog.getWindow();// 获取dialog窗口
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();// 获取对话框当前的参数值
        if (isCanceled == true) {
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);// 去掉背景变暗
        }
        dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);// 设置位置
        int y = view.getTop() + view.getMeasuredHeight();// 控件底部位置
        y += UIUtils.dip2px(activity, 5)+getStatusBarHeight(activity);
        lp.y = y;// 新位置Y坐标
        // 宽度填充屏幕
        int width = display.getWidth() * 1;
        //高度为剩余屏幕高度的 heightRatio 倍
        int height = (int) ((display.getHeight() - lp.y) * heightRatio);
        lp.width = width;
        lp.height = height;// 高度
        dialogWindow.setAttributes(lp);
    }
    /**
     * Same placement and height as the overload above, except the dimming is always removed. A
     * cancleid above 0 wires the view with that id to dismiss the dialog.
     */
    public static void dialogDownDector(Dialog dialog, View view, Activity activity, View contentView,float heightRatio,final int cancleid) {
        Display display = activity.getWindowManager().getDefaultDisplay();//获取屏幕宽、高
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉title
        dialog.setContentView(contentView);// 绑定contentView
        Window dialogWindow = dialog.getWindow();// 获取dialog窗口
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();// 获取对话框当前的参数值
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);// 去掉背景变暗
        dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);// 设置位置
        int y = view.getTop() + view.getMeasuredHeight();// 控件底部位置
        y += UIUtils.dip2px(activity, 5)+getStatusBarHeight(activity);
        lp.y = y;// 新位置Y坐标
        // 宽度填充屏幕
        int width = display.getWidth() * 1;
        //高度为剩余屏幕高度的 heightRatio 倍
        int height = (int) ((display.getHeight() - lp.y) * heightRatio);
        if(cancleid>0){
            // findViewById on the dialog finds views here because contentView was set at the top
            // of this method.
            dialog.findViewById(cancleid).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        lp.width = width;
        lp.height = height;// 高度
        dialogWindow.setAttributes(lp);
    }

    /**
     * 去掉dialog标题并设置透明背景
     * @param dialog dialog
     */
    public static void dialogDownDectorCenter(Dialog dialog) {
        // Must be called before setContentView, as the constructor does.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * 用来设置dialog的宽高占屏幕的宽高的比例
     * @param ratio_width 宽度占比
     * @param ratio_height 高度占比
     * @param dialog dialog
     */
    public static void squareDialog(Context context, double ratio_width, double ratio_height,
                                    Dialog dialog) {
        // The ratios scale the display's pixel size: 1080 x 1920 with 0.8 and 0.5 gives 864 x 960,
        // with casts truncating.
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics m = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(m);
        int screenW = m.widthPixels;
        int screenH = m.heightPixels;
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (screenW * ratio_width);
        p.height = (int) (screenH * ratio_height);
        dialog.getWindow().setAttributes(p);
    }

    /**
     * 设置dialog在底部显示并且宽度填充屏幕
     * @param dialog dialog
     * @param activity activity
     */
    public static void dialogBtmDector(Dialog dialog, Activity activity, View contentView) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉title
        dialog.setContentView(contentView);// 绑定contentView
        Window dialogWindow = dialog.getWindow();// 获取dialog窗口
        // Sets a gray background, bottom gravity and the full display width; the height stays as
        // the window already has it.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        // 把 dialog 位置设置在底部
        dialogWindow.setGravity(Gravity.BOTTOM);// 设置位置
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();// 获取对话框当前的参数值
        // 宽度填充屏幕
        lp.width = display.getWidth();
        dialogWindow.setAttributes(lp);
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the system status_bar_height dimension; getIdentifier returns 0 when it is
        // absent, and the result is then 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    public interface BtnOnClick {
        void cancelClick();

        void shareClick();
    }

}
