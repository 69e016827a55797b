/*
 * Carries a list of area entries. A null field yields a fresh empty list on each get, and changes
 * to that fallback list are lost.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.user.AddressJsonEntity;

import java.util.ArrayList;
import java.util.List;

public class AreaJsonData {

    private List<AddressJsonEntity> addressList;

    public List<AddressJsonEntity> getAddressList() {
        return addressList == null?new ArrayList<AddressJsonEntity>():addressList;
    }

    public void setAddressList(List<AddressJsonEntity> addressList) {
        this.addressList = addressList;
    }

}
