/*
 * Builds a quantity picker from a minus button, a numeric field and a plus button, keeping the
 * amount from 1 to the stock when the stock is at least 1. Clicks and setAmount clamp through
 * limit and then rewrite the field. Typed text is parsed in afterTextChanged and rewritten only
 * when it differs from the clamped value. All paths share the amount and goodsStorage fields, so
 * the stock should be set before any amount that may exceed the default stock of 1.
 */
package com.zalrabex.shopkeeper.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减控件：减号、数量输入框、加号。数量始终在 1 和库存之间。
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    //购买数量
    private long amount = 1;
    //商品库存
    private int goodsStorage = 1;

    private TextView btnDecrease;
    private EditText etAmount;
    private TextView btnIncrease;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        btnDecrease = createButton(context, "-");
        etAmount = new EditText(context);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setSingleLine(true);
        btnIncrease = createButton(context, "+");

        addView(btnDecrease, new LayoutParams(dp(30), LayoutParams.MATCH_PARENT));
        addView(etAmount, new LayoutParams(dp(50), LayoutParams.MATCH_PARENT));
        addView(btnIncrease, new LayoutParams(dp(30), LayoutParams.MATCH_PARENT));

        // Text is set before the watcher is added, so afterTextChanged does not run for the first
        // value.
        etAmount.setText(String.valueOf(amount));
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * 数量是否可以手动输入
     */
    public void setEdit(boolean edit) {
        etAmount.setEnabled(edit);
        // Clearing both focus flags as well keeps a read-only field from taking focus by key or by
        // touch.
        etAmount.setFocusable(edit);
        etAmount.setFocusableInTouchMode(edit);
    }

    /**
     * 设置库存，即最多可选的数量；当前数量超出时改为库存
     */
    public void setGoodsStorage(int goodsStorage) {
        this.goodsStorage = goodsStorage;
        // e.g. amount 5 and stock 3 sets the amount to 3; a larger stock never raises the amount.
        if (amount > goodsStorage) {
            setAmount(goodsStorage);
        }
    }

    public void setAmount(long amount) {
        this.amount = limit(amount);
        // setText fires afterTextChanged, which finds the text already equal to the clamped value
        // and writes nothing back.
        etAmount.setText(String.valueOf(this.amount));
        etAmount.setSelection(etAmount.getText().length());
    }

    public long getAmount() {
        return amount;
    }

    /**
     * 限制在 1 和库存之间
     */
    private long limit(long value) {
        // The upper bound is checked first, so a stock below 1 still yields 1.
        if (value > goodsStorage) {
            value = goodsStorage;
        }
        if (value < 1) {
            value = 1;
        }
        return value;
    }

    @Override
    public void onClick(View v) {
        if (v == btnDecrease) {
            //已是 1 时不再减少
            if (amount > 1) {
                setAmount(amount - 1);
            }
        } else if (v == btnIncrease) {
            //已到库存时不再增加
            if (amount < goodsStorage) {
                setAmount(amount + 1);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        //输入框清空时保持原数量
        if (TextUtils.isEmpty(text)) {
            // e.g. clearing "3" keeps getAmount at 3 until a digit is typed.
            return;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            //数字过长，按库存处理
            value = goodsStorage;
        }
        long limited = limit(value);
        amount = limited;
        //输入超出范围时改回限制后的数量
        if (!text.equals(String.valueOf(limited))) {
            // This setText fires afterTextChanged once more, which then sees matching text and
            // stops.
            etAmount.setText(String.valueOf(limited));
            etAmount.setSelection(etAmount.getText().length());
        }
    }
}
