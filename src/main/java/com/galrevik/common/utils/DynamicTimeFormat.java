/*
 * Formats a date with a pattern picked by how recent it is compared with now, then places that
 * text into a String.format template given at construction; parse always returns null.
 */
package com.galrevik.common.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 动态时间格式：今天只显示 HH:mm，今年显示 MM-dd HH:mm，更早显示 yyyy-MM-dd HH:mm，
 * 结果填入构造时传入的格式（如 "更新于 %s"）。
 */
public class DynamicTimeFormat extends DateFormat {

    private static final Locale LOCALE = Locale.CHINA;
    /**
     * Needs exactly one %s, because a second placeholder makes String.format throw for a missing
     * argument.
     */
    private final String mFormat;

    public DynamicTimeFormat(String format) {
        this.mFormat = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        Calendar now = Calendar.getInstance(LOCALE);
        Calendar time = Calendar.getInstance(LOCALE);
        time.setTime(date);
        String pattern;
        // Year is compared first because day of year alone would match the same calendar day in an
        // earlier year, which must get the full pattern.
        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            if (now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
                //今天
                pattern = "HH:mm";
            } else {
                //今年
                pattern = "MM-dd HH:mm";
            }
        } else {
            //往年
            pattern = "yyyy-MM-dd HH:mm";
        }
        String text = new SimpleDateFormat(pattern, LOCALE).format(date);
        // e.g. template "at %s" and a time from today at 9:05 append "at 09:05".
        toAppendTo.append(String.format(mFormat, text));
        return toAppendTo;
    }

    @Override
    public Date parse(String source, ParsePosition pos) {
        // 只用于显示，不支持解析
        return null;
    }
}
