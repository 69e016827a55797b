/*
 * React Native module that pushes values from native code to JavaScript as one named device event.
 * A single instance is made by the getter that takes a context and is later reached through the
 * no-argument getter.
 */
package com.zalrabex.shopkeeper.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import javax.annotation.Nonnull;

/**
 * 原生向 RN 回调数据的模块，以设备事件 "rnCallBack" 发送
 */
public class HybirdNativeTool extends ReactContextBaseJavaModule {

    public static final String EVENT_NAME = "rnCallBack";

    /**
     * Kept from the first creation, since every emit goes through this context.
     */
    private ReactApplicationContext mReactContext;

    private HybirdNativeTool(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        this.mReactContext = reactContext;
    }

    private static HybirdNativeTool mHybirdNativeTool;

    /**
     * package 创建之前返回 null
     */
    public static HybirdNativeTool getHybirdNativeTool() {
        return mHybirdNativeTool;
    }

    /**
     * 只创建一次，之后的调用忽略传入的 context
     */
    public static HybirdNativeTool getHybirdNativeTool(@Nonnull ReactApplicationContext reactContext) {
        if (mHybirdNativeTool == null) {
            mHybirdNativeTool = new HybirdNativeTool(reactContext);
        }
        return mHybirdNativeTool;
    }

    /**
     * 向 RN 发送数据（地址 JSON 字符串或 true）
     */
    public void rnCallBack(Object value) {
        // JavaScript gets the value by listening for "rnCallBack" on the device event emitter.
        mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(EVENT_NAME, value);
    }

    @Nonnull
    @Override
    public String getName() {
        // JavaScript finds this module under this name.
        return "HybirdNativeTool";
    }
}
