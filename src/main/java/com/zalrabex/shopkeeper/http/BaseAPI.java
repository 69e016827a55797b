/*
 * Sends HTTP GET, POST and multipart upload requests through the Novate library. Each call builds
 * a fresh Novate around one shared static OkHttpClient. If no base URL is given, the base URL is
 * BaseURL.BASE_URL. The caller's parameter map goes through RequestUtil.getRequestParamers, and
 * the callback is handed to Novate. Most of the request methods then cast the returned object to
 * SafeSubscriber and register it with RxApiManager, using the relative url as its key.
 */
package com.zalrabex.shopkeeper.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tamic.novate.Novate;
import com.tamic.novate.RxApiManager;
import com.tamic.novate.callback.RxGenericsCallback;
import com.tamic.novate.callback.RxStringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import rx.observers.SafeSubscriber;

/****************************************
 * 请求API的基类
 ****************************************/
public class BaseAPI {
    /*作为httpclient的公共引用*/
    private static OkHttpClient client = new OkHttpClient();

    public static final int RESULT_SUCCESS = 200;//请求成功
    public static final int TOKEN_LOSE = 9999;//请求所需要的token过期

    /****************************************
     * 功能说明: 默认获取到的novate实例
     *
     * @param context:
     **/
    public static Novate getNovate(Context context) {
        // Passing null makes the two-argument overload fall back to BaseURL.BASE_URL.
        return getNovate(context, null);
    }

    /****************************************
     * 功能说明: 获取到实例后设置baseUrl
     *
     * @param context:
     * @param baseUrl
     **/
    public static Novate getNovate(Context context, String baseUrl) {
        // TextUtils.isEmpty is true for both null and zero-length text, so either one selects the
        // default host.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = BaseURL.BASE_URL;
        }
        // A new builder and Novate are made on every call. Only the static OkHttpClient handed to
        // client() is shared between calls.
        Novate.Builder builder = new Novate.Builder(context);

        // The connect, read and write timeouts are each set to 45, and the cache and the log are
        // both off.
        return builder
                .baseUrl(baseUrl)
                .addCache(false)
                .connectTimeout(45)
                .readTimeout(45)
                .writeTimeout(45)
                .addLog(false)
                .client(client)
                .build();
    }

    private Novate build(Novate.Builder builder) {
        return builder.build();
    }

    /**
     * Sends the GET relative to the default host. The result is cast to SafeSubscriber, so any
     * other returned type would throw ClassCastException.
     */
    public static <T> void get(Context context, String url, Map<String, Object> paramaer, RxGenericsCallback callback) {
        SafeSubscriber subscriber = (SafeSubscriber) getNovate(context).rxGet(url, RequestUtil.getRequestParamers(paramaer), callback);
        // The key is the relative url, so two requests to the same path are registered under the
        // same key.
        if (subscriber != null) {
            RxApiManager.get().add(url, subscriber);
        }
    }

    /****************************************
     * 功能说明: 重载方法在调用的时候设置baseurl
     *
     * @param context:
     * @param baseUrl
     * @param url
     * @param paramaer
     * @param callback
     **/
    public static <T> void get(Context context, String baseUrl, String url, Map<String, Object> paramaer, RxGenericsCallback callback) {
        // Works like the default-host GET, but an empty baseUrl still falls back to
        // BaseURL.BASE_URL inside getNovate.
        SafeSubscriber subscriber = (SafeSubscriber) getNovate(context, baseUrl).rxGet(url, RequestUtil.getRequestParamers(paramaer), callback);
        if (subscriber != null) {
            RxApiManager.get().add(url, subscriber);
        }
    }

    public static <T> void get(Context context, String url, RxGenericsCallback callback) {
        // Uses the no-argument getRequestParamers, so no caller parameters are supplied.
        SafeSubscriber subscriber = (SafeSubscriber) getNovate(context).rxGet(url, RequestUtil.getRequestParamers(), callback);
        if (subscriber != null) {
            RxApiManager.get().add(url, subscriber);
        }
    }

    public static <T> void post(Context context, String url, Map<String, Object> paramaer, RxGenericsCallback callback) {
        SafeSubscriber subscriber = (SafeSubscriber) getNovate(context).rxPost(url, RequestUtil.getRequestParamers(paramaer), callback);
        if (subscriber != null) {
            RxApiManager.get().add(url, subscriber);
        }
    }

    public static void postStr(Context context, String url, Map<String, Object> paramaer, RxStringCallback callback) {
        // Unlike the other senders, this result is neither cast nor registered with RxApiManager.
        // Only its class name is logged under the tag apitrace, and a null result would throw
        // NullPointerException at getClass.
        Object subscriber = getNovate(context).rxPost(url, RequestUtil.getRequestParamers(paramaer), callback);
        Log.e("apitrace", subscriber.getClass().getName());
    }

    public static <T> void post(Context context, String url, RxGenericsCallback callback) {
        SafeSubscriber subscriber = (SafeSubscriber) getNovate(context).rxPost(url, RequestUtil.getRequestParamers(), callback);
        if (subscriber != null) {
            RxApiManager.get().add(url, subscriber);
        }
    }

    public static <T> void post(Context context, String baseUrl, String url, Map<String, Object> paramaer, RxGenericsCallback callback) {
        SafeSubscriber subscriber = (SafeSubscriber) getNovate(context, baseUrl).rxPost(url, RequestUtil.getRequestParamers(paramaer), callback);
        if (subscriber != null) {
            RxApiManager.get().add(url, subscriber);
        }
    }

    public static <T> void post(Context context, String baseUrl, String url, RxGenericsCallback callback) {
        SafeSubscriber subscriber = (SafeSubscriber) getNovate(context, baseUrl).rxPost(url, RequestUtil.getRequestParamers(), callback);
        if (subscriber != null) {
            RxApiManager.get().add(url, subscriber);
        }
    }

    public static <T> void upload(Context context, String url, File file, RxGenericsCallback callback) {
        // Here the absolute URL is built by prefixing BaseURL.BASE_URL, but RxApiManager still
        // keys the request by the relative url.
        SafeSubscriber subscriber = (SafeSubscriber) getNovate(context).rxUploadWithPart(BaseURL.BASE_URL + url, file, callback);
        if (subscriber != null) {
            RxApiManager.get().add(url, subscriber);
        }
    }

    public static <T> void upload(Context context, String url, File file, String name, RxGenericsCallback callback) {

    }

    public static <T> void upload(Context context, String url, File file, Map<String, String> paramaer, RxGenericsCallback callback) {
        // The file is always sent under the form field image, and getFileRequestBody names it
        // 1.png.
        Map<String, File> map = new HashMap<>();
        map.put("image",file);
        // The relative url is passed first and the absolute URL second, followed by a multipart
        // body made from the text parameters and the single file.
        SafeSubscriber subscriber = (SafeSubscriber) getNovate(context).rxUploadWithBody(url, BaseURL.BASE_URL + url, getFileRequestBody(paramaer, map), callback);
        if (subscriber != null) {
            RxApiManager.get().add(url, subscriber);
        }
    }


    /**
     * Builds a multipart body in two passes. Each text entry becomes a plain form part, then each
     * file becomes a part named by its key with the filename i.png, where i counts from 1 in the
     * map's iteration order. For example, two files give 1.png and 2.png, and the HashMap order
     * decides which key gets which. A null map skips its pass.
     */
    private static RequestBody getFileRequestBody(final Map<String, String> params, final Map<String, File> fileParams) {
        // multipart/form-data 格式
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM gives the body the content type multipart/form-data. Without it, MultipartBody
        // would default to multipart/mixed.
        builder.setType(MultipartBody.FORM);

        if (params != null) {
            for (String key : params.keySet()) {
                // A null key or value throws at this call.
                builder.addFormDataPart(key, params.get(key));
                // Every text parameter is logged at debug level, including its value.
                Log.d("post http", "post_Params===" + key + "====" + params.get(key));
            }
        }

        if (fileParams != null) {
            int i = 0;
            for (String key : fileParams.keySet()) {
                Log.d("post http", "post_Params===" + key + "====" + fileParams.get(key));
                i++;
                // Each file part is labelled multipart/form-data rather than an image type. The
                // body reads the file when the request is written, so the file must still exist at
                // that moment.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), fileParams.get(key));
                builder.addFormDataPart(key, i + ".png", body);
            }
        }

        return builder.build();
    }


}
