/*
 * Holds one app-wide string constant, kept in a single class.
 */
package com.zalrabex.shopkeeper.util;

public class ConstantUtil {

    /**
     * 未登录时请求使用的默认 token
     */
    public static final String DEFAULT_TOKEN = "shopkeeper-default-token";
}
