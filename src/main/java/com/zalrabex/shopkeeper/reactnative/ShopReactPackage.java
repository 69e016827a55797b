/*
 * Gives React Native the app's native modules as a new list on each call.
 */
package com.zalrabex.shopkeeper.reactnative;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册 app 的原生模块：Wxpay 和 HybirdNativeTool
 */
public class ShopReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(NativeWxpay.getNativeWxpay(reactContext));
        // The shared instance means repeated calls register the same object, built with the first
        // context.
        modules.add(HybirdNativeTool.getHybirdNativeTool(reactContext));
        return modules;
    }
}
