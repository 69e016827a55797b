/*
 * Exposes a React Native module named "Wxpay" whose pay method turns a JS map of payment fields
 * into a WeChat SDK PayReq and sends it to the WeChat app. The one instance lives in a static
 * field, so native code outside the bridge can reach it through getNativeWxpay() and settle the
 * stored promise when a result arrives. The constructor is private, and
 * getNativeWxpay(ReactApplicationContext) creates the instance on its first call.
 */
package com.zalrabex.shopkeeper.reactnative;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.galrevik.common.utils.ToastUtil;
import com.sobot.chat.utils.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.annotation.Nonnull;

public class NativeWxpay extends ReactContextBaseJavaModule {

    private ReactApplicationContext mReactContext;
    /**
     * Stored by pay(), which settles it only on failure, so a sent request can be settled later
     * through getmPromise().
     */
    private Promise mPromise;//用来向RN回调

    /**
     * Returns the promise from the latest pay() call, or null before any call.
     */
    public Promise getmPromise() {
        if (mPromise!=null){
            return mPromise;
        }
        return null;
    }

    public void setmPromise(Promise mPromise) {
        this.mPromise = mPromise;
    }


    private NativeWxpay(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        this.mReactContext=reactContext;

    }

    private static NativeWxpay mNativeWxpay;

    /**
     * Returns null until the context overload has created the instance, so callers must check.
     */
    public static NativeWxpay getNativeWxpay(){
        if(mNativeWxpay!=null){
            return mNativeWxpay;
        }
        return null;
    }

    /**
     * The first call wins: later calls return the existing module even when given a different
     * context.
     */
    public static NativeWxpay getNativeWxpay(@Nonnull ReactApplicationContext reactContext) {
        if (mNativeWxpay!=null){
            return mNativeWxpay;
        }
        mNativeWxpay=new NativeWxpay(reactContext);

        return mNativeWxpay;
    }

    /**
     * A missing or mistyped field throws into the catch below, which rejects the promise.
     */
    @ReactMethod
    public void pay(ReadableMap data,Promise promise){
        // Each call replaces the stored promise, so an earlier unsettled one can no longer be
        // reached through getmPromise().
        mPromise=promise;
        try {
            //唤起支付
            IWXAPI api = WXAPIFactory.createWXAPI(mReactContext, null);
            //微信支付
            if (api.isWXAppInstalled()){
                PayReq payReq = new PayReq();
                payReq.appId = data.getString("appid");
                payReq.partnerId =  data.getString("partnerid");
                payReq.prepayId = data.getString("prepayid");
                payReq.nonceStr = data.getString("noncestr");
                // The SDK field is a string, so the int timestamp is stored as its decimal text.
                payReq.timeStamp = data.getInt( "timestamp") + "";
                payReq.packageValue = data.getString("package");
                payReq.sign = data.getString("sign");
                // After sending, the promise stays pending here; success or cancel must be settled
                // elsewhere through getmPromise().
                api.sendReq(payReq);
                LogUtils.e("checkArgs=" + payReq.checkArgs());
            } else {
                ToastUtil.show("手机上没有安装微信");
                // JS receives code NOT_INSTALLED, with the same message the toast shows.
                promise.reject("NOT_INSTALLED", "手机上没有安装微信");
            }

        }catch (Exception e){
            e.printStackTrace();
            promise.reject("PAY_ERROR", e.toString());
        }
    }

    @Nonnull
    @Override
    public String getName() {
        return "Wxpay";
    }

}
