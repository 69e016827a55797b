/*
 * Wraps a list of ExpStoreEntity that starts empty and stays non-null unless setList is given
 * null.
 */
package com.zalrabex.shopkeeper.entity.me;

import java.util.ArrayList;
import java.util.List;

public class ExpStoreListEntity {

    private List<ExpStoreEntity> list = new ArrayList<>();

    public List<ExpStoreEntity> getList() {
        return list;
    }

    public void setList(List<ExpStoreEntity> list) {
        this.list = list;
    }
}
