/*
 * Holds one bank card for withdrawal as five string fields plus an isChoose flag, and implements
 * Android Parcelable so it can be written to and rebuilt from a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, because a Parcel is read back by
 * position. CREATOR is the hook that rebuilds instances.
 */
package com.zalrabex.shopkeeper.entity.store;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawBankCardEntity implements Parcelable {

    private String bankcardid;
    private String name;
    private String bankcardno;
    private String bankname;
    private String bankicon;

    //是否选中 默认false
    private boolean isChoose = false;

    /**
     * The flag is parcelled along with the strings, so a selection survives a write and read.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getBankcardid() {
        return bankcardid == null ? "" : bankcardid;
    }

    public void setBankcardid(String bankcardid) {
        this.bankcardid = bankcardid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankcardno() {
        return bankcardno == null ? "" : bankcardno;
    }

    public void setBankcardno(String bankcardno) {
        this.bankcardno = bankcardno;
    }

    public String getBankname() {
        return bankname == null ? "" : bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankicon() {
        return bankicon == null ? "" : bankicon;
    }

    public void setBankicon(String bankicon) {
        this.bankicon = bankicon;
    }

    /**
     * Leaves every string null and isChoose false. The protected Parcel constructor below is the
     * one CREATOR calls.
     */
    public WithdrawBankCardEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and come back as null, and the getters then show them
        // as "".
        dest.writeString(this.bankcardid);
        dest.writeString(this.name);
        dest.writeString(this.bankcardno);
        dest.writeString(this.bankname);
        dest.writeString(this.bankicon);
        // The flag is stored as one byte, 1 for true and 0 for false. The reading constructor
        // treats any non-zero byte as true.
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the order writeToParcel wrote: bankcardid, name, bankcardno, bankname, bankicon,
     * then the flag byte. Reordering either side shifts every later field.
     */
    protected WithdrawBankCardEntity(Parcel in) {
        this.bankcardid = in.readString();
        this.name = in.readString();
        this.bankcardno = in.readString();
        this.bankname = in.readString();
        this.bankicon = in.readString();
        this.isChoose = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WithdrawBankCardEntity> CREATOR = new Parcelable.Creator<WithdrawBankCardEntity>() {
        @Override
        public WithdrawBankCardEntity createFromParcel(Parcel source) {
            return new WithdrawBankCardEntity(source);
        }

        @Override
        public WithdrawBankCardEntity[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new WithdrawBankCardEntity[size];
        }
    };
}
