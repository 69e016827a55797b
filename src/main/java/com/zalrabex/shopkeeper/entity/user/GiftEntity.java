/*
 * Gift product record whose four string fields are read through getters that return "" for null,
 * and which is Parcelable so lists of it can be put into an intent.
 */
package com.zalrabex.shopkeeper.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 礼品商品实体，以 Parcelable 放进 intent 的 "productList"
 */
public class GiftEntity implements Parcelable {
    private String itemid;//商品id
    private String name;
    /**
     * Price is stored as text; the getter gives "" when it is unset, which would not parse as a
     * number.
     */
    private String selfprice;
    private String picpath;

    public GiftEntity() {
    }

    public String getItemid() {
        return itemid == null ? "" : itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelfprice() {
        return selfprice == null ? "" : selfprice;
    }

    public void setSelfprice(String selfprice) {
        this.selfprice = selfprice;
    }

    public String getPicpath() {
        return picpath == null ? "" : picpath;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    /**
     * 读取顺序必须和 writeToParcel 一致
     */
    protected GiftEntity(Parcel in) {
        itemid = in.readString();
        name = in.readString();
        selfprice = in.readString();
        picpath = in.readString();
    }

    /**
     * Android calls this public static CREATOR to rebuild single gifts and arrays when reading a
     * Parcel.
     */
    public static final Creator<GiftEntity> CREATOR = new Creator<GiftEntity>() {
        @Override
        public GiftEntity createFromParcel(Parcel in) {
            return new GiftEntity(in);
        }

        @Override
        public GiftEntity[] newArray(int size) {
            return new GiftEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes itemid, name, selfprice and picpath in that order; swapping two writes would, for
        // example, bring name back holding the price.
        dest.writeString(itemid);
        dest.writeString(name);
        dest.writeString(selfprice);
        dest.writeString(picpath);
    }
}
