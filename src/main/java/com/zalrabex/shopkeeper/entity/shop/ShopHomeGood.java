/*
 * Data holder for one good or advert entry, filled through its constructors or setters. Every
 * getter returns "" in place of null, so an object made with only a picture still reads cleanly on
 * all its other fields. Prices are kept as text and are never parsed here.
 */
package com.zalrabex.shopkeeper.entity.shop;

public class ShopHomeGood {
    private String adpic;
    private String link;//链接地址
    private String itemid;//商品id
    private String picpath;
    private String name;
    private String selfprice;
    private String marketprice;
    private String itemname;
    private String itemstyleid;
    private String groupid;//组id
    /**
     * Leaves every field null, and each one then reads back as "" through its getter.
     */
    public ShopHomeGood() {

    }

    /**
     * Sets only adpic, so link, itemid and the other fields all read as "" until they are set.
     */
    public ShopHomeGood(String adpic) {
        this.adpic = adpic;
    }

    public String getAdpic() {
        return adpic == null ? "" : adpic;
    }

    public void setAdpic(String adpic) {
        this.adpic = adpic;
    }

    /**
     * An empty result means no link was stored, since null is turned into "" before it is
     * returned.
     */
    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getItemid() {
        return itemid == null ? "" : itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getPicpath() {
        return picpath == null ? "" : picpath;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelfprice() {
        // Raw price text. Parsing "" from an entry built with only a picture would throw, so
        // callers should check for an empty value first.
        return selfprice == null ? "" : selfprice;
    }

    public void setSelfprice(String selfprice) {
        this.selfprice = selfprice;
    }

    public String getMarketprice() {
        return marketprice == null ? "" : marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getItemname() {
        return itemname == null ? "" : itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getGroupid() {
        return groupid == null ? "" : groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getItemstyleid() {
        return itemstyleid == null ? "" : itemstyleid;
    }

    public void setItemstyleid(String itemstyleid) {
        this.itemstyleid = itemstyleid;
    }
}
