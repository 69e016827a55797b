/*
 * Groups the lists and cart count that make up one store home view. Every list getter returns a
 * new empty ArrayList when the field is null, and that list is not kept, so changes made to it are
 * lost. getCartcount returns "" for null.
 */
package com.zalrabex.shopkeeper.entity.shop;

import java.util.ArrayList;
import java.util.List;

public class StoreHomeEntity {
    private List<ShopBannerEntity> banner;
    private List<ShopStyleEntity> itemstyle;
    /**
     * These three lists share the ShopHomeGood type, so one entry can be moved from one list to
     * another without any conversion.
     */
    private List<ShopHomeGood> ad;
    private List<ShopHomeGood> recommenditem;
    private List<ShopHomeGood> hotitem;
    /**
     * Stored as text, so an unset count reads as "" rather than "0" and must be parsed before any
     * arithmetic.
     */
    private String cartcount;

    public List<ShopBannerEntity> getBanner() {
        // A new list is built on every call while banner is null, so two calls give distinct
        // objects until setBanner stores one.
        return banner == null ? new ArrayList<ShopBannerEntity>() : banner;
    }

    public void setBanner(List<ShopBannerEntity> banner) {
        this.banner = banner;
    }

    public List<ShopStyleEntity> getItemstyle() {
        return itemstyle == null ? new ArrayList<ShopStyleEntity>() : itemstyle;
    }

    public void setItemstyle(List<ShopStyleEntity> itemstyle) {
        this.itemstyle = itemstyle;
    }

    public List<ShopHomeGood> getAd() {
        return ad == null ? new ArrayList<ShopHomeGood>() : ad;
    }

    public void setAd(List<ShopHomeGood> ad) {
        this.ad = ad;
    }

    public List<ShopHomeGood> getRecommenditem() {
        return recommenditem == null ? new ArrayList<ShopHomeGood>() : recommenditem;
    }

    public void setRecommenditem(List<ShopHomeGood> recommenditem) {
        this.recommenditem = recommenditem;
    }

    public List<ShopHomeGood> getHotitem() {
        return hotitem == null ? new ArrayList<ShopHomeGood>() : hotitem;
    }

    public void setHotitem(List<ShopHomeGood> hotitem) {
        this.hotitem = hotitem;
    }

    public String getCartcount() {
        return cartcount == null ? "" : cartcount;
    }

    public void setCartcount(String cartcount) {
        this.cartcount = cartcount;
    }
}
