/*
 * Wraps a single orderid string and returns "" when it was never set.
 */
package com.zalrabex.shopkeeper.entity.store;

/**
 * 备货信息实体
 */

public class StockOrderEntity {

    private String orderid;

    public String getOrderid() {
        return orderid == null ? "" : orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
