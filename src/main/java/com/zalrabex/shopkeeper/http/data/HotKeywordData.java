/*
 * Holds a list of keyword strings, read as a new empty list when the field is null.
 */
package com.zalrabex.shopkeeper.http.data;

import java.util.ArrayList;
import java.util.List;

public class HotKeywordData {
    private List<String> list;

    public List<String> getList() {
        return list == null?new ArrayList<String>():list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
