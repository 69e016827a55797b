package com.galrevik.common.utils;

public class PhoneUtil {
    public static String getHideNumber(String phone){
        // Input that fails isVaildPhone, or is shorter than 7 characters, is returned unchanged.
        // Otherwise the first 3 and the last 4 are kept: "13812345678" gives "138****5678".
        if(!StringUtil.isVaildPhone(phone) || phone.length() < 7){
            return phone;
        }
        return new StringBuffer().append(phone.substring(0,3))
                .append("****")
                .append(phone.substring(phone.length() - 4))
                .toString();
    }
}
