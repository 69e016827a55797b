// Stand-in for React Native's com.facebook.react.bridge.ReactContextBaseJavaModule.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {

    /**
     * This stub ignores the context; React Native keeps it for getReactApplicationContext().
     */
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
