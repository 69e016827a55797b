/*
 * Drives the React Native screens in one Robolectric test: each activity is opened with intent
 * extras, its content ReactRootView gives the mounted JS module and initial props, and the
 * ReactNativeJS log tag shows what native code sent to JS. EventBus events are then posted to
 * check the callbacks sent and which screens finish, and the teardown shows when the host drops
 * its React instance.
 */
package com.zalrabex.shopkeeper.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.zalrabex.shopkeeper.AppTestCase;
import com.zalrabex.shopkeeper.MainApplication;
import com.zalrabex.shopkeeper.entity.user.AddressEntity;
import com.zalrabex.shopkeeper.entity.user.GiftEntity;
import com.zalrabex.shopkeeper.event.AddressEvent;
import com.zalrabex.shopkeeper.event.FinishConfirmEvent;
import com.zalrabex.shopkeeper.event.FinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ReactScreensTest extends AppTestCase {

    /**
     * Takes the first child of the content frame; it must be the ReactRootView the screen set, or
     * the cast fails.
     */
    private static ReactRootView root(ActivityController<? extends Activity> screen) {
        return (ReactRootView) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The component's initial props, sorted by key. */
    private static String props(ActivityController<? extends Activity> screen) {
        assertEquals("emwj", root(screen).getJSModuleName());
        // Null for a screen that passes no props, as login shows, so call this only for screens
        // that pass some.
        Bundle bundle = root(screen).getAppProperties();
        // The TreeMap sorts the keys so toString has a fixed order, whatever order the Bundle
        // keeps.
        TreeMap<String, Object> props = new TreeMap<>();
        for (String key : bundle.keySet()) {
            props.put(key, bundle.get(key));
        }
        return props.toString();
    }

    private static List<String> js() {
        List<String> calls = new ArrayList<>();
        // ShadowLog keeps every message of the test, so the indices used below count from login's
        // first message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReactNativeJS")) {
            calls.add(item.msg.replace("RCTDeviceEventEmitter.emit", ""));
        }
        return calls;
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(MainApplication.getInstance(), screen)).setup();
    }

    /** Job 12. */
    @Test
    public void reactScreensMountEmwjTalkToJsAndClose() {
        ReactNativeHost host = MainApplication.getInstance().getmReactNativeHost();
        ActivityController<RNLogin> login = open(RNLogin.class, new Intent());
        assertEquals("emwj", root(login).getJSModuleName());
        assertNull(root(login).getAppProperties());
        assertEquals("[(NativeSendToRN, {\"sendName\":\"nativeApiCode\"})]", js().toString());
        // After pause, stop and destroy, the root view has dropped its instance manager and the
        // host holds no instance.
        login.pause().stop().destroy();
        assertNull(root(login).getReactInstanceManager());
        assertFalse(host.hasInstance());

        ActivityController<RNGoodDetail> detail = open(RNGoodDetail.class, new Intent()
                .putExtra("itemId", "88").putExtra("uid", "u1").putExtra("specid", "s2").putExtra("isPurchase", false));
        // registerGoodDetail is added by the screen; the other entries are the extras with their
        // types.
        assertEquals("{isPurchase=false, itemId=88, registerGoodDetail=true, specid=s2, uid=u1}", props(detail));
        GiftEntity gift = new GiftEntity();
        gift.setName("茶礼盒");
        // Only created, never started or resumed, so it is later destroyed with destroy() alone.
        ActivityController<RNConfirmGood> confirm = Robolectric.buildActivity(RNConfirmGood.class,
                new Intent(MainApplication.getInstance(), RNConfirmGood.class)
                        .putExtra("uid", "wx9").putExtra("productList", gift)).create();
        // The gift arrives as JSON in orderProductListData, and uid arrives as wxUid.
        assertTrue(props(confirm), props(confirm).matches(
                "\\{isRegister=1, orderProductListData=\\[\\{.*\"name\":\"茶礼盒\".*}], registerGoodConfirm=true, wxUid=wx9}"));
        List<ActivityController<NativeToRNActivity>> forms = new ArrayList<>();
        for (int form = 1; form <= 4; form++) {
            forms.add(open(NativeToRNActivity.class, new Intent().putExtra("PARAM_FORM", form)));
        }
        assertEquals("{registerCashLvList=true}", props(forms.get(0)));
        assertEquals("{registerRecharge=true, retype=2}", props(forms.get(1)));
        assertEquals("{oType=2, registerCustomOrder=true}", props(forms.get(2)));
        // Form 4 yields no screen: the activity is already finishing right after setup.
        assertTrue(forms.get(3).get().isFinishing());

        AddressEntity address = new AddressEntity();
        address.setName("张三");
        EventBus.getDefault().post(new AddressEvent(address));
        // Index 0 is login's message, so the address callback is index 1.
        assertTrue(js().get(1), js().get(1).matches("\\(rnCallBack, \\{.*\"name\":\"张三\".*}\\)"));
        // FinishConfirmEvent sends two rnCallBack true calls, at indices 2 and 3, and closes
        // detail and confirm but not form 3.
        EventBus.getDefault().post(new FinishConfirmEvent());
        assertEquals("[(rnCallBack, true), (rnCallBack, true)]", js().subList(2, 4).toString());
        assertTrue(detail.get().isFinishing() && confirm.get().isFinishing());
        assertFalse(forms.get(2).get().isFinishing());
        // FinishEvent adds exactly one more call and closes forms 1 and 3.
        EventBus.getDefault().post(new FinishEvent());
        assertEquals("[(rnCallBack, true)]", js().subList(4, js().size()).toString());
        assertTrue(forms.get(0).get().isFinishing() && forms.get(2).get().isFinishing());

        // The host keeps its instance after the confirm screen is destroyed and loses it once the
        // detail screen is destroyed.
        confirm.destroy();
        assertNull(root(confirm).getReactInstanceManager());
        assertTrue(host.hasInstance());
        detail.pause().stop().destroy();
        assertFalse(host.hasInstance());
        for (ActivityController<NativeToRNActivity> form : forms) {
            form.pause().stop().destroy();
        }
    }
}
