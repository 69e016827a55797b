/* Stand-in for the Baidu map SDK (a renderer, not served): navigation; nothing to release here. */
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {
    public static void finish(Context context) {
    }
}
