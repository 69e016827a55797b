/*
 * Holds three string fields from an order response and can travel between Android components as a
 * Parcelable. Each getter turns null into "", so readers never see null. writeToParcel and the
 * Parcel constructor must keep the same field order, or values land in the wrong fields.
 */
package com.zalrabex.shopkeeper.http.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AddSelfOrderData implements Parcelable {

    /**
     * orderid : 订单ID
     * token
     * orderId : 订单编号
     */

    private String orderid;
    /**
     * orderid and orderId are separate fields whose names differ only in letter case, and each has
     * its own getter and setter.
     */
    private String token;
    private String orderId;

    public String getOrderid() {
        return orderid == null?"":orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getToken() {
        return token == null?"":token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrderId() {
        return orderId == null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order orderid, token, orderId must match the reads in the Parcel constructor.
        dest.writeString(this.orderid);
        dest.writeString(this.token);
        dest.writeString(this.orderId);
    }

    public AddSelfOrderData() {
    }

    /**
     * A null written by writeString reads back as null, and the getters then return "".
     */
    protected AddSelfOrderData(Parcel in) {
        this.orderid = in.readString();
        this.token = in.readString();
        this.orderId = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<AddSelfOrderData> CREATOR = new Parcelable.Creator<AddSelfOrderData>() {
        @Override
        public AddSelfOrderData createFromParcel(Parcel source) {
            return new AddSelfOrderData(source);
        }

        @Override
        public AddSelfOrderData[] newArray(int size) {
            return new AddSelfOrderData[size];
        }
    };
}
