/*
 * Hosts a React Native screen inside a native activity, picking the props it passes from an
 * integer intent extra. onCreate registers with EventBus, builds a flag Bundle and starts the
 * "emwj" component in its own ReactRootView, using the app-wide ReactNativeHost. onResume and
 * onPause forward host lifecycle calls to the shared ReactInstanceManager. A FinishEvent closes
 * the screen, and onDestroy unregisters, unmounts the view and tears down the shared instance
 * unless another host has resumed it.
 */
package com.zalrabex.shopkeeper.reactnative;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.galrevik.common.utils.LogUtil;
import com.zalrabex.shopkeeper.MainApplication;
import com.zalrabex.shopkeeper.event.FinishEvent;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NativeToRNActivity extends ReactActivity {

    /**
     * Intent extra key read in onCreate; values 1, 2 and 3 select the props, and a missing extra
     * counts as 1.
     */
    public static final String PARAMS_FROM="PARAM_FORM";
    private ReactRootView mReactRootView;
    private int mFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it onFinishEvent is never delivered.
        EventBus.getDefault().register(this);

        mFrom= getIntent().getIntExtra(PARAMS_FROM,1);

        Bundle bundle=new Bundle();
        // Example: a value of 2 sends registerRecharge=true and retype=2, and a value of 3 sends
        // registerCustomOrder=true and oType=2.
        if (mFrom==1){
            bundle.putBoolean("registerCashLvList",true);
        }else if (mFrom==2){
            bundle.putBoolean("registerRecharge",true);
            bundle.putInt("retype",2);
        }else if (mFrom==3){
            bundle.putBoolean("registerCustomOrder",true);
            bundle.putInt("oType",2);
        }else {
            // finish() only schedules teardown, so onCreate still goes on to build and mount the
            // root view below.
            finish();
        }

        mReactRootView = new ReactRootView(this);
        ReactNativeHost mReactNativeHost= MainApplication.getInstance().getmReactNativeHost();
        // The manager comes from the app-wide host, so every screen in this package runs on one
        // shared JS instance.
        mReactRootView.startReactApplication(mReactNativeHost.getReactInstanceManager(), "emwj", bundle);
        setContentView(mReactRootView);
    }

    /**
     * MAIN delivery runs finish() on the UI thread whatever thread posted the event.
     */
    @Subscribe (threadMode= ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event){
        finish();
    }

    @Nullable
    @Override
    protected String getMainComponentName() {
        // onCreate starts "emwj" in its own root view, so the base class loads nothing.
        return null;
    }

    @Override
    public void onResume() {

        super.onResume();
        // The hasInstance check avoids having getReactInstanceManager create a new manager just to
        // forward a resume.
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onHostResume(this, this);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onHostPause(this);
        }
    }
    @Override
    public void invokeDefaultOnBackPressed() {
        // default back handling is intentionally ignored
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtil.e("rnlog","RNConfirmGood destory");
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
        if(getReactNativeHost().hasInstance()){
            ReactInstanceManager mReactInstanceManager =getReactNativeHost().getReactInstanceManager();
            // The instance is destroyed and the host cleared only when it is not RESUMED, so a
            // manager another activity has already resumed keeps running.
            if (mReactInstanceManager.getLifecycleState() != LifecycleState.RESUMED) {
                mReactInstanceManager.onHostDestroy(this);
                getReactNativeHost().clear();
            }
        }
    }
}
