/*
 * Holds logistics details for a shipment: carrier, tracking number, payment method, recipient,
 * order number, image, ship time and a list of tracking lines, plus a nested TransInfo pair of
 * text and time. Every getter except getShipTime replaces null or empty values with a non-null
 * default.
 */
package com.zalrabex.shopkeeper.entity.me;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoEntity {
    private String companyName;
    private String number;
    private String paymethod;
    private String name;
    private String orderNo;
    private String img;
    private String shipTime;
    private List<String> infos;


    public String getCompanyName() {
        return TextUtils.isEmpty(companyName)?"":companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNumber() {
        return TextUtils.isEmpty(number)?"":number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPaymethod() {
        return TextUtils.isEmpty(paymethod)?"":paymethod;
    }

    public void setPaymethod(String paymethod) {
        this.paymethod = paymethod;
    }

    public String getName() {
        return TextUtils.isEmpty(name)?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo)?"":orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getImg() {
        return TextUtils.isEmpty(img)?"":img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getInfos() {
        // A null list yields a new empty ArrayList that is not stored, so items added to the
        // returned list are lost; use setInfos to keep changes.
        return infos==null?new ArrayList<>():infos;
    }

    public void setInfos(List<String> infos) {
        this.infos = infos;
    }

    public String getShipTime() {
        // May return null when no ship time was set.
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public static class TransInfo {
        private String info = "";
        private String time = "";

        public String getInfo() {
            // Only null is replaced; the field starts as "", so it stays non-null unless
            // setInfo(null) is called. The same holds for time.
            return info==null?"":info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getTime() {
            return time==null?"":time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
