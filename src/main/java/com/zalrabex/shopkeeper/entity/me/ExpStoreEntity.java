/*
 * Store record with null-safe getters, each returning "" when its field is unset, and Parcelable
 * support that writes the seven strings in a fixed order and reads them back in the same order.
 */
package com.zalrabex.shopkeeper.entity.me;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 体验店（门店）信息。Parcelable，地图标记通过 Bundle 携带；writeToParcel 与 Parcel 构造方法的字段顺序必须一致。
 */
public class ExpStoreEntity implements Parcelable {
    //店名
    private String expname;
    //联系电话
    private String exptel;
    //地址
    private String address;
    //纬度
    private String latitude;
    //经度
    private String longitude;
    //门店图片
    private String imgpath;
    //证书图片
    private String certificate;

    /**
     * Leaves every field null; the getters still return "" so display code needs no null checks.
     */
    public ExpStoreEntity() {
    }

    public String getExpname() {
        return expname == null ? "" : expname;
    }

    public void setExpname(String expname) {
        this.expname = expname;
    }

    public String getExptel() {
        return exptel == null ? "" : exptel;
    }

    public void setExptel(String exptel) {
        this.exptel = exptel;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Coordinates are kept as text and are "" when unset, so any numeric use must parse them and
     * handle the empty case.
     */
    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getImgpath() {
        return imgpath == null ? "" : imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getCertificate() {
        return certificate == null ? "" : certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    /**
     * readString gives back null for a field written as null, and the getters then turn it into
     * "".
     */
    protected ExpStoreEntity(Parcel in) {
        expname = in.readString();
        exptel = in.readString();
        address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        imgpath = in.readString();
        certificate = in.readString();
    }

    /**
     * Android rebuilds instances and arrays through this public static CREATOR field when reading
     * from a Parcel.
     */
    public static final Creator<ExpStoreEntity> CREATOR = new Creator<ExpStoreEntity>() {
        @Override
        public ExpStoreEntity createFromParcel(Parcel in) {
            return new ExpStoreEntity(in);
        }

        @Override
        public ExpStoreEntity[] newArray(int size) {
            return new ExpStoreEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field has to be written here and read in the Parcel constructor at the same
        // position; otherwise every later field is read into the wrong slot.
        dest.writeString(expname);
        dest.writeString(exptel);
        dest.writeString(address);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(imgpath);
        dest.writeString(certificate);
    }
}
