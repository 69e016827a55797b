/*
 * Groups two string lists, weekarr and weekmoneyarr, with a list of monthly money rows. The list
 * getters return a new empty ArrayList when the field is null, so reading is null-safe. Adding to
 * that returned list does not change the entity until a setter is called.
 */
package com.zalrabex.shopkeeper.entity.store;

import java.util.ArrayList;

public class SalesPerformanceEntity {

    private ArrayList<String> weekarr;
    private ArrayList<String> weekmoneyarr;
    private ArrayList<TeammoneyBean> teammoney;

    public ArrayList<String> getWeekarr() {
        return weekarr == null ? new ArrayList<String>() : weekarr;
    }

    public void setWeekarr(ArrayList<String> weekarr) {
        this.weekarr = weekarr;
    }

    public ArrayList<String> getWeekmoneyarr() {
        return weekmoneyarr == null ? new ArrayList<String>() : weekmoneyarr;
    }

    public void setWeekmoneyarr(ArrayList<String> weekmoneyarr) {
        this.weekmoneyarr = weekmoneyarr;
    }

    public ArrayList<TeammoneyBean> getTeammoney() {
        return teammoney == null ? new ArrayList<TeammoneyBean>() : teammoney;
    }

    public void setTeammoney(ArrayList<TeammoneyBean> teammoney) {
        this.teammoney = teammoney;
    }

    /**
     * This is a separate type from the TeammoneyBean in PersonRewardRatioEntity despite the same
     * name. It holds only money and month, both strings that read back as "" when null.
     */
    public static class TeammoneyBean {

        private String money;
        private String month;

        public String getMonth() {//本月所有销售员
            return month == null ? "" : month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMoney() {//总金额
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
