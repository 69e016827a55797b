/*
 * Models a page of customer refund orders: a list of order beans, each carrying order identifiers,
 * amounts, status, time, buyer names and a refund id, all as strings. The bean's getters turn null
 * or empty values into an empty string, so display code can bind them without null checks, while
 * the outer list itself has no such guard.
 */
package com.zalrabex.shopkeeper.entity.me;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CustomerRefundOrderListEntity {

    /**
     * No initializer, so getList returns null until setList is called or the list is filled some
     * other way; callers must check before iterating.
     */
    private List<CustomerOrderBean> list;

    public List<CustomerOrderBean> getList() {
        return list;
    }

    public void setList(List<CustomerOrderBean> list) {
        this.list = list;
    }

    /**
     * Serializable, so a single order can be passed as a Serializable extra; the enclosing list
     * class is not Serializable.
     */
    public static class CustomerOrderBean implements Serializable{
        private String orderid;
        private String orderno;
        private String ordermoney;
        private String orderpaymoney;
        private String orderstatus;
        private String ordertime;
        private String gettername;
        private String orderstatuslabel;
        private String customerName;
        private String refundId;
        private String no;

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so either case yields
         * ""; any other value, including whitespace such as " ", is returned unchanged. Every
         * getter in this bean follows the same rule.
         */
        public String getOrderid() {
            return TextUtils.isEmpty(orderid)?"":orderid;
        }

        /**
         * Setters store the value as given, null included; the empty-string rule applies only on
         * read.
         */
        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrderno() {
            return TextUtils.isEmpty(orderno)?"":orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrdermoney() {
            return TextUtils.isEmpty(ordermoney)?"":ordermoney;
        }

        public void setOrdermoney(String ordermoney) {
            this.ordermoney = ordermoney;
        }

        public String getOrderpaymoney() {
            return TextUtils.isEmpty(orderpaymoney)?"":orderpaymoney;
        }

        public void setOrderpaymoney(String orderpaymoney) {
            this.orderpaymoney = orderpaymoney;
        }

        public String getOrderstatus() {
            return TextUtils.isEmpty(orderstatus)?"":orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getOrdertime() {
            return TextUtils.isEmpty(ordertime)?"":ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getGettername() {
            return TextUtils.isEmpty(gettername)?"":gettername;
        }

        public void setGettername(String gettername) {
            this.gettername = gettername;
        }

        public String getOrderstatuslabel() {
            return TextUtils.isEmpty(orderstatuslabel)?"":orderstatuslabel;
        }

        public void setOrderstatuslabel(String orderstatuslabel) {
            this.orderstatuslabel = orderstatuslabel;
        }

        public String getCustomerName() {
            return TextUtils.isEmpty(customerName)?"":customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        /**
         * Returns "" when no refund id is set, so code that tests for a refund should check
         * isEmpty rather than null.
         */
        public String getRefundId() {
            return TextUtils.isEmpty(refundId)?"":refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public String getNo() {
            return TextUtils.isEmpty(no)?"":no;
        }

        public void setNo(String no) {
            this.no = no;
        }
    }
}
