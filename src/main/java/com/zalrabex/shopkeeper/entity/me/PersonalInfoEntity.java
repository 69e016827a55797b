/*
 * Holds a user's profile and verification data as strings: name, phone, avatar, ID-card number and
 * card images, level and upgrade flag, order id and amount, audit state and message, shop name and
 * an edit flag. It implements Parcelable by hand: writeToParcel writes all fifteen fields in one
 * fixed order and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Every getter returns "" in place of null.
 */
package com.zalrabex.shopkeeper.entity.me;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PersonalInfoEntity implements Parcelable {
    /**
     * The first nine fields start as ""; the last six start as null, but all getters hide the
     * difference.
     */
    private String realname = "";
    private String phone = "";
    private String head = "";
    private String idcardno = "";
    private String handcard = "";
    private String frontcard = "";
    private String backcard = "";
    private String level = "";
    private String isupgrade = "";
    private String orderid;
    private String ordermoney;
    private String isauditdata;
    private String auditinfo;
    private String shopname;
    private String isedit;

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public PersonalInfoEntity() {
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHead() {
        return head == null ? "" : head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getIdcardno() {
        return idcardno == null ? "" : idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getHandcard() {
        return handcard == null ? "" : handcard;
    }

    public void setHandcard(String handcard) {
        this.handcard = handcard;
    }

    public String getFrontcard() {
        return frontcard == null ? "" : frontcard;
    }

    public void setFrontcard(String frontcard) {
        this.frontcard = frontcard;
    }

    public String getBackcard() {
        return backcard == null ? "" : backcard;
    }

    public void setBackcard(String backcard) {
        this.backcard = backcard;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIsupgrade() {
        return isupgrade == null ? "" : isupgrade;
    }

    public void setIsupgrade(String isupgrade) {
        this.isupgrade = isupgrade;
    }

    public String getOrderid() {
        return orderid == null ? "" : orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdermoney() {
        return ordermoney == null ? "" : ordermoney;
    }

    public void setOrdermoney(String ordermoney) {
        this.ordermoney = ordermoney;
    }

    public String getIsauditdata() {
        return isauditdata == null ? "" : isauditdata;
    }

    public void setIsauditdata(String isauditdata) {
        this.isauditdata = isauditdata;
    }

    public String getAuditinfo() {
        return auditinfo==null?"":auditinfo;
    }

    public void setAuditinfo(String auditinfo) {
        this.auditinfo = auditinfo;
    }

    public String getShopname() {
        return shopname==null?"":shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getIsedit() {
        // TextUtils.isEmpty here gives the same result as the null checks above, since an empty
        // string is returned as "" either way.
        return TextUtils.isEmpty(isedit)?"":isedit;
    }

    public void setIsedit(String isedit) {
        this.isedit = isedit;
    }

    /**
     * Reads fifteen strings in exactly the order writeToParcel writes them; Parcel values carry no
     * names, so reordering or adding a field on one side only shifts every later value into the
     * wrong field. A null written for a field reads back as null, which the getters then turn into
     * "".
     */
    protected PersonalInfoEntity(Parcel in) {
        realname = in.readString();
        phone = in.readString();
        head = in.readString();
        idcardno = in.readString();
        handcard = in.readString();
        frontcard = in.readString();
        backcard = in.readString();
        level = in.readString();
        isupgrade = in.readString();
        orderid = in.readString();
        ordermoney = in.readString();
        isauditdata = in.readString();
        auditinfo = in.readString();
        shopname = in.readString();
        isedit = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances from a
     * Parcel, so it must keep this name and these modifiers.
     */
    public static final Creator<PersonalInfoEntity> CREATOR = new Creator<PersonalInfoEntity>() {
        @Override
        public PersonalInfoEntity createFromParcel(Parcel in) {
            return new PersonalInfoEntity(in);
        }

        @Override
        public PersonalInfoEntity[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new PersonalInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor; for example, swapping
        // the phone and head lines here alone would restore the phone number into head.
        dest.writeString(realname);
        dest.writeString(phone);
        dest.writeString(head);
        dest.writeString(idcardno);
        dest.writeString(handcard);
        dest.writeString(frontcard);
        dest.writeString(backcard);
        dest.writeString(level);
        dest.writeString(isupgrade);
        dest.writeString(orderid);
        dest.writeString(ordermoney);
        dest.writeString(isauditdata);
        dest.writeString(auditinfo);
        dest.writeString(shopname);
        dest.writeString(isedit);
    }
}
