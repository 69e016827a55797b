/* Stand-in for the Sobot chat SDK's LogUtils: logs through android.util.Log. */
package com.sobot.chat.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String msg) {
        Log.e("LogUtils", msg);
    }
}
