/*
 * Holds a gift flag and a message as strings, each getter turning null into an empty string.
 */
package com.zalrabex.shopkeeper.entity.me;

public class OrderReturnGiftEntity {
    private String isgift;
    private String msg;

    public String getIsgift() {
        return isgift==null?"":isgift;
    }

    public void setIsgift(String isgift) {
        this.isgift = isgift;
    }

    public String getMsg() {
        return msg==null?"":msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
