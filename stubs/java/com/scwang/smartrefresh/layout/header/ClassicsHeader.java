/* Stand-in for SmartRefreshLayout 1.x (served builds need Jetifier): the classic header, a state
 * line (child 0) above a "last update" line (child 1). */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

public class ClassicsHeader extends LinearLayout {
    public static final String TEXT_PULLING = "下拉可以刷新";
    public static final String TEXT_RELEASE = "释放立即刷新";
    public static final String TEXT_REFRESHING = "正在刷新...";
    public static final String TEXT_FINISH = "刷新完成";
    public static final String TEXT_FAILED = "刷新失败";

    private final TextView stateText;
    private final TextView updateText;
    private DateFormat timeFormat;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        stateText = new TextView(context);
        stateText.setText(TEXT_PULLING);
        updateText = new TextView(context);
        updateText.setTextSize(12);
        addView(stateText);
        addView(updateText);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        return this;
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        // In this stub the format must be set through setTimeFormat before this is called, or a
        // null format throws NullPointerException; the library's ClassicsHeader starts with a
        // default update-time format of its own.
        updateText.setText(timeFormat.format(time));
        return this;
    }

    public void setStateText(CharSequence text) {
        stateText.setText(text);
    }
}
