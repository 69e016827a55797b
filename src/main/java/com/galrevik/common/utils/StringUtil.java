/*
 * Static string helpers: an empty check, phone and code checks, reading trimmed TextView text, and
 * masking the middle of a string.
 */
package com.galrevik.common.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class StringUtil {

    public static int VERIF_CODE_LENGTH = 4;

    public static boolean isNotEmpty(String value) {
        if(value == null){
            return false;
        }
        // Returns false for both null and "", so callers such as LogUtil can treat the two the
        // same way.
        return !TextUtils.isEmpty(value) && value.length() > 0;
    }

    public static boolean isVaildPhone(String value) {
        // True for any value starting with "0", whatever its length, or for 11 characters starting
        // with "1".
        return value.startsWith("0")
                || (value.startsWith("1") && value.length() == 11);
    }

    public static boolean isVaildVerifCode(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static String getText(TextView tv) {
        return tv.getText().toString().trim();
    }

    /**
     * Keeps the first 3 and last 4 characters and puts one asterisk for each character between
     * them. "13812345678" becomes "138****5678", while strings shorter than 7, null and empty
     * strings are returned as they are.
     */
    public static String replease(String str) {
        if(!isNotEmpty(str)){
            return str;
        }
        StringBuffer result = new StringBuffer();
        if(str.length() >= 7){
            int s = 3, e = 4;
            result.append(str.substring(0,s));
            for (int i = 0; i < str.length()- 7 ; i++) {
                result.append("*");
            }
            result.append(str.substring(str.length() - e, str.length()));
            return result.toString();
        }
        return str;
    }
}
