// Stand-in for React Native's com.facebook.react.bridge.NativeModule.
package com.facebook.react.bridge;

public interface NativeModule {

    /**
     * JS 按此名字调用模块
     */
    String getName();
}
