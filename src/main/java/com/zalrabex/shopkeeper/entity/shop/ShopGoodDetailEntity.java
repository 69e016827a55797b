/*
 * Plain data holders for one good's detail record, read and written through getters and setters
 * with no other logic. Each String getter turns a null field into "", and only the comment-list
 * and poster-list getters fall back to a new empty list. The spec, banner and normList getters and
 * getPrice return whatever was stored, so callers must handle null there. Prices, counts and flags
 * are all held as text, so any arithmetic or comparison needs the caller to parse them first.
 */
package com.zalrabex.shopkeeper.entity.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters store values unchanged, null included, so the null-to-empty rule lives only in the
 * getters. A value set to null reads back as "" or as an empty list, never as null, for every
 * field except spec, banner, normList and price.
 */
public class ShopGoodDetailEntity {

    private String itemid;
    private String issuperitem;
    private String no;
    private String name;
    /**
     * Both prices stay as raw text, so a caller that parses them must allow for "", for example
     * Double.parseDouble("") throws NumberFormatException when the field was never set.
     */
    private String selfprice;
    private String marketprice;
    private String description;
    private String commentnum;
    private String statisfacionRate;
    /**
     * Held as text like the other counters, so reading an unset value yields "" rather than "0".
     */
    private String cartcount;
    private String qrcode;
    private String shareurl;
    private String detailurl;//详情链接
    private String freight;//商品运费
    /**
     * No fallback object is built for a missing price, so getPrice().getLowSalePrice() throws
     * NullPointerException when price was never set.
     */
    private PriceBean price;
    private List<String> posterurl;
    private List<GoodCommentEntity> commentList;
    /**
     * These three lists have no empty-list fallback in their getters, unlike commentList and
     * posterurl.
     */
    private List<SpecBean> spec;
    private List<BannerBean> banner;
    private List<NormListBean> normList;

    public String getIssuperitem() {
        // Same pattern as every String getter here: null becomes "", so callers can test with
        // isEmpty() but cannot tell an unset field from one set to "".
        return issuperitem == null ? "" : issuperitem;
    }

    public void setIssuperitem(String issuperitem) {
        this.issuperitem = issuperitem;
    }

    public List<GoodCommentEntity> getCommentList() {
        // When commentList is null, each call builds a new ArrayList that is never stored, so
        // adding to it changes nothing. Two calls give different objects, and after
        // setCommentList(list) both calls return that same list.
        return commentList == null ? new ArrayList<GoodCommentEntity>() : commentList;
    }

    public void setCommentList(List<GoodCommentEntity> commentList) {
        this.commentList = commentList;
    }

    public String getItemid() {
        return itemid == null ? "" : itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getNo() {
        return no == null ? "" : no;
    }

    public void setNo(String no) {
        this.no = no;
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

    public String getMarketprice() {
        return marketprice == null ? "" : marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCommentnum() {
        return commentnum == null ? "" : commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    public String getStatisfacionRate() {
        return statisfacionRate == null ? "" : statisfacionRate;
    }

    public void setStatisfacionRate(String statisfacionRate) {
        this.statisfacionRate = statisfacionRate;
    }

    public String getCartcount() {
        return cartcount == null ? "" : cartcount;
    }

    public void setCartcount(String cartcount) {
        this.cartcount = cartcount;
    }

    public String getQrcode() {
        return qrcode == null ? "" : qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public List<SpecBean> getSpec() {
        // Returns the stored reference as is, so iterating it without a null check fails when no
        // spec was set.
        return spec;
    }

    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<NormListBean> getNormList() {
        // No fallback list is made here either, so a caller looking up an entry by index must
        // check for null and for size first.
        return normList;
    }

    public void setNormList(List<NormListBean> normList) {
        this.normList = normList;
    }

    public String getShareurl() {
        return shareurl == null ? "" : shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getDetailurl() {
        return detailurl == null ? "" : detailurl;
    }

    public void setDetailurl(String detailurl) {
        this.detailurl = detailurl;
    }

    public String getFreight() {
        return freight == null ? "" : freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public List<String> getPosterurl() {
        // Behaves like getCommentList: the empty fallback list is new on each call and is not kept
        // in the field.
        return posterurl == null ? new ArrayList<String>() : posterurl;
    }

    public void setPosterurl(List<String> posterurl) {
        this.posterurl = posterurl;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    /**
     * Four price strings in low and high pairs, each read back as "" when unset. Nothing checks
     * that low is at most high, and the values are never parsed here.
     */
    public static class PriceBean {

        private String lowSalePrice;//价格范围
        private String highSalePrice;
        private String lowZtPrice;
        private String highZtPrice;

        public String getLowSalePrice() {
            return lowSalePrice == null ? "" : lowSalePrice;
        }

        public void setLowSalePrice(String lowSalePrice) {
            this.lowSalePrice = lowSalePrice;
        }

        public String getHighSalePrice() {
            return highSalePrice == null ? "" : highSalePrice;
        }

        public void setHighSalePrice(String highSalePrice) {
            this.highSalePrice = highSalePrice;
        }

        public String getLowZtPrice() {
            return lowZtPrice == null ? "" : lowZtPrice;
        }

        public void setLowZtPrice(String lowZtPrice) {
            this.lowZtPrice = lowZtPrice;
        }

        public String getHighZtPrice() {
            return highZtPrice == null ? "" : highZtPrice;
        }

        public void setHighZtPrice(String highZtPrice) {
            this.highZtPrice = highZtPrice;
        }
    }

    /**
     * Pairs an id and a name with a list of SpecsBean entries. getSpecs never returns null, but a
     * fallback list it returns is not kept, so entries must be set through setSpecs to stay.
     */
    public static class SpecBean {

        private String specid;
        private String specname;
        private List<SpecsBean> specs;

        public String getSpecid() {
            return specid == null ? "" : specid;
        }

        public void setSpecid(String specid) {
            this.specid = specid;
        }

        public String getSpecname() {
            return specname == null ? "" : specname;
        }

        public void setSpecname(String specname) {
            this.specname = specname;
        }

        public List<SpecsBean> getSpecs() {
            return specs == null ? new ArrayList<SpecsBean>() : specs;
        }

        public void setSpecs(List<SpecsBean> specs) {
            this.specs = specs;
        }

        /**
         * An entry with a class id, a class name and a selection flag. The flag starts false
         * because of Java's default for boolean.
         */
        public static class SpecsBean {

            private String classid;
            private String classname;
            private boolean isSelect;

            public String getClassid() {
                return classid == null ? "" : classid;
            }

            public void setClassid(String classid) {
                this.classid = classid;
            }

            public String getClassname() {
                return classname == null ? "" : classname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            /**
             * The accessor pair uses the isSelect/setSelect form for a field also called isSelect.
             */
            public boolean isSelect() {
                return isSelect;
            }

            /**
             * The flag is changed on the entry object itself, so any list that holds this same
             * entry sees the new value.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }

    /**
     * Holds a single picture path, read back as "" when unset.
     */
    public static class BannerBean {

        private String picpath;

        public String getPicpath() {
            return picpath == null ? "" : picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }
    }

    /**
     * A record of fifteen String fields, each getter turning null into "". Stock, sale flag and
     * prices stay unparsed text, so code that counts stock or checks the sale state must parse or
     * compare the strings itself.
     */
    public static class NormListBean {

        private String normid;
        private String groupclassifyid;
        private String no;
        /**
         * Kept as text, so a stock check must parse it and must allow for "" when the value is
         * missing.
         */
        private String stock;
        private String picpath;
        private String issale;
        private String selfprice;
        private String marketprice;
        private String name;
        private String s0;
        private String s1;
        private String s2;
        private String str0;
        private String str1;
        private String str2;

        public String getNormid() {
            return normid == null ? "" : normid;
        }

        public void setNormid(String normid) {
            this.normid = normid;
        }

        public String getGroupclassifyid() {
            return groupclassifyid == null ? "" : groupclassifyid;
        }

        public void setGroupclassifyid(String groupclassifyid) {
            this.groupclassifyid = groupclassifyid;
        }

        public String getNo() {
            return no == null ? "" : no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getStock() {
            return stock == null ? "" : stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getPicpath() {
            return picpath == null ? "" : picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public String getIssale() {
            // There is no fixed set of allowed values in this code; the getter only swaps null for
            // "".
            return issale == null ? "" : issale;
        }

        public void setIssale(String issale) {
            this.issale = issale;
        }

        public String getSelfprice() {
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

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getS0() {
            return s0 == null ? "" : s0;
        }

        public void setS0(String s0) {
            this.s0 = s0;
        }

        public String getS1() {
            return s1 == null ? "" : s1;
        }

        public void setS1(String s1) {
            this.s1 = s1;
        }

        public String getS2() {
            return s2 == null ? "" : s2;
        }

        public void setS2(String s2) {
            this.s2 = s2;
        }

        public String getStr0() {
            return str0 == null ? "" : str0;
        }

        public void setStr0(String str0) {
            this.str0 = str0;
        }

        public String getStr1() {
            return str1 == null ? "" : str1;
        }

        public void setStr1(String str1) {
            this.str1 = str1;
        }

        public String getStr2() {
            return str2 == null ? "" : str2;
        }

        public void setStr2(String str2) {
            this.str2 = str2;
        }
    }
}
