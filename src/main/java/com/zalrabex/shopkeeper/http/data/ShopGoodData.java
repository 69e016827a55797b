/*
 * Holds a list of home goods entries, read as a new empty list when the field is null.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.shop.ShopHomeGood;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodData {
    private List<ShopHomeGood> itemlist;

    public List<ShopHomeGood> getItemlist() {
        return itemlist == null ? new ArrayList<ShopHomeGood>() : itemlist;
    }

    public void setItemlist(List<ShopHomeGood> itemlist) {
        this.itemlist = itemlist;
    }
}
