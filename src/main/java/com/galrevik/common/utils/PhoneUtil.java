package com.galrevik.common.utils;

public class PhoneUtil {
    public static String getHideNumber(String phone){
        // Input that fails isVaildPhone is returned unchanged. Otherwise the first 3 and digits 8
        // to 11 are kept: "13812345678" gives "138****5678".
        if(!StringUtil.isVaildPhone(phone)){
            return phone;
        }
        return new StringBuffer().append(phone.substring(0,3))
                .append("****")
                .append(phone.substring(7,11))
                .toString();
    }
}
