/*
 * Converts dp values to whole pixels using the screen density.
 */
package com.galrevik.common.views.bottombar;

import android.content.Context;

public class UIUtils {

    /**
     * dp 转 px（四舍五入为整数像素）
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // e.g. 3dp at density 1.5 is 4.5, which rounds to 5px.
        return Math.round(dpValue * scale);
    }
}
