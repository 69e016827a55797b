/*
 * Holds a person's reward rate and several lists, plus two nested row types for sales entries and
 * team money entries. Each list getter returns a fresh empty ArrayList when its field is null, so
 * callers can loop without a null check. Items added to that fresh list are not stored in the
 * entity, so call the matching setter to keep them. Each string getter maps null to "".
 */
package com.zalrabex.shopkeeper.entity.store;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人奖励比例与销售列表
 */

public class PersonRewardRatioEntity {

    /**
     * This is a primitive int, so an unset rate reads as 0 rather than null, unlike the string
     * fields.
     */
    private int rate;
    private String salesrate;
    /**
     * Setters store the caller's list reference as given, and getters return that same reference
     * when it is non-null, so changes through either side are shared.
     */
    private List<String> levelratearr;
    private List<Integer> ratearr;
    private List<String> rateremarkarr;
    private List<String> salesremarkarr;
    private List<SaleslistBean> saleslist;
    private List<TeammoneyBean> teammoney;

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getSalesrate() {
        return salesrate == null ? "" : salesrate;
    }

    public void setSalesrate(String salesrate) {
        this.salesrate = salesrate;
    }

    /**
     * While the field is null, each call makes a new empty list, so two calls return two different
     * objects.
     */
    public List<Integer> getRatearr() {
        return ratearr == null ? new ArrayList<Integer>() : ratearr;
    }

    public void setRatearr(List<Integer> ratearr) {
        this.ratearr = ratearr;
    }

    public List<String> getLevelratearr() {
        return levelratearr == null ? new ArrayList<String>() : levelratearr;
    }

    public void setLevelratearr(List<String> levelratearr) {
        this.levelratearr = levelratearr;
    }

    public List<String> getSalesremarkarr() {
        return salesremarkarr == null ? new ArrayList<String>() : salesremarkarr;
    }

    public void setSalesremarkarr(List<String> salesremarkarr) {
        this.salesremarkarr = salesremarkarr;
    }

    public List<String> getRateremarkarr() {
        return rateremarkarr == null ? new ArrayList<String>() : rateremarkarr;
    }

    public void setRateremarkarr(List<String> rateremarkarr) {
        this.rateremarkarr = rateremarkarr;
    }

    public List<SaleslistBean> getSaleslist() {
        return saleslist == null ? new ArrayList<SaleslistBean>() : saleslist;
    }

    public void setSaleslist(List<SaleslistBean> saleslist) {
        this.saleslist = saleslist;
    }

    public List<TeammoneyBean> getTeammoney() {
        return teammoney == null ? new ArrayList<TeammoneyBean>() : teammoney;
    }

    public void setTeammoney(List<TeammoneyBean> teammoney) {
        this.teammoney = teammoney;
    }

    /**
     * A named entry with an int value. The value defaults to 0 when never set, and the name reads
     * as "" when null.
     */
    public static class SaleslistBean {

        private String name;
        private int value;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * A team money row held entirely as strings, including month, lastmonth and growthcount, so
     * any arithmetic on them needs the caller to parse them first.
     */
    public static class TeammoneyBean {
        //0 本月  上月  1 金额 2 百分比


        private String month;
        private String lastmonth;
        private String name;
        private String growthcount;
        /**
         * isdeal and isgrowth are strings, not booleans, so a caller must compare them as text.
         * When unset they read back as "".
         */
        private String isdeal;
        private String isgrowth;
        private String type;

        public String getMonth() {
            return month == null ? "" : month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getLastmonth() {
            return lastmonth == null ? "" : lastmonth;
        }

        public void setLastmonth(String lastmonth) {
            this.lastmonth = lastmonth;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGrowthcount(String growthcount) {//多少金额或者多少百分比
            this.growthcount = growthcount;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGrowthcount() {//多少金额或者多少百分比
            return growthcount == null ? "" : growthcount;
        }

        public String getIsdeal() {
            return isdeal == null ? "" : isdeal;
        }

        public void setIsdeal(String isdeal) {
            this.isdeal = isdeal;
        }

        public String getIsgrowth() {
            return isgrowth == null ? "" : isgrowth;
        }

        public void setIsgrowth(String isgrowth) {
            this.isgrowth = isgrowth;
        }
    }
}
