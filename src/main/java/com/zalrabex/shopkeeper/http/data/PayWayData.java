/*
 * Carries a list of payment-way entries with a rechargelow string. A null list reads as a new
 * empty list and a null rechargelow as "".
 */
package com.zalrabex.shopkeeper.http.data;

import com.zalrabex.shopkeeper.entity.user.PayWayEntity;

import java.util.ArrayList;
import java.util.List;

public class PayWayData {

    private String rechargelow;
    private List<PayWayEntity> list;

    public List<PayWayEntity> getList() {
        return list == null ? new ArrayList<PayWayEntity>() : list;
    }

    public void setList(List<PayWayEntity> list) {
        this.list = list;
    }

    public String getRechargelow() {
        return rechargelow == null?"":rechargelow;
    }

    public void setRechargelow(String rechargelow) {
        this.rechargelow = rechargelow;
    }
}
