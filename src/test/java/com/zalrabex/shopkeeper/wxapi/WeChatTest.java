/*
 * Checks the React module registered as Wxpay and WXEntryActivity against the WeChat SDK under
 * Robolectric. Payment is tried three times: with no WeChat package, with a fake one the SDK
 * accepts, and with a field missing. Each case is read from the toast, the promise's rejections
 * and the intents the app started.
 */
package com.zalrabex.shopkeeper.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.zalrabex.shopkeeper.AppTestCase;
import com.zalrabex.shopkeeper.MainApplication;
import com.zalrabex.shopkeeper.reactnative.NativeWxpay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeChatTest extends AppTestCase {

    /**
     * Job 13. The SDK counts WeChat as installed only when com.tencent.mm carries Tencent's
     * certificate (the one the SDK itself holds) and finds the pay screen in its meta-data.
     */
    @Test
    public void payToastsWithoutWeChatAndSendsThePayReqToIt() throws Exception {
        NativeWxpay wxpay = (NativeWxpay) MainApplication.getInstance().getmReactContext().getNativeModule("Wxpay");
        Map<String, Object> data = new HashMap<>();
        data.put("appid", "wx0001");
        data.put("partnerid", "1900000109");
        data.put("prepayid", "wx201410272009395522657a690389285100");
        data.put("noncestr", "5K8264ILTKCH16CQ2502SI8ZNMTM67VS");
        // Given as a number, yet it reaches the intent as the string 1412000000.
        data.put("timestamp", 1412000000);
        data.put("package", "Sign=WXPay");
        data.put("sign", "C380BEC2BFD727A4B6845133519F3AD6");
        List<String> rejected = new ArrayList<>();
        // Records each rejection as code and message, so its size counts the failed calls.
        Promise promise = (code, message) -> rejected.add(code + " " + message);
        wxpay.pay(new ReadableMap(data), promise);
        assertEquals("手机上没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("[NOT_INSTALLED 手机上没有安装微信]", rejected.toString());
        // Without WeChat installed, no activity is started.
        assertNull(shadowOf(MainApplication.getInstance()).getNextStartedActivity());

        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The SDK's own private static certificate, read by reflection with get(null), becomes the
        // fake package's signature.
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayUI");
        // Registering the package with the shadow package manager lets the next pay call find it.
        shadowOf(MainApplication.getInstance().getPackageManager()).installPackage(weChat);
        wxpay.pay(new ReadableMap(data), promise);
        // getNextStartedActivity returns the intent that pay sent to WeChat and removes it from
        // the queue.
        Intent sent = shadowOf(MainApplication.getInstance()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals("wx201410272009395522657a690389285100", sent.getStringExtra("_wxapi_payreq_prepayid"));
        assertEquals("1412000000", sent.getStringExtra("_wxapi_payreq_timestamp"));
        assertEquals("Sign=WXPay", sent.getStringExtra("_wxapi_payreq_packagevalue"));
        // A sent request adds no rejection, so the count stays at 1.
        assertEquals(1, rejected.size());
        data.remove("timestamp");
        wxpay.pay(new ReadableMap(data), promise);
        // Without the timestamp, pay fails inside and rejects with PAY_ERROR followed by the
        // exception's text.
        assertTrue(rejected.get(1), rejected.get(1).startsWith("PAY_ERROR java.lang.NullPointerException"));
    }

    /** Job 14. */
    @Test
    public void entryHandsItsIntentToWeChatModuleAndCloses() {
        Intent intent = new Intent(MainApplication.getInstance(), WXEntryActivity.class)
                .putExtra("_wxapi_command_type", 5);
        // Only created: creating alone hands the intent to the module, which logs it once, and
        // finishes the activity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
        assertEquals(1, ShadowLog.getLogsForTag("WeChatModule").size());
        assertEquals("handleIntent: " + entry.getIntent(), ShadowLog.getLogsForTag("WeChatModule").get(0).msg);
        assertTrue(entry.isFinishing());
    }
}
