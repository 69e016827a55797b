/*
 * Exercises the app's dialogs and popup windows on a bare Robolectric Activity. Each one is shown
 * and its views are clicked by id, while every listener appends a name to a list; the final order
 * of that list proves which callbacks fired and in what sequence. Visibility and window alpha are
 * checked wherever a click or a dismiss should change them.
 */
package com.zalrabex.shopkeeper.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrabex.shopkeeper.R;
import com.zalrabex.shopkeeper.entity.shop.ShopGoodDetailEntity;
import com.zalrabex.shopkeeper.http.BaseAPI;
import com.zalrabex.shopkeeper.view.dialog.*;
import com.zalrabex.shopkeeper.view.popwindow.GoodDetailPopwindow;
import com.zalrabex.shopkeeper.view.selectpicture.SelectPicturePopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and an empty
     * calls list.
     */
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private View.OnClickListener log(String name) {
        return v -> calls.add(name);
    }

    @Test
    public void agreementMaterialAndVersionDialogs() {
        AgreementDialog agreement = new AgreementDialog(a);
        agreement.setSureListener(log("ok"));
        agreement.setCancelListener(log("no"));
        agreement.show();
        agreement.findViewById(R.id.tv_ensure).performClick();
        agreement.findViewById(R.id.tv_cancel).performClick();
        assertEquals("[ok, no]", calls.toString());

        ChooseMaterialTypeDialog material = new ChooseMaterialTypeDialog(a);
        // getTvVideo returns the tv_video view, as the video entry in the final list shows.
        material.getTvVideo().setOnClickListener(log("video"));
        material.show();
        material.findViewById(R.id.tv_video).performClick();
        // A tap on the background view_bg dismisses the dialog.
        material.findViewById(R.id.view_bg).performClick();
        assertFalse(material.isShowing());

        VersionUpgradeDialog version = new VersionUpgradeDialog(a);
        version.setTitle("V2");
        version.setContent("新功能");
        version.show();
        // Set after show() and still used: the update click below logs update.
        version.setSureListener(log("update"));
        assertTrue(version.isShowing());
        assertEquals("新功能", ((TextView) version.findViewById(R.id.tv_content)).getText().toString());
        // The close icon dismisses the dialog without calling the sure listener; the later update
        // click both logs and dismisses.
        version.findViewById(R.id.iv_close).performClick();
        assertFalse(version.isShowing());
        version.show();
        version.findViewById(R.id.tv_update).performClick();
        assertFalse(version.isShowing());
        assertEquals("[ok, no, video, update]", calls.toString());
    }

    @Test
    public void photoAndRuleDialogsAndPopups() {
        CompoundPhotoDialog photo = new CompoundPhotoDialog(a);
        photo.setBtnOnClick(new CompoundPhotoDialog.BtnOnClick() {
            public void cancelClick() { calls.add("close"); }
            public void shareClick() { calls.add("share"); }
        });
        photo.show();
        // Share fires its callback but leaves the dialog up; close fires its callback and
        // dismisses it.
        photo.getContentView().findViewById(R.id.tv_share).performClick();
        assertTrue(photo.getDialog().isShowing());
        photo.getContentView().findViewById(R.id.tv_close).performClick();
        assertFalse(photo.getDialog().isShowing());

        // Given the version-upgrade layout, the rule dialog writes its text into that layout's
        // tv_content and closes through its iv_close.
        TicketRuleDialog rule = new TicketRuleDialog(a, R.layout.dialog_version_upgrade, "满100减10");
        rule.setCloseOnClickListener(() -> calls.add("ruleClose"));
        rule.setDialogOnclickListener(() -> calls.add("ruleTap"));
        rule.show();
        assertEquals("满100减10", ((TextView) rule.getContentView().findViewById(R.id.tv_content)).getText().toString());
        // A tap on the content view logs ruleTap before the close icon logs ruleClose and
        // dismisses.
        rule.getContentView().performClick();
        rule.getContentView().findViewById(R.id.iv_close).performClick();
        assertFalse(rule.getDialog().isShowing());

        View root = a.getLayoutInflater().inflate(R.layout.dialog_good_detail, null);
        GoodDetailPopwindow good = new GoodDetailPopwindow(root, 0, 0);
        ShopGoodDetailEntity entity = new ShopGoodDetailEntity();
        entity.setSelfprice("12.5");
        // setmEntity writes the self price into tv_price of the wrapped root, with the price label
        // and currency sign in front.
        good.setmEntity(entity);
        assertSame(root, good.getContentView());
        assertEquals("价格:￥12.5", ((TextView) root.findViewById(R.id.tv_price)).getText().toString());

        BaseAPI.getNovate(a);
        GoodDetailDialog detail = new GoodDetailDialog(a);
        detail.showAtLocation(a.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        assertNotNull(detail.getContentView().findViewById(R.id.tv_price));
        assertTrue(detail.isShowing());

        SelectPicturePopupWindow pick = new SelectPicturePopupWindow(a);
        pick.setOnSelectedListenerTwo((v, state, tag) -> calls.add(state + "/" + tag));
        // The 7 comes back as the tag argument, and showing the popup dims the activity window to
        // alpha 0.5.
        pick.showPopupWindow(a, 7);
        View menu = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(0.5f, a.getWindow().getAttributes().alpha, 0);
        // Take photo, choose photo and cancel report states 0, 1 and 2; the rl_bg click adds
        // nothing to the log.
        menu.findViewById(R.id.tv_take_photo).performClick();
        menu.findViewById(R.id.tv_choose_photo).performClick();
        menu.findViewById(R.id.tv_cancel).performClick();
        menu.findViewById(R.id.rl_bg).performClick();
        assertFalse(shadowOf(a.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(1f, a.getWindow().getAttributes().alpha, 0);
        // The overload without a tag, dismissed straight through the popup, also puts the alpha
        // back to 1.
        pick.showPopupWindow(a);
        shadowOf(a.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals(1f, a.getWindow().getAttributes().alpha, 0);
        assertEquals("[share, close, ruleTap, ruleClose, 0/7, 1/7, 2/7]", calls.toString());
    }

    @Test
    public void modifyNumberKeepsTheAmountWithinStock() {
        ModifyNumberDialog dialog = new ModifyNumberDialog(a);
        // Four plus clicks end at 3, the stock set here.
        dialog.setCanBuy(3);
        dialog.setSureListener(log("ok"));
        dialog.show();
        View plus = ((AmountView) dialog.findViewById(R.id.amount_num)).getChildAt(2);
        for (int i = 0; i < 4; i++) plus.performClick();
        assertEquals(3, dialog.getmNumber());
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertEquals("[ok]", calls.toString());
    }

    @Test
    public void amountViewLimits() {
        AmountView amount = new AmountView(a);
        View minus = amount.getChildAt(0), plus = amount.getChildAt(2);
        EditText text = (EditText) amount.getChildAt(1);
        // The amount starts at 1 and minus can't take it lower; with no stock set, plus leaves it
        // at 1 too.
        minus.performClick();
        assertEquals(1, amount.getAmount());
        plus.performClick();
        assertEquals(1, amount.getAmount());
        amount.setGoodsStorage(5);
        // An amount over stock is clamped: 9 with stock 5 shows 5, and lowering the stock to 2
        // pulls the amount down to 2.
        amount.setAmount(9);
        assertEquals("5", text.getText().toString());
        amount.setGoodsStorage(2);
        assertEquals(2, amount.getAmount());
        // Typed text is corrected as it changes: 0 becomes 1, and a number beyond the long range
        // or an empty field gives an amount of 2 with stock 2.
        text.setText("0");
        assertEquals("1", text.getText().toString());
        text.setText("99999999999999999999");
        assertEquals(2, amount.getAmount());
        text.setText("");
        assertEquals(2, amount.getAmount());
        minus.performClick();
        assertEquals("1", text.getText().toString());
    }
}
