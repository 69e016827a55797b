/*
 * Wraps a list of category entries; a null field yields a fresh empty list on each call, not null.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.shop.ShopGoodCateEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodCateData {

    private List<ShopGoodCateEntity> stylelist;

    public List<ShopGoodCateEntity> getStylelist() {
        return stylelist == null ? new ArrayList<ShopGoodCateEntity>() : stylelist;
    }

    public void setStylelist(List<ShopGoodCateEntity> stylelist) {
        this.stylelist = stylelist;
    }

}
