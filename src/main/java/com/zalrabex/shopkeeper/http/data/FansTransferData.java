/*
 * Pairs a transfer list with a count string. Neither getter returns null: the list falls back to a
 * new empty list and the count to "0".
 */
package com.zalrabex.shopkeeper.http.data;

import android.text.TextUtils;

import com.zalrabex.shopkeeper.entity.store.FansTransferEntity;

import java.util.ArrayList;
import java.util.List;

public class FansTransferData {

    private String count;
    private List<FansTransferEntity> list;

    public List<FansTransferEntity> getList() {
        return list == null?new ArrayList<FansTransferEntity>():list;
    }

    public String getCount() {
        // Both null and "" read as "0", so the value can be shown or parsed as a number without a
        // separate empty check.
        return TextUtils.isEmpty(count)?"0":count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<FansTransferEntity> list) {
        this.list = list;
    }
}
