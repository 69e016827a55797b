/*
 * Wraps a list of ExpStoreEntity stored in the field items, read and written through getList and
 * setList; it starts empty.
 */
package com.zalrabex.shopkeeper.entity.me;

import java.util.ArrayList;
import java.util.List;

public class ExpStoreList1Entity {

    private List<ExpStoreEntity> items = new ArrayList<>();

    public List<ExpStoreEntity> getList() {
        return items;
    }

    public void setList(List<ExpStoreEntity> list) {
        this.items = list;
    }
}
