/*
 * Logging wrapper over android.util.Log. Messages are printed only when the static mIsDebug flag
 * is true and both tag and msg are non-empty, so logging is off until something sets the flag.
 */
package com.galrevik.common.utils;

import android.util.Log;

public class LogUtil {

    public static boolean mIsDebug = false;


    public static void e(String tag, String msg) {
        // A null or empty tag or message is dropped silently instead of being passed to Log.
        if (StringUtil.isNotEmpty(tag) && StringUtil.isNotEmpty(msg) && mIsDebug)
            Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (StringUtil.isNotEmpty(tag) && StringUtil.isNotEmpty(msg) && mIsDebug)
            Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (StringUtil.isNotEmpty(tag) && StringUtil.isNotEmpty(msg) && mIsDebug)
            Log.v(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (StringUtil.isNotEmpty(tag) && StringUtil.isNotEmpty(msg) && mIsDebug)
            Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (StringUtil.isNotEmpty(tag) && StringUtil.isNotEmpty(msg) && mIsDebug)
            Log.w(tag, msg);
    }

}
