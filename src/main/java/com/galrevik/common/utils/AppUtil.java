/*
 * Reads this app's version name through the package manager, turning a null context, a missing
 * name or a failed lookup into an empty string.
 */
package com.galrevik.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * 获取应用版本名，context 为空或没有版本名时返回 ""
     */
    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            // Flags 0 asks for the basic package info, which already includes versionName.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
