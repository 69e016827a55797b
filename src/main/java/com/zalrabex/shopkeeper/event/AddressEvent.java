/*
 * Carries one chosen address; getAddressEntity returns the object exactly as it was passed in,
 * null included.
 */
package com.zalrabex.shopkeeper.event;

import com.zalrabex.shopkeeper.entity.user.AddressEntity;

/**
 * Description:选择收货地址后发送给 RN 确认订单页
 */
public class AddressEvent {
    private AddressEntity addressEntity;

    public AddressEvent(AddressEntity addressEntity) {
        this.addressEntity = addressEntity;
    }

    public AddressEntity getAddressEntity() {
        return addressEntity;
    }
}
