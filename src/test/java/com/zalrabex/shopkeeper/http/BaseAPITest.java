/*
 * Exercises BaseAPI and its callbacks against the shop API server from AppTestCase. The tests
 * cover expired tokens, missing endpoints and unreachable hosts, and signed get, post, postStr and
 * upload calls with their parsed results. They also cover cancelling a screen's requests when it
 * is destroyed, the result-code dispatch of IHttpResultCallBack and IHttpListCallBack, and
 * RequestUtil's signing. Calls records each callback as one entry in got, so a test waits until
 * got is non-empty or reaches a count and then compares the list.
 */
package com.zalrabex.shopkeeper.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.tamic.novate.Throwable;
import com.tamic.novate.callback.RxStringCallback;
import com.zalrabex.shopkeeper.AppTestCase;
import com.zalrabex.shopkeeper.MainApplication;
import com.zalrabex.shopkeeper.activities.me.StoreMapActivity;
import com.zalrabex.shopkeeper.entity.me.CityListEntity;
import com.zalrabex.shopkeeper.entity.me.ProvinceListEntity;
import com.zalrabex.shopkeeper.http.callback.IHttpListCallBack;
import com.zalrabex.shopkeeper.http.callback.IHttpResultCallBack;
import com.zalrabex.shopkeeper.reactnative.RNLogin;
import com.zalrabex.shopkeeper.util.ConstantUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BaseAPITest extends AppTestCase {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Records what a request's callback is given; subclass it ({}) to fix T for parsing. */
    static class Calls<T> extends IHttpResultCallBack<T> {
        /**
         * One entry per callback, so a test can check both the order of callbacks and what each
         * received.
         */
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSuccess(T data) {
            got.add(data);
        }

        @Override
        public void onTokenLose() {
            got.add("tokenLose");
        }

        @Override
        public void onFail(int code, String msg) {
            // Code and message are joined: 404 with 接口不存在：/Store/none records
            // 404接口不存在：/Store/none.
            got.add(code + msg);
        }

        @Override
        public void onError(Object tag, Throwable e) {
            got.add(e.getCode());
            // The base class's own onError handling still runs after recording.
            super.onError(tag, e);
        }
    }

    private static ActivityController<StoreMapActivity> storeScreen() {
        // Opens the store screen on a 西安市 fix; both the expired-login test and the cancel test get
        // their screen here.
        locate(34.26, 108.95, "陕西省", "西安市");
        return Robolectric.buildActivity(StoreMapActivity.class).setup();
    }

    /** Job 10. */
    @Test
    public void expiredLoginOpensRNLoginAndFailuresReachTheirCallbacks() throws Exception {
        MainApplication.getInstance().setToken("expired-token");
        ActivityController<StoreMapActivity> screen = storeScreen();
        // Both the store map and the city popup's provinces come back expired.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The expired login starts RNLogin from the screen.
        assertEquals(RNLogin.class.getName(),
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        // The screen is ended before the calls below, which use the application context.
        screen.pause().stop().destroy();

        MainApplication.getInstance().setToken(null);
        Calls<Object> failed = new Calls<Object>() {};
        BaseAPI.post(app, "Store/none", failed);
        waitUntil(() -> !failed.got.isEmpty());
        assertEquals(Arrays.asList("404接口不存在：/Store/none"), failed.got);
        assertEquals("接口不存在：/Store/none", ShadowToast.getTextOfLatestToast());

        // The port is bound and then released on loopback, so the request cannot connect and
        // onError records Novate's NETWORK_ERROR code.
        ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        closed.close();
        BaseURL.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort();
        Calls<Object> down = new Calls<Object>() {};
        BaseAPI.post(app, "Store/getProvince", down);
        waitUntil(() -> !down.got.isEmpty());
        assertEquals(Arrays.asList(Throwable.NETWORK_ERROR), down.got);
    }

    /** Job 11: the stand-in answers 200 only to a signed request with a known token. */
    @Test
    public void signedCallsAreAnsweredAndParsedAndCancelledWithTheirScreen() throws Exception {
        Calls<ProvinceListEntity> provinces = new Calls<ProvinceListEntity>() {};
        BaseAPI.get(app, "Store/getProvince", provinces);
        Map<String, Object> shaanxi = Collections.singletonMap("code", "610000");
        Calls<CityListEntity> cities = new Calls<CityListEntity>() {};
        BaseAPI.post(app, "Store/getCity", shaanxi, cities);
        List<String> raw = new ArrayList<>();
        // postStr hands back the raw response text through onNext with no parsing.
        BaseAPI.postStr(app, "Store/getCity", shaanxi, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                raw.add(response);
            }

            @Override
            public void onError(Object tag, Throwable e) {
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
            }
        });
        Calls<Object> upload = new Calls<Object>() {};
        // The upload is answered with code 1001 and 签名错误, so it lands in onFail.
        BaseAPI.upload(app, "/Store/upload", File.createTempFile("photo", ".png"), upload);
        // The four calls run at the same time; the wait counts the entries across all four
        // records.
        waitUntil(() -> provinces.got.size() + cities.got.size() + raw.size() + upload.got.size() == 4);
        ProvinceListEntity provinceList = (ProvinceListEntity) provinces.got.get(0);
        assertEquals(3, provinceList.getProvince().size());
        assertEquals("610000陕西省", provinceList.getProvince().get(0).getCode()
                + provinceList.getProvince().get(0).getName());
        CityListEntity cityList = (CityListEntity) cities.got.get(0);
        assertEquals("西安市", cityList.getAreaList().get(0).getName());
        assertEquals("610300", cityList.getAreaList().get(1).getCode());
        // The raw text is the JSON envelope with code 200 and the city names.
        assertTrue(raw.get(0), raw.get(0).matches("\\{\"code\":200,.*\"宝鸡市\".*"));
        assertEquals(Arrays.asList("1001签名错误"), upload.got);

        ActivityController<StoreMapActivity> screen = storeScreen();
        Calls<ProvinceListEntity> dropped = new Calls<ProvinceListEntity>() {};
        BaseAPI.get(screen.get(), "Store/getProvince", dropped);
        // The request is registered under its path on the screen, so destroying the screen cancels
        // it.
        screen.get().addRequest("Store/getProvince");
        screen.pause().stop().destroy();
        Calls<ProvinceListEntity> later = new Calls<ProvinceListEntity>() {};
        BaseAPI.get(app, "Store/getCity", shaanxi, later);
        // The later call completing gives the dropped one time to answer; dropped staying empty
        // shows its callback never ran.
        waitUntil(() -> !later.got.isEmpty());
        assertTrue(dropped.got.isEmpty());
    }

    /** IHttpResultCallBack's code dispatch, and IHttpListCallBack's, as Novate calls onNext. */
    @Test
    public void answerCodesReachTheirCallbacks() {
        Calls<String> calls = new Calls<String>() {};
        // Calling onNext directly: 200 goes to onSuccess, and 9999 goes to onTokenLose and toasts
        // the message.
        calls.onNext("t", 200, "成功", "data");
        calls.onNext("t", 9999, "登录已过期", null);
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        calls.onNext("t", 500, "出错了", null);
        assertEquals("出错了", ShadowToast.getTextOfLatestToast());
        // 500 with an empty message records nothing and shows no toast, and 2006 reaches onFail
        // without a toast; that leaves the two toasts 登录已过期 and 出错了.
        calls.onNext("t", 500, "", null);
        calls.onNext("t", 2006, "已处理", null);
        assertEquals(Arrays.asList("data", "tokenLose", "500出错了", "2006已处理"), calls.got);
        assertEquals(2, ShadowToast.shownToastCount());

        List<String> listed = new ArrayList<>();
        IHttpListCallBack<String> list = new IHttpListCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                listed.add(data);
            }

            @Override
            public void onTokenLose() {
                listed.add("tokenLose");
            }
        };
        list.onNext("t", 200, "成功", "rows");
        list.onNext("t", 9999, "登录已过期", null);
        // The list callback toasts this failure, but with no onFail override only rows and
        // tokenLose are recorded.
        list.onNext("t", 500, "列表出错", null);
        assertEquals("列表出错", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("rows", "tokenLose"), listed);
    }

    /** RequestUtil: the sign over the sorted params and secret, and the default token. */
    @Test
    public void requestsAreSignedAndCarryTheDefaultOrSetToken() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        // The result is a new map and the input is left unchanged; it adds token, appid, ver, tn
        // (current milliseconds as a string) and sign.
        Map<String, Object> signed = RequestUtil.getRequestParamers(params);
        assertEquals(Collections.singletonMap("page", 1), params);
        assertEquals(ConstantUtil.DEFAULT_TOKEN, MainApplication.getInstance().getToken());
        assertEquals(ConstantUtil.DEFAULT_TOKEN + " YOUR_APP_ID 1.0.0 1",
                signed.get("token") + " " + signed.get("appid") + " " + signed.get("ver") + " " + signed.get("page"));
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong((String) signed.get("tn"))) < 60000);
        assertEquals(sign(signed), signed.get("sign"));

        MainApplication.getInstance().setToken("shopkeeper-test-token");
        // With null params the result holds exactly those five keys.
        Map<String, Object> bare = RequestUtil.getRequestParamers(null);
        assertEquals("shopkeeper-test-token", bare.get("token"));
        assertEquals(5, bare.size());
        assertEquals(sign(bare), bare.get("sign"));
    }

    /**
     * Recomputes the sign: entries are sorted by key, sign itself is skipped, each is written as
     * key=value&, the apisecret pair is appended, and MD5 is taken over the UTF-8 bytes.
     */
    private static String sign(Map<String, Object> params) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        byte[] md5 = MessageDigest.getInstance("MD5")
                .digest((text + "apisecret=YOUR_API_SECRET").getBytes(StandardCharsets.UTF_8));
        // %032x pads with leading zeros, so a digest that starts with zero bytes still gives 32
        // hex digits.
        return String.format("%032x", new BigInteger(1, md5));
    }
}
