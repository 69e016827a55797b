/*
 * Holds a list of sale entries; a null field is returned as a new, unstored empty list.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.store.FansSaleEntity;

import java.util.ArrayList;
import java.util.List;

public class FansSaleData {

    private List<FansSaleEntity> list;

    public List<FansSaleEntity> getList() {
        return list == null?new ArrayList<FansSaleEntity>():list;
    }

    public void setList(List<FansSaleEntity> list) {
        this.list = list;
    }
}
