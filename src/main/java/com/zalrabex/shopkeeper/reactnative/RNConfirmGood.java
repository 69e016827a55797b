/*
 * Opens the goods-confirmation React screen for a user id and one gift item passed as intent
 * extras, and relays native events back to JS. onCreate serializes the optional GiftEntity as a
 * JSON array and starts "emwj" in its own root view on the shared ReactNativeHost. EventBus
 * subscribers send a chosen address to JS through HybirdNativeTool, close the screen on
 * FinishEvent, and report true before closing on FinishConfirmEvent. onResume and onPause forward
 * to the shared ReactInstanceManager, and onDestroy unregisters, unmounts and tears down the
 * instance unless another host has resumed it.
 */
package com.zalrabex.shopkeeper.reactnative;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.galrevik.common.utils.LogUtil;
import com.zalrabex.shopkeeper.MainApplication;
import com.zalrabex.shopkeeper.entity.user.GiftEntity;
import com.zalrabex.shopkeeper.event.AddressEvent;
import com.zalrabex.shopkeeper.event.FinishConfirmEvent;
import com.zalrabex.shopkeeper.event.FinishEvent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RNConfirmGood extends ReactActivity {
    private ReactRootView mReactRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any of the three events is posted, and is undone in onDestroy.
        EventBus.getDefault().register(this);
        String  wxUid             =getIntent().getStringExtra("uid");
        // getParcelableExtra returns null when no "productList" extra was sent, and the list then
        // stays empty.
        GiftEntity productListEntity=getIntent().getParcelableExtra("productList");

        List<GiftEntity> mListGiftEntitys=new ArrayList<>();
        if (productListEntity!=null){
            mListGiftEntitys.add(productListEntity);
        }

        Bundle bundle=new Bundle();
        bundle.putString("wxUid",wxUid);
        bundle.putInt("isRegister",1);
        // JS always gets an array string: "[]" when no item was sent, or one serialized
        // GiftEntity.
        bundle.putString("orderProductListData", JSON.toJSONString(mListGiftEntitys));
        bundle.putBoolean("registerGoodConfirm",true);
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

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event){
        LogUtil.e("devtag","进入了 onAddressEvent");
        // The address is sent as JSON only if the HybirdNativeTool instance exists; otherwise the
        // event is dropped.
        if (HybirdNativeTool.getHybirdNativeTool()!=null)
        HybirdNativeTool.getHybirdNativeTool().rnCallBack(JSON.toJSONString(event.getAddressEntity()));

    }

    @Override
    public void onPause() {
        super.onPause();
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onHostPause(this);
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event){
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishConfirmEvent(FinishConfirmEvent event){
        LogUtil.e("devtag","RNConfirmGood:onFinishConfirmEvent");
        // Any exception from the callback is swallowed so that finish() below still runs.
        try {
            if (HybirdNativeTool.getHybirdNativeTool()!=null)
                HybirdNativeTool.getHybirdNativeTool().rnCallBack(true);
        }catch (Exception e){

        }
        finish();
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
            // Only a manager that is not RESUMED by another host is destroyed and cleared, so the
            // next screen builds a fresh instance.
            if (mReactInstanceManager.getLifecycleState() != LifecycleState.RESUMED) {
                mReactInstanceManager.onHostDestroy(this);
                getReactNativeHost().clear();
            }
        }
    }
}
