/*
 * Starts the "emwj" React component with no initial props and, right after mounting, emits a
 * "NativeSendToRN" device event carrying the JSON string {"sendName":"nativeApiCode"}. Unlike the
 * other screens here it adds no EventBus subscriptions and keeps the base class resume and pause
 * handling. onDestroy unmounts the root view and tears down the shared instance unless another
 * host has it resumed.
 */
package com.zalrabex.shopkeeper.reactnative;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.galrevik.common.utils.LogUtil;
import com.zalrabex.shopkeeper.MainApplication;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class RNLogin extends ReactActivity {
    private ReactRootView mReactRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mReactRootView = new ReactRootView(this);
        ReactNativeHost mReactNativeHost= MainApplication.getInstance().getmReactNativeHost();
        // No Bundle is passed, so the component starts without initial props.
        mReactRootView.startReactApplication(mReactNativeHost.getReactInstanceManager(), "emwj");
        setContentView(mReactRootView);

        // The emitter comes from the ReactContext that MainApplication holds, so that context must
        // be set before this screen opens.
        ReactContext mReactContext=MainApplication.getInstance().getmReactContext();
        // js 传递的数据
        Map<String,String> sendData = new HashMap<>();
        sendData.put("sendName","nativeApiCode");
        // JS listeners for "NativeSendToRN" receive the payload as a string and must parse it
        // themselves.
        mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("NativeSendToRN", JSON.toJSONString(sendData));
    }

    @Nullable
    @Override
    protected String getMainComponentName() {
        // onCreate starts "emwj" in its own root view, so the base class loads nothing.
        return null;
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // default back handling is intentionally ignored
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("rnlog","RNConfirmGood destory");
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
        if(getReactNativeHost().hasInstance()){
            ReactInstanceManager mReactInstanceManager =getReactNativeHost().getReactInstanceManager();
            // A manager still RESUMED by another host is left running; otherwise it is destroyed
            // and the host cleared.
            if (mReactInstanceManager.getLifecycleState() != LifecycleState.RESUMED) {
                mReactInstanceManager.onHostDestroy(this);
                getReactNativeHost().clear();
            }
        }
    }
}
