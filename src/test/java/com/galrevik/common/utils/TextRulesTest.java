/*
 * Robolectric tests for phone masking, phone and code checks, trimmed text reading, debug-gated
 * logging and the order of MapKeyComparator, followed by short, long and null input.
 */
package com.galrevik.common.utils;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.zalrabex.shopkeeper.http.MapKeyComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {

    @Test
    public void phonesCodesLogsAndKeyOrder() {
        // Expects 11 digits to keep the first 3 and the last 4, with 4 stars between.
        assertEquals("138****5678", PhoneUtil.getHideNumber("13812345678"));
        assertEquals("138****5678", StringUtil.replease("13812345678"));
        assertTrue(StringUtil.isVaildPhone("13812345678"));
        // Expects a hyphenated landline to pass and a mobile number not starting with 1 to fail.
        assertTrue(StringUtil.isVaildPhone("029-87271234"));
        assertFalse(StringUtil.isVaildPhone("23812345678"));
        assertTrue(StringUtil.isVaildVerifCode("1234"));
        assertFalse(StringUtil.isVaildVerifCode(""));
        // Expects whitespace alone to count as not empty.
        assertTrue(StringUtil.isNotEmpty(" "));
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        text.setText("  西安 钟楼 ");
        assertEquals("西安 钟楼", StringUtil.getText(text));

        // Logged while mIsDebug is false, so it must not show up; the finally block restores the
        // flag for other tests.
        LogUtil.d("TextRules", "hidden");
        LogUtil.mIsDebug = true;
        try {
            LogUtil.d("TextRules", "shown");
            LogUtil.e("TextRules", "");
        } finally {
            LogUtil.mIsDebug = false;
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TextRules");
        // Expects the empty error message to be dropped, leaving only "shown".
        assertEquals(1, logs.size());
        assertEquals("shown", logs.get(0).msg);

        List<String> keys = Arrays.asList("ver", "token", "Appid", "sign", "tn");
        keys.sort(new MapKeyComparator());
        // Expects case-insensitive ascending order, so "tn" comes before "token".
        assertEquals(Arrays.asList("Appid", "sign", "tn", "token", "ver"), keys);
        assertEquals(0, new MapKeyComparator().compare("TOKEN", "token"));
    }

    @Test
    public void shortAndNullInput() {
        // Expects 10 and 12 digits back unchanged, and 8 digits as the first 3, then 4 stars, then
        // the last 4.
        assertEquals("1381234567", PhoneUtil.getHideNumber("1381234567"));
        assertEquals("138123456789", PhoneUtil.getHideNumber("138123456789"));
        assertEquals("029****2345", PhoneUtil.getHideNumber("02912345"));
        assertEquals("0571", PhoneUtil.getHideNumber("0571"));
        assertFalse(StringUtil.isVaildPhone("138123456789"));
        // Stars replace whatever lies between the first 3 and last 4 characters, e.g. 2 stars for
        // "123456789"; 7 characters leave none to replace, so shorter input and "" come back as
        // they are.
        assertEquals("1234567", StringUtil.replease("1234567"));
        assertEquals("12345", StringUtil.replease("12345"));
        assertEquals("", StringUtil.replease(""));
        assertNull(StringUtil.replease(null));
        assertEquals("123**6789", StringUtil.replease("123456789"));
        assertFalse(StringUtil.isNotEmpty(null));
        assertFalse(StringUtil.isNotEmpty(""));
        assertFalse(StringUtil.isVaildVerifCode(null));
    }
}
