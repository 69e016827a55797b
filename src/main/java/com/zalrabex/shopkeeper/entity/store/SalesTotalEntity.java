/*
 * Holds a count string and a list of ListBean rows, each keeping no, gettername, orderpaymoney and
 * paytime as strings. Every string getter maps null to "". getList returns a new empty ArrayList
 * while list is null, so items added to that result are not kept.
 */
package com.zalrabex.shopkeeper.entity.store;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售员 个人总销售额
 */

public class SalesTotalEntity {

    /**
     * count is a separate String field, not derived from the size of list, so the two are set
     * independently and can disagree.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list == null ? new ArrayList<ListBean>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String no;
        private String gettername;
        private String orderpaymoney;
        private String paytime;

        public String getNo() {
            return no == null ? "" : no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getPaytime() {
            return paytime == null ? "" : paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        /**
         * The amount is text, so totals require parsing, and an unset value comes back as "",
         * which Double.parseDouble would reject.
         */
        public String getOrderpaymoney() {
            return orderpaymoney == null ? "" : orderpaymoney;
        }

        public void setOrderpaymoney(String orderpaymoney) {
            this.orderpaymoney = orderpaymoney;
        }

        public String getGettername() {
            return gettername == null ? "" : gettername;
        }

        public void setGettername(String gettername) {
            this.gettername = gettername;
        }
    }
}
