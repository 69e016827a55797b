// Stand-in for React Native's com.facebook.react.bridge.ReactContext: no JS runs here, so calls on a JS
// module are written to the log (tag "ReactNativeJS"); native modules are kept by name.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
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
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        StringBuilder builder = new StringBuilder();
                        builder.append(jsInterface.getSimpleName()).append(".").append(method.getName()).append("(");
                        if (args != null) {
                            for (int i = 0; i < args.length; i++) {
                                if (i > 0) {
                                    builder.append(", ");
                                }
                                builder.append(args[i]);
                            }
                        }
                        builder.append(")");
                        Log.i(TAG, builder.toString());
                        return null;
                    }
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
