/*
 * Shows short toasts through one static application context, so init must run before any show
 * call.
 */
package com.galrevik.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示工具，需先在 Application 中调用 init。
 */
public class ToastUtil {

    /**
     * Null until init runs, so an earlier show passes a null context to Toast.makeText.
     */
    private static Context mContext;

    /**
     * 保存 application context，避免持有 activity
     */
    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    //短提示
    public static void show(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    //短提示，参数为字符串资源 id
    public static void show(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }

    //失败提示
    public static void showFail(String msg) {
        // Same short toast as show(String), with no separate failure look.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
