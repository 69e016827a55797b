/*
 * Serializable shipping address with getters that turn unset fields into "", so callers can show
 * or send any field without null checks.
 */
package com.zalrabex.shopkeeper.entity.user;

import java.io.Serializable;

/**
 * 收货地址实体
 */
public class AddressEntity implements Serializable {
    /**
     * The getter returns "" when no identifier has been set.
     */
    private String addressid;
    private String name;//收货人
    /**
     * Kept as entered text; this class does no format check on it.
     */
    private String phone;
    private String province;
    private String city;
    private String area;
    /**
     * Street detail only; province, city and area are held in their own fields.
     */
    private String address;//详细地址

    /**
     * Every field starts null and is filled only through the setters.
     */
    public AddressEntity() {
    }

    public String getAddressid() {
        return addressid == null ? "" : addressid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
