/*
 * Orders strings alphabetically ignoring case, so keys that differ only in case compare as equal.
 * A null argument throws NullPointerException.
 */
package com.zalrabex.shopkeeper.http;

import java.util.Comparator;

/****************************************
 * 对请求参数map的key忽略大小写进行排序
 ****************************************/
public class MapKeyComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        return o1.compareToIgnoreCase(o2);
    }
}
