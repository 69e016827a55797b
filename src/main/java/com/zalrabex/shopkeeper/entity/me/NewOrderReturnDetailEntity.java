/*
 * Describes one refund order in detail: its id, number, status code and label, refund amount, and
 * a list of order-sheet lines, each with item, SKU, price, count, name and its own status. Every
 * string getter here, in both classes, returns "" for null or empty fields, and getOrdersheet
 * returns an empty list when none is set, so views can render a partly filled response without
 * null checks.
 */
package com.zalrabex.shopkeeper.entity.me;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class NewOrderReturnDetailEntity {

    private String orderid;
    private String orderno;
    private String orderStatus;
    private String orderstatuslabel;
    /**
     * Money is kept as a string, so any arithmetic requires parsing, and "" from the getter must
     * be handled before parsing.
     */
    private String refundmoney;
    /**
     * Not initialized; stays null until set, which getOrdersheet covers.
     */
    private List<OrdersheetBean> ordersheet;

    public String getOrderid() {
        return TextUtils.isEmpty(orderid)?"":orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderno() {
        return TextUtils.isEmpty(orderno)?"":orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getOrderStatus() {
        return TextUtils.isEmpty(orderStatus)?"":orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderstatuslabel() {
        return TextUtils.isEmpty(orderstatuslabel)?"":orderstatuslabel;
    }

    public void setOrderstatuslabel(String orderstatuslabel) {
        this.orderstatuslabel = orderstatuslabel;
    }

    public String getRefundmoney() {
        return TextUtils.isEmpty(refundmoney)?"":refundmoney;
    }

    public void setRefundmoney(String refundmoney) {
        this.refundmoney = refundmoney;
    }

    public List<OrdersheetBean> getOrdersheet() {
        // When null, a fresh ArrayList is returned on each call and not saved, so two calls give
        // different objects and additions are dropped; otherwise the stored list itself is
        // returned, and changes to it are kept.
        return ordersheet==null?new ArrayList<>():ordersheet;
    }

    public void setOrdersheet(List<OrdersheetBean> ordersheet) {
        this.ordersheet = ordersheet;
    }

    /**
     * One line of the refund order; the order and each line store their status and label in
     * separate fields, so a line's status is read from the line, not the order.
     */
    public static class OrdersheetBean {

        private String osid;
        private String itemid;
        private String picpath;
        private String price;
        private String all;
        private String skuname;
        private String skuid;
        /**
         * Count and price are strings too; a missing count comes back as "", and
         * Integer.parseInt("") throws NumberFormatException, so parse with a fallback.
         */
        private String count;
        private String name;
        private String orderstatus;
        private String orderstatuslabel;

        public String getOsid() {
            return TextUtils.isEmpty(osid)?"":osid;
        }

        public void setOsid(String osid) {
            this.osid = osid;
        }

        public String getItemid() {
            return TextUtils.isEmpty(itemid)?"":itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getPicpath() {
            return TextUtils.isEmpty(picpath)?"":picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public String getPrice() {
            return TextUtils.isEmpty(price)?"":price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAll() {
            return TextUtils.isEmpty(all) ? "" : all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public String getSkuname() {
            return TextUtils.isEmpty(skuname)?"":skuname;
        }

        public void setSkuname(String skuname) {
            this.skuname = skuname;
        }

        public String getSkuid() {
            return TextUtils.isEmpty(skuid)?"":skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getCount() {
            return TextUtils.isEmpty(count)?"":count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getName() {
            return TextUtils.isEmpty(name)?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrderstatus() {
            return TextUtils.isEmpty(orderstatus)?"":orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getOrderstatuslabel() {
            return TextUtils.isEmpty(orderstatuslabel)?"":orderstatuslabel;
        }

        public void setOrderstatuslabel(String orderstatuslabel) {
            this.orderstatuslabel = orderstatuslabel;
        }
    }
}
