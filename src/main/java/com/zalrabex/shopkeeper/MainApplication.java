/*
 * Application that records itself in a static field, keeps the login token in memory and owns the
 * one React Native host, whose package list contains only ShopReactPackage.
 */
package com.zalrabex.shopkeeper;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.galrevik.common.activities.base.BaseApplication;
import com.zalrabex.shopkeeper.reactnative.ShopReactPackage;

import java.util.ArrayList;
import java.util.List;

public class MainApplication extends BaseApplication implements ReactApplication {

    private static MainApplication instance;

    /**
     * Starts null and lives only in memory, so it is gone when the process ends.
     */
    private String token;//登录 token

    /**
     * 所有 RN 页面共用的 host
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            List<ReactPackage> packages = new ArrayList<>();
            packages.add(new ShopReactPackage());
            return packages;
        }
    };

    @Override
    public void onCreate() {
        // Set before super.onCreate so code running during the base class setup can already reach
        // getInstance.
        instance = this;
        super.onCreate();
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ReactNativeHost getmReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        // Returns the same host as getmReactNativeHost, so both accessors share one instance
        // manager.
        return mReactNativeHost;
    }

    /**
     * host 当前的 React context，没有实例时会先创建
     */
    public ReactContext getmReactContext() {
        // getCurrentReactContext is null until React has finished loading.
        return mReactNativeHost.getReactInstanceManager().getCurrentReactContext();
    }
}
