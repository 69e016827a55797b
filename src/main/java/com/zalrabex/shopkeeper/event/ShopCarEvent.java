/*
 * Carries an optional count held as a string rather than a number. The no-argument constructor
 * leaves it null, which getCount reports as an empty string.
 */
package com.zalrabex.shopkeeper.event;

/**
 * Description:发送购物车商品数量更新事件
 */
public class ShopCarEvent {

    public ShopCarEvent(String count) {
        this.count = count;
    }

    public ShopCarEvent() {

    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    private String count;//当前购物车的数量
}
