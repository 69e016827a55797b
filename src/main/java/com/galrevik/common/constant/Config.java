/*
 * Holds app-wide constants: a debug flag and a page size of ten.
 */
package com.galrevik.common.constant;

public class Config {

    //应用信息
    public static final boolean IS_DEBUG = false;
    //页大小
    public static final int PAGE_SIZE = 10;
}
