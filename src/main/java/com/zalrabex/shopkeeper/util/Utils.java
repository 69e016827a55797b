/*
 * Checks whether an app is installed and opens Baidu Map driving directions from start to end,
 * either in the Baidu Map app or as a web page; both build the same route query.
 */
package com.zalrabex.shopkeeper.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

public class Utils {

    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";

    /**
     * 判断手机上是否安装了某个应用
     *
     * @param packageName 应用包名
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Only NameNotFoundException means not installed; any info returned counts as
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 调起百度地图客户端，驾车导航从 start 到 end
     */
    public static void startNavi(Context context, LatLng start, LatLng end) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?" + route(start, end)));
        // Limited to the Baidu Map package, so startActivity throws ActivityNotFoundException when
        // that app is missing; isAvilible with that package name tells which method to use.
        intent.setPackage(BAIDU_MAP_PACKAGE);
        // context 可能不是 activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 未安装百度地图时，用浏览器打开网页版导航
     */
    public static void startNaviWeb(Context context, LatLng start, LatLng end) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.map.baidu.com/direction?"
                + route(start, end) + "&output=html&src=andr.zalrabex.shopkeeper"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 起点、终点坐标及驾车方式
     */
    private static String route(LatLng start, LatLng end) {
        // e.g. start 34.26,108.94 gives origin=latlng:34.26,108.94 followed by the start name,
        // then the destination pair and mode=driving.
        return "origin=latlng:" + start.latitude + "," + start.longitude + "|name:起点"
                + "&destination=latlng:" + end.latitude + "," + end.longitude + "|name:终点&mode=driving";
    }
}
