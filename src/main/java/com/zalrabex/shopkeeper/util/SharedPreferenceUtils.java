/*
 * Static helpers that read and write string and float values in one private preferences file,
 * fetched again on every call.
 */
package com.zalrabex.shopkeeper.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用配置存储，所有键都在同一个文件中。
 */
public class SharedPreferenceUtils {

    private static final String FILE_NAME = "shopkeeper_config";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取字符串，未设置时返回 ""
     */
    public static String getStringValue(Context context, String key) {
        // A key stored as another type, such as a float, makes getString throw ClassCastException.
        return getSharedPreferences(context).getString(key, "");
    }

    public static void saveStringValue(Context context, String key, String value) {
        // apply returns at once and writes to disk later; the next read already sees the new
        // value.
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * 读取浮点数，未设置时返回 defValue
     */
    public static float getFloatValue(Context context, String key, float defValue) {
        return getSharedPreferences(context).getFloat(key, defValue);
    }

    public static void saveFloatValue(Context context, String key, float value) {
        getSharedPreferences(context).edit().putFloat(key, value).apply();
    }
}
