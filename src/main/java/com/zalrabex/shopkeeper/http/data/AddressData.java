/*
 * Wraps the address list of a response. When the field is null the getter returns a new empty
 * list, so changes made to that list are not kept.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.user.AddressEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressData {
    private List<AddressEntity> addressList;

    public List<AddressEntity> getAddressList() {
        return addressList == null?new ArrayList<AddressEntity>():addressList;
    }

    public void setAddressList(List<AddressEntity> addressList) {
        this.addressList = addressList;
    }
}
