// Stand-in for React Native's com.facebook.react.ReactApplication (the app gives its ReactNativeHost).
package com.facebook.react;

public interface ReactApplication {

    ReactNativeHost getReactNativeHost();
}
