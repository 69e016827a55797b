/*
 * Wraps a list of sale-choice entries and never returns null; when the field is unset, each call
 * gives a new empty list.
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.store.FansChooseSaleEntity;

import java.util.ArrayList;
import java.util.List;

public class FansChooseSaleData {

    private List<FansChooseSaleEntity> list;

    public List<FansChooseSaleEntity> getList() {
        return list == null?new ArrayList<FansChooseSaleEntity>():list;
    }

    public void setList(List<FansChooseSaleEntity> list) {
        this.list = list;
    }
}
