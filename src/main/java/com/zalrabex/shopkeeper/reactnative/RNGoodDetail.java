/*
 * Shows the product-detail React screen for an item named by intent extras and closes it when
 * either finish event arrives. onCreate copies the itemId, uid and specid strings and the
 * isPurchase and registerGoodDetail flags into the props Bundle, then starts "emwj" in its own
 * root view on the shared instance manager. Both finish handlers first send true through
 * HybirdNativeTool, when it exists, and then finish. Resume, pause and destroy handling match the
 * other screens in this package, including the shared-instance teardown guard.
 */
package com.zalrabex.shopkeeper.reactnative;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.galrevik.common.utils.LogUtil;
import com.zalrabex.shopkeeper.MainApplication;
import com.zalrabex.shopkeeper.event.FinishConfirmEvent;
import com.zalrabex.shopkeeper.event.FinishEvent;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RNGoodDetail extends ReactActivity implements DefaultHardwareBackBtnHandler {
    private ReactRootView mReactRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Both boolean flags default to true when the caller omits them.
        boolean  isPurchase               =getIntent().getBooleanExtra("isPurchase",true);
        boolean  registerGoodDetail       =getIntent().getBooleanExtra("registerGoodDetail",true);
        String   itemId                   =getIntent().getStringExtra("itemId");
        String   uid                      =getIntent().getStringExtra("uid");
        // Missing string extras come back null and are passed on as null props, not left out.
        String   specid                   =getIntent().getStringExtra("specid");

        Bundle bundle=new Bundle();
        bundle.putString("itemId",itemId);
        bundle.putString("uid",uid);
        bundle.putString("specid",specid);
        bundle.putBoolean("isPurchase",isPurchase);
        bundle.putBoolean("registerGoodDetail",registerGoodDetail);

        mReactRootView = new ReactRootView(this);
        ReactNativeHost mReactNativeHost= MainApplication.getInstance().getmReactNativeHost();
        mReactRootView.startReactApplication(mReactNativeHost.getReactInstanceManager(), "emwj",bundle);
        setContentView(mReactRootView);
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

    /**
     * Unlike RNConfirmGood, a plain FinishEvent here also reports true to JS before closing.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event){
        if (HybirdNativeTool.getHybirdNativeTool()!=null)
        HybirdNativeTool.getHybirdNativeTool().rnCallBack(true);
        finish();
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onFinishConfirmEvent(FinishConfirmEvent event){
        // Same callback as onFinishEvent; the two events lead to identical results on this screen.
        if (HybirdNativeTool.getHybirdNativeTool()!=null)
        HybirdNativeTool.getHybirdNativeTool().rnCallBack(true);
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtil.e("rnlog","homeReactFragment destory");
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            mReactRootView = null;
        }
        if(getReactNativeHost().hasInstance()){
            ReactInstanceManager mReactInstanceManager =getReactNativeHost().getReactInstanceManager();
            // Teardown is skipped while another host holds the manager RESUMED, so that screen
            // keeps its JS instance.
            if (mReactInstanceManager.getLifecycleState() != LifecycleState.RESUMED) {
                mReactInstanceManager.onHostDestroy(this);
                getReactNativeHost().clear();
            }
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // default back handling is intentionally ignored
    }
}
