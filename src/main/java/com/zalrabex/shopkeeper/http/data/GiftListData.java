/*
 * Wraps a list of gift entries; a null field yields a fresh empty list on each call.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.user.GiftEntity;

import java.util.ArrayList;
import java.util.List;

public class GiftListData {

    private List<GiftEntity> itemlist;

    public List<GiftEntity> getItemlist() {
        return itemlist == null ? new ArrayList<GiftEntity>() : itemlist;
    }

    public void setItemlist(List<GiftEntity> itemlist) {
        this.itemlist = itemlist;
    }
}
