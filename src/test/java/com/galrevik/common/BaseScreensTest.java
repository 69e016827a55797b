/*
 * Robolectric test that drives one started map activity to check loading dialog reuse, loading
 * dialog text, toasts, activity start rules and the order of a fragment's setup calls.
 */
package com.galrevik.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galrevik.common.activities.base.BaseFragment;
import com.galrevik.common.utils.DialogUtils;
import com.zalrabex.shopkeeper.AppTestCase;
import com.zalrabex.shopkeeper.activities.me.StoreMapActivity;
import com.zalrabex.shopkeeper.reactnative.RNLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class BaseScreensTest extends AppTestCase {

    @Test
    public void loadingDialogsToastsAndNavigation() {
        StoreMapActivity a = Robolectric.buildActivity(StoreMapActivity.class).setup().get();
        a.showLoadingDialog();
        a.showLoadingDialog();
        // Expects a second show while one is already up to leave a single visible dialog.
        assertEquals(1, showing());
        a.dismissLoadingDialog();
        assertEquals(0, showing());

        Dialog d = DialogUtils.createLoadingDialog(a, null);
        // Expects a null message to fall back to the default loading text.
        assertEquals("加载中……", ((TextView) d.findViewById(R.id.tipTextView)).getText().toString());
        d = DialogUtils.createLoadingDialog(a, "提交中");
        assertEquals("提交中", ((TextView) d.findViewById(R.id.tipTextView)).getText().toString());
        DialogUtils.dismissDialog();
        // Expects the static dismiss to close the dialog created most recently.
        assertFalse(d.isShowing());

        a.showShortToast("已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        a.toNewActivity(StoreMapActivity.class);
        // Expects that asking for the activity class already on screen starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        a.toNewActivity(RNLogin.class);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RNLogin.class.getName(), next.getComponent().getClassName());
        // Expects the default call to add "isExit" as "1", and the form with false to leave it
        // out.
        assertEquals("1", next.getStringExtra("isExit"));
        a.toNewActivity(RNLogin.class, false);
        assertFalse(shadowOf(a).getNextStartedActivity().hasExtra("isExit"));

        Part part = new Part();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, part).commitNow();
        // Expects initData to run first, with mRootView already inflated and set as the fragment's
        // view, and initView after it.
        assertEquals("[data with view, view]", part.calls.toString());
    }

    /**
     * Counts only dialogs still showing, since the shadow keeps every dialog that was shown.
     */
    private static int showing() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) n++;
        }
        return n;
    }

    public static class Part extends BaseFragment {
        final List<String> calls = new ArrayList<>();

        @Override
        public int getLayoutId() {
            // Reuses an existing layout so the fragment has a real view to inflate.
            return R.layout.dialog_loading;
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            calls.add(mRootView != null && getView() == mRootView ? "data with view" : "data");
        }

        @Override
        public void initView() {
            calls.add("view");
        }
    }
}
