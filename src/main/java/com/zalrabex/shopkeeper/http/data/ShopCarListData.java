/*
 * Splits cart entries into a normal list and an invalid list and adds a freight string. Each list
 * getter returns a new empty list when its field is null, and freight returns "" for null.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.shop.ShopCarGoodEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopCarListData {

    private String freight;
    private List<ShopCarGoodEntity> normalcartlist;
    private List<ShopCarGoodEntity> invalidcartlist;

    /**
     * The fallback list is created on each call and never stored, so items added to it are lost.
     */
    public List<ShopCarGoodEntity> getNormalcartlist() {
        return normalcartlist == null ? new ArrayList<ShopCarGoodEntity>() : normalcartlist;
    }

    public void setNormalcartlist(List<ShopCarGoodEntity> normalcartlist) {
        this.normalcartlist = normalcartlist;
    }

    public List<ShopCarGoodEntity> getInvalidcartlist() {
        return invalidcartlist == null ? new ArrayList<ShopCarGoodEntity>() : invalidcartlist;
    }

    public void setInvalidcartlist(List<ShopCarGoodEntity> invalidcartlist) {
        this.invalidcartlist = invalidcartlist;
    }

    /**
     * A null freight reads as "", not "0", so callers that parse it must handle the empty case.
     */
    public String getFreight() {
        return freight == null?"":freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }


}
