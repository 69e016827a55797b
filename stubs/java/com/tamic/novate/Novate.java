/* Stand-in for Novate (com.tamic.novate), which is not served: runs the app's requests with OkHttp
 * inside RxJava 1 Observables. Written from how the project calls it, not from the library's
 * source; only the members the project uses. */
package com.tamic.novate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tamic.novate.callback.RxCallback;
import com.tamic.novate.config.ConfigLoader;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Each rx method starts the request at once: the OkHttp call runs on Schedulers.io(), the callback
 * is called on the Android main thread, and the returned Subscription is the SafeSubscriber that
 * Observable.subscribe gives back. Unsubscribing it cancels the call and drops the callback.
 */
public class Novate {
    private static final Scheduler MAIN_THREAD = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));

    private final String baseUrl;
    private final OkHttpClient client;

    private Novate(String baseUrl, OkHttpClient client) {
        this.baseUrl = baseUrl;
        this.client = client;
    }

    /**
     * GET baseUrl + url with params as the query.
     */
    public Subscription rxGet(String url, Map<String, Object> params, RxCallback callback) {
        HttpUrl.Builder httpUrl = HttpUrl.get(resolve(url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                httpUrl.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return execute(url, new Request.Builder().url(httpUrl.build()).get().build(), callback);
    }

    /**
     * POST params to baseUrl + url as a form (application/x-www-form-urlencoded, UTF-8).
     */
    public Subscription rxPost(String url, Map<String, Object> params, RxCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return execute(url, new Request.Builder().url(resolve(url)).post(form.build()).build(), callback);
    }

    /**
     * POST a multipart form holding the file as the part "file", under its own file name.
     */
    public Subscription rxUploadWithPart(String url, File file, RxCallback callback) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        return execute(url, new Request.Builder().url(resolve(url)).post(body).build(), callback);
    }

    /**
     * POST body to baseUrl + url. The callback gets tag instead of the url.
     */
    public Subscription rxUploadWithBody(Object tag, String url, RequestBody body, RxCallback callback) {
        return execute(tag, new Request.Builder().url(resolve(url)).post(body).build(), callback);
    }

    /**
     * Absolute urls (http:// or https://) are used as they are; others are put after baseUrl with
     * one '/' between them.
     */
    private String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (baseUrl.endsWith("/") && url.startsWith("/")) {
            return baseUrl + url.substring(1);
        }
        if (baseUrl.endsWith("/") || url.startsWith("/")) {
            return baseUrl + url;
        }
        return baseUrl + "/" + url;
    }

    private Subscription execute(final Object tag, Request request, final RxCallback callback) {
        final Call call = client.newCall(request);
        Observable<String> observable = Observable.unsafeCreate(subscriber -> {
            subscriber.add(Subscriptions.create(call::cancel));
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                String body = response.body().string();
                subscriber.onNext(body);
                subscriber.onCompleted();
            } catch (IOException e) {
                subscriber.onError(e);
            }
        });
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onNext(String body) {
                        callback.onResponse(tag, body);
                    }

                    @Override
                    public void onError(java.lang.Throwable e) {
                        if (call.isCanceled()) {
                            callback.onCancel(tag, new Throwable(Throwable.CANCEL, "request cancelled", e));
                        } else {
                            callback.onError(tag, new Throwable(Throwable.NETWORK_ERROR, String.valueOf(e.getMessage()), e));
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public static class Builder {
        private String baseUrl;
        private OkHttpClient client;
        private int connectTimeout;
        private int readTimeout;
        private int writeTimeout;

        /**
         * Records context for ConfigLoader.getContext().
         */
        public Builder(Context context) {
            ConfigLoader.setContext(context);
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Accepted and ignored: this stand-in keeps no cache.
         */
        public Builder addCache(boolean cache) {
            return this;
        }

        /**
         * In seconds, like readTimeout and writeTimeout.
         */
        public Builder connectTimeout(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder readTimeout(int seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public Builder writeTimeout(int seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        /**
         * Accepted and ignored: this stand-in logs nothing.
         */
        public Builder addLog(boolean log) {
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /**
         * The client is copied with the timeouts set, so the one passed in is not changed.
         */
        public Novate build() {
            OkHttpClient timed = client.newBuilder()
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .build();
            return new Novate(baseUrl, timed);
        }
    }
}
