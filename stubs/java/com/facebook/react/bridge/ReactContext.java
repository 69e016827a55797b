// Stand-in for React Native's com.facebook.react.bridge.ReactContext: no JS runs here, so calls on a JS
// module are written to the log (tag "ReactNativeJS"); native modules are kept by name.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {

    public static final String TAG = "ReactNativeJS";

    private final Map<String, NativeModule> mNativeModules = new LinkedHashMap<>();

    public ReactContext(Context base) {
        super(base);
    }

    /**
     * 返回的 JS 模块把每次调用记到日志，如 RCTDeviceEventEmitter.emit(NativeSendToRN, {...})
     */
    public <T> T getJSModule(final Class<T> jsInterface) {
        Object proxy = Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                (target, method, args) -> {
                    String arguments = Arrays.toString(args);
                    Log.i(TAG, jsInterface.getSimpleName() + "." + method.getName()
                            + "(" + arguments.substring(1, arguments.length() - 1) + ")");
                    return null;
                });
        return jsInterface.cast(proxy);
    }

    public void addNativeModule(NativeModule module) {
        mNativeModules.put(module.getName(), module);
    }

    /**
     * 按 getName() 查找原生模块，没有时返回 null
     */
    public NativeModule getNativeModule(String name) {
        return mNativeModules.get(name);
    }
}
