/*
 * Holds a style's name, picture and id, with getters that return "" when a field is null.
 */
package com.zalrabex.shopkeeper.entity.shop;

public class ShopStyleEntity {
    private String stylename;
    private String adpic;
    private String styleid;

    public ShopStyleEntity() {

    }

    /**
     * All three arguments are Strings in the order name, picture, id, so passing them in the wrong
     * order still compiles but fills the wrong fields.
     */
    public ShopStyleEntity(String stylename, String adpic, String styleid) {
        this.stylename = stylename;
        this.adpic = adpic;
        this.styleid = styleid;
    }

    public String getStylename() {
        return stylename == null ? "" : stylename;
    }

    public void setStylename(String stylename) {
        this.stylename = stylename;
    }

    public String getAdpic() {
        return adpic == null ? "" : adpic;
    }

    public void setAdpic(String adpic) {
        this.adpic = adpic;
    }

    public String getStyleid() {
        return styleid == null ? "" : styleid;
    }

    public void setStyleid(String styleid) {
        this.styleid = styleid;
    }
}
