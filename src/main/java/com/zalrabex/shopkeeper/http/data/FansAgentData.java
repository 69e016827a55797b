/*
 * Holds a list of agent entries. A null field reads as a fresh empty list that is not stored back.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.shop.FansAgentEntity;

import java.util.ArrayList;
import java.util.List;

public class FansAgentData {
    private List<FansAgentEntity> list;

    public List<FansAgentEntity> getList() {
        return list == null?new ArrayList<FansAgentEntity>():list;
    }

    public void setList(List<FansAgentEntity> list) {
        this.list = list;
    }
}
