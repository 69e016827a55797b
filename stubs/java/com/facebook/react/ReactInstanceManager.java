// Stand-in for React Native's com.facebook.react.ReactInstanceManager: makes the React context with the
// packages' native modules and tracks the host lifecycle state; no JS engine.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.List;

public class ReactInstanceManager {

    private final ReactApplicationContext mReactContext;
    private LifecycleState mLifecycleState = LifecycleState.BEFORE_CREATE;

    public ReactInstanceManager(Context context, List<ReactPackage> packages) {
        mReactContext = new ReactApplicationContext(context);
        // 注册各 package 的原生模块，JS 按 getName() 查找
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(mReactContext)) {
                mReactContext.addNativeModule(module);
            }
        }
    }

    /**
     * This stub builds the context at once in the constructor; React Native creates it in the
     * background, and getCurrentReactContext returns null until that finishes.
     */
    public ReactApplicationContext getCurrentReactContext() {
        return mReactContext;
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        mLifecycleState = LifecycleState.RESUMED;
    }

    public void onHostPause(Activity activity) {
        mLifecycleState = LifecycleState.BEFORE_RESUME;
    }

    public void onHostDestroy(Activity activity) {
        mLifecycleState = LifecycleState.BEFORE_CREATE;
    }

    public LifecycleState getLifecycleState() {
        return mLifecycleState;
    }
}
