/*
 * Builds a dialog around a caller-supplied layout that shows one text, and offers static helpers
 * that size and place any Dialog's window. The constructor inflates the layout, fills tv_content,
 * strips the title and background, then sets the content and wires the close icon and the root
 * view to the listener interfaces. Listeners are read at click time, so the setters may be called
 * after construction. Each static helper sets window features before content, then adjusts
 * gravity, size and dimming through the window's layout parameters. getStatusBarHeight feeds the
 * anchored placement.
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
import android.widget.TextView;

import com.galrevik.common.views.bottombar.UIUtils;
import com.zalrabex.shopkeeper.R;

public class TicketRuleDialog {

    private TextView tvContent;
    private View view;
    private CloseOnClickListener closeOnClickListener;
    private BtnOnClick btnOnClick;
    private DialogOnclickListener dialogOnclickListener;
    private Dialog dialog;

    public void setCloseOnClickListener(CloseOnClickListener closeOnClickListener) {
        this.closeOnClickListener = closeOnClickListener;
    }

    public void setBtnOnClick(BtnOnClick btnOnClick) {
        this.btnOnClick = btnOnClick;
    }

    public void setDialogOnclickListener(DialogOnclickListener dialogOnclickListener) {
        this.dialogOnclickListener = dialogOnclickListener;
    }

    /**
     * The layout named by layoutId must contain views with ids tv_content and iv_close;
     * findViewById returns null otherwise and the calls on them throw.
     */
    public TicketRuleDialog(Context context, int layoutId, String content) {

        view = LayoutInflater.from(context).inflate(layoutId, null);

        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);

        dialog = new Dialog(context);
        // Runs before dialog.setContentView below because Android accepts requestWindowFeature
        // only before content is added.
        dialogDownDectorCenter(dialog);
        //设置弹出动画
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_style);

        dialog.setContentView(view);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        // The close icon first notifies btnOnClick.cancelClick, then
        // closeOnClickListener.closeClick, then dismisses. A null listener is skipped, so
        // dismissal happens even when none is set.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnOnClick != null) {
                    btnOnClick.cancelClick();
                }
                if (closeOnClickListener != null) {
                    closeOnClickListener.closeClick();
                }
                dismiss();
            }
        });
        // Taps on the inflated root reach dialogOnclickListener. Taps on the clickable close icon
        // are handled by its own listener and do not arrive here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnclickListener != null) {
                    dialogOnclickListener.dialogOnClick();
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View getContentView() {
        return view;
    }

    /**
     * dialog 向下弹出
     *
     * @param dialog      因为是自定义弹出对话框，传入自定义对话框对象
     * @param anchor      对话框显示在此视图下方
     * @param contentView 自定义对话框视图
     */
    public static void dialogDownDector(Dialog dialog, View anchor, Activity activity, View contentView, Boolean clearFlags, float heightratio) {
        //获取屏幕对象
        Display display = activity.getWindowManager().getDefaultDisplay();
        //去掉标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置布局
        dialog.setContentView(contentView);
        //或得窗体
        Window window = dialog.getWindow();
        //设置dialog背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // When clearFlags is true the screen behind stays undimmed; otherwise the default dim is
        // kept. clearFlags is a Boolean object and is unboxed here.
        if (clearFlags) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置 位置
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // Places the window's top edge just under the anchor: anchor top plus its measured height
        // plus a 5 dp gap plus the status bar height. For example, top 100, height 120, a gap that
        // dip2px turns into 15 px and a 72 px status bar give y = 307. An anchor not yet measured
        // contributes a height of 0.
        layoutParams.y = anchor.getTop() + anchor.getMeasuredHeight() + UIUtils.dip2px(activity, 5) + getStatusBarHeight(activity);
        int width = display.getWidth() * 1;
        // Height is the given ratio of the screen space below that offset, truncated by the cast.
        // On a 1920 px tall screen with y = 307 and heightratio 0.5, (1920 − 307) × 0.5 = 806.5
        // becomes 806.
        int height = (int) ((display.getHeight() - layoutParams.y) * heightratio);
        layoutParams.width = width;
        layoutParams.height = height;
        window.setAttributes(layoutParams);
    }

    /**
     * dialog 向下弹出，可指定关闭按钮
     *
     * @param dialog      因为是自定义弹出对话框，传入自定义对话框对象
     * @param anchor      对话框显示在此视图下方
     * @param contentView 自定义对话框视图
     * @param closeViewId 点击后关闭对话框的视图 id，不大于 0 时不设置
     */
    public static void dialogDownDector(Dialog dialog, View anchor, Activity activity, View contentView, float heightratio, int closeViewId) {
        //获取屏幕对象
        Display display = activity.getWindowManager().getDefaultDisplay();
        //去掉标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置布局
        dialog.setContentView(contentView);
        //或得窗体
        Window window = dialog.getWindow();
        //设置dialog背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Unlike the other overload, this one always removes the dim behind the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置 位置
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        layoutParams.y = anchor.getTop() + anchor.getMeasuredHeight() + UIUtils.dip2px(activity, 5) + getStatusBarHeight(activity);
        int width = display.getWidth() * 1;
        int height = (int) ((display.getHeight() - layoutParams.y) * heightratio);
        // A closeViewId of zero or less skips the wiring. A positive id must exist in contentView,
        // which is already set above, or findViewById returns null and the call throws.
        if (closeViewId > 0) {
            dialog.findViewById(closeViewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        layoutParams.width = width;
        layoutParams.height = height;
        window.setAttributes(layoutParams);
    }

    /**
     * dialog 居中
     *
     * @param dialog
     */
    public static void dialogDownDectorCenter(Dialog dialog) {
        //去掉标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //或得窗体
        Window window = dialog.getWindow();
        //设置dialog背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 设置长宽比例
     *
     * @param context     上下文
     * @param width       宽比例
     * @param height      高比例
     * @param dialog
     */
    public static void squareDialog(Context context, double width, double height, Dialog dialog) {
        // 获取Dialog布局参数
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        // Width and height are fractions of the screen pixel size; 0.8 on a 1080 px width
        // gives 864.
        int wi = metrics.widthPixels;
        int he = metrics.heightPixels;
        // Both fractions scale the full display pixel size and the casts truncate. A height
        // fraction of 0.35 on 1920 px gives 672.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (wi * width);
        lp.height = (int) (he * height);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * dialog 底部弹出
     *
     * @param dialog      因为是自定义弹出对话框，传入自定义对话框对象
     * @param contentView 自定义对话框视图
     */
    public static void dialogBtmDector(Dialog dialog, Activity activity, View contentView) {
        //去掉标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置布局
        dialog.setContentView(contentView);
        //或得窗体
        Window window = dialog.getWindow();
        //设置dialog背景
        window.setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        //设置 位置
        window.setGravity(Gravity.BOTTOM);//靠底
        //获取屏幕对象
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is forced to the full display width; the height keeps whatever the window
        // attributes already held.
        layoutParams.width = display.getWidth();
        window.setAttributes(layoutParams);

    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when it is absent, which leaves the result at 0 px.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Called by the close icon after BtnOnClick.cancelClick and before the dialog dismisses.
     */
    public interface CloseOnClickListener {
        void closeClick();
    }

    public interface OpenOnClick {
        void openClick();
    }

    /**
     * Of these two methods, this class calls only cancelClick, from the close icon.
     */
    public interface BtnOnClick {
        void cancelClick();

        void openClick();
    }

    /**
     * Called for clicks on the dialog's root content view.
     */
    public interface DialogOnclickListener {
        void dialogOnClick();
    }
}
