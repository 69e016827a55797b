/*
 * Models a page of orders for list screens: a list of OrderBean, plus a separate top-level list of
 * order-sheet lines. Each OrderBean holds order identifiers, amounts, status, type, timing
 * strings, three integer flags and its own list of lines. OrderBean getters return fields
 * unchanged, so they may be null, while OrdersheetBean getters turn null into "" and most of its
 * fields start as "". Both nested classes are Serializable, unlike the outer class.
 */
package com.zalrabex.shopkeeper.entity.me;

import java.io.Serializable;
import java.util.List;

public class OrderListEntity {

    /**
     * Neither list has a default or a null guard; both getters return null until set.
     */
    private List<OrderBean> list;
    /**
     * Lines held at page level, apart from the lines inside each OrderBean; the two lists are not
     * linked, so setting one does not change the other.
     */
    private List<OrderBean.OrdersheetBean> ordersheet;

    public List<OrderBean> getList() {
        return list;
    }

    public void setList(List<OrderBean> list) {
        // Stores the given list reference, not a copy, so later changes to that list show through
        // getList.
        this.list = list;
    }

    public List<OrderBean.OrdersheetBean> getOrdersheet() {
        return ordersheet;
    }

    public void setOrdersheet(List<OrderBean.OrdersheetBean> ordersheet) {
        this.ordersheet = ordersheet;
    }

    /**
     * Serializable so an order can be passed as a Serializable extra; its lines are serialized
     * with it, and OrdersheetBean implements Serializable, which Java serialization requires of
     * them.
     */
    public static class OrderBean  implements Serializable {
        private String orderid;
        private String orderno;
        private String ordermoney;
        private String orderpaymoney;
        private String orderstatus;
        private String ordertime;
        private String gettername;
        private String orderstatuslabel;
        private String ordertype;
        /**
         * Kept as plain strings; no parsing or comparison of these times happens in this class.
         */
        private String now;
        private String limitPayTime;
        /**
         * The three int flags read 0 when never set, so 0 cannot be told apart from absent.
         */
        private int logistics;
        private int feedback;
        private int isRefund;
        private List<OrdersheetBean> ordersheet;

        public String getOrderid() {
            // Unlike the line bean, order getters return the field as is, so any of them may be
            // null.
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrdermoney() {
            return ordermoney;
        }

        public void setOrdermoney(String ordermoney) {
            this.ordermoney = ordermoney;
        }

        public String getOrderpaymoney() {
            return orderpaymoney;
        }

        public void setOrderpaymoney(String orderpaymoney) {
            this.orderpaymoney = orderpaymoney;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getGettername() {
            return gettername;
        }

        public void setGettername(String gettername) {
            this.gettername = gettername;
        }

        public String getOrderstatuslabel() {
            return orderstatuslabel;
        }

        public void setOrderstatuslabel(String orderstatuslabel) {
            this.orderstatuslabel = orderstatuslabel;
        }

        public int getLogistics() {
            return logistics;
        }

        public void setLogistics(int logistics) {
            this.logistics = logistics;
        }

        public int getFeedback() {
            return feedback;
        }

        public void setFeedback(int feedback) {
            this.feedback = feedback;
        }

        public int getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }

        public String getLimitPayTime() {
            return limitPayTime;
        }

        public void setLimitPayTime(String limitPayTime) {
            this.limitPayTime = limitPayTime;
        }

        public String getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public List<OrdersheetBean> getOrdersheet() {
            // May be null; callers must check before iterating.
            return ordersheet;
        }

        public void setOrdersheet(List<OrdersheetBean> ordersheet) {
            this.ordersheet = ordersheet;
        }

        /**
         * One ordered item line; its string getters map null to "", giving views non-null text.
         */
        public static class OrdersheetBean implements Serializable {
            /**
             * int, so it reads 0 when unset.
             */
            private int feedback;
            /**
             * These two start as null, unlike the fields below, but their getters still return ""
             * for null.
             */
            private String shstatuslabel;
            private String ssva;
            /**
             * Defaults of "" give non-null values even if the field is never set; a setter can
             * still store null, which the getters cover.
             */
            private String opt ="";
            private String refundStatus="";
            private String refundId="";
            private String osid = "";
            private String itemid = "";
            private String picpath = "";
            private String price = "";
            private String skuname = "";
            private String skuid = "";
            private String count = "";
            private String name = "";
            private String isgift = "";
            private String orderstatus = "";
            private String orderstatuslabel = "";

            public int getFeedback() {
                return feedback;
            }

            public void setFeedback(int feedback) {
                this.feedback = feedback;
            }

            public String getOpt() {
                // Checks null only; for "" the result is the same, and any other value, such as "
                // ", comes back unchanged. The same rule holds for every getter in this class
                // except getFeedback.
                return opt==null?"":opt;
            }

            public void setOpt(String opt) {
                // Stores the value as given, including null.
                this.opt = opt;
            }

            public String getRefundStatus() {
                // refundStatus and refundId come back as "" when no refund data is set, so check
                // isEmpty rather than null.
                return refundStatus==null?"":refundStatus;
            }

            public void setRefundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
            }

            public String getRefundId() {
                return refundId==null?"":refundId;
            }

            public void setRefundId(String refundId) {
                this.refundId = refundId;
            }

            public String getOsid() {
                return osid==null?"":osid;
            }

            public void setOsid(String osid) {
                this.osid = osid;
            }

            public String getItemid() {
                return itemid==null?"":itemid;
            }

            public void setItemid(String itemid) {
                this.itemid = itemid;
            }

            public String getPicpath() {
                return picpath==null?"":picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public String getPrice() {
                return price==null?"":price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSkuname() {
                return skuname==null?"":skuname;
            }

            public void setSkuname(String skuname) {
                this.skuname = skuname;
            }

            public String getSkuid() {
                return skuid==null?"":skuid;
            }

            public void setSkuid(String skuid) {
                this.skuid = skuid;
            }

            public String getCount() {
                return count==null?"":count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getName() {
                return name==null?"":name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIsgift() {
                // Compared as a string; with the default of "" an unset flag reads as empty.
                return isgift==null?"":isgift;
            }

            public void setIsgift(String isgift) {
                this.isgift = isgift;
            }

            public String getOrderstatus() {
                return orderstatus==null?"":orderstatus;
            }

            public void setOrderstatus(String orderstatus) {
                this.orderstatus = orderstatus;
            }

            public String getOrderstatuslabel() {
                return orderstatuslabel==null?"":orderstatuslabel;
            }

            public void setOrderstatuslabel(String orderstatuslabel) {
                this.orderstatuslabel = orderstatuslabel;
            }

            public String getSsva() {
                // ssva has no initializer, so this getter is its only guard against null.
                return ssva==null ? "" : ssva;
            }

            public void setSsva(String ssva) {
                this.ssva = ssva;
            }

            public String getShstatuslabel() {
                return shstatuslabel==null ? "" : shstatuslabel;
            }

            public void setShstatuslabel(String shstatuslabel) {
                this.shstatuslabel = shstatuslabel;
            }
        }
    }
}
