/*
 * Builds the parameter map sent with a request. It copies the caller's entries, then adds a token,
 * the app id, the app version name and a millisecond timestamp. It appends an MD5 "sign" computed
 * over all of them in sorted key order, followed by the API secret. The token comes from the
 * MainApplication singleton. When that token is empty, the default token from ConstantUtil is sent
 * and also stored back on the application, so later calls read it from there.
 */
package com.zalrabex.shopkeeper.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galrevik.common.utils.AppUtil;
import com.galrevik.common.utils.LogUtil;
import com.galrevik.common.utils.Md5Util;
import com.zalrabex.shopkeeper.MainApplication;
import com.zalrabex.shopkeeper.util.ConstantUtil;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class RequestUtil {
    /**
     * Sent as "appid" and part of the signed text; APISECRET, by contrast, never enters the
     * returned map and is only appended to the signed string.
     */
    private static final String APPID = "YOUR_APP_ID";
    private static final String APISECRET = "YOUR_API_SECRET";

    /**
     * The caller's map is copied and left unchanged, and null or empty input gives only the added
     * keys. Caller keys named token, appid, ver or tn are overwritten before signing, and a caller
     * "sign" is signed and then replaced.
     */
    public static Map<String, Object> getRequestParamers(Map<String, Object> paramer) {
        Map<String, Object> rawData = new HashMap<>();
        if (paramer != null && paramer.size() > 0) {
            rawData.putAll(paramer);
        }
        // The else branch also covers a null application instance; the default token is still
        // sent, but setToken is skipped because there is nothing to store it on.
        if (MainApplication.getInstance() != null && !TextUtils.isEmpty(MainApplication.getInstance().getToken())) {
            rawData.put("token", MainApplication.getInstance().getToken());
        }else{
            rawData.put("token",ConstantUtil.DEFAULT_TOKEN);

            if(MainApplication.getInstance() != null&& TextUtils.isEmpty(MainApplication.getInstance().getToken())){
                MainApplication.getInstance().setToken(ConstantUtil.DEFAULT_TOKEN);
            }
        }

        rawData.put("appid", APPID);
        rawData.put("ver", AppUtil.getAppVersionName(MainApplication.getInstance()));
        // The timestamp changes on each call, so two calls with the same input produce different
        // signatures.
        rawData.put("tn", System.currentTimeMillis() + "");
        StringBuffer buffer = new StringBuffer();
        // Parameters are signed in key order
        Map<String, Object> signData = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {

                return obj1.compareTo(obj2);
            }
        });
        signData.putAll(rawData);
        Set<String> keySet = signData.keySet();
        // Values go through StringBuffer.append(Object), so a null value is signed as "null". With
        // token=t, appid=a, ver=1.0 and tn=5, the string so far reads
        // "appid=a&tn=5&token=t&ver=1.0&".
        for (String key : keySet) {
            buffer.append(key).append("=").append(signData.get(key)).append("&");
        }
        // The secret always comes last, after the loop's trailing "&", and sits outside the sorted
        // keys.
        buffer.append("apisecret=").append(APISECRET);
        LogUtil.d("http", "加密前" + buffer.toString().replace(APISECRET, "***"));
        // The hash covers only the keys added before this line, so "sign" is never part of its own
        // input.
        rawData.put("sign", Md5Util.MD5(buffer.toString()));
        LogUtil.d("http", Md5Util.MD5(buffer.toString()));
        LogUtil.d("http", "=================入参=================");
        LogUtil.d("http", JSON.toJSONString(rawData));
        LogUtil.d("http", "=================入参=================");
        return rawData;
    }

    public static Map<String, Object> getRequestParamers() {
        return getRequestParamers(null);
    }
}
