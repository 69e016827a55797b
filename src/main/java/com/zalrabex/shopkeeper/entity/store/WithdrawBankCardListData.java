/*
 * Wraps a list of WithdrawBankCardEntity cards. The getter returns a new empty ArrayList when the
 * field is null, and additions to that result are not kept.
 */
package com.zalrabex.shopkeeper.entity.store;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现的银行卡信息实体
 */

public class WithdrawBankCardListData {

    private List<WithdrawBankCardEntity> bankcardlist;

    public List<WithdrawBankCardEntity> getBankcardlist() {
        return bankcardlist == null ? new ArrayList<WithdrawBankCardEntity>() : bankcardlist;
    }

    public void setBankcardlist(List<WithdrawBankCardEntity> bankcardlist) {
        this.bankcardlist = bankcardlist;
    }
}
