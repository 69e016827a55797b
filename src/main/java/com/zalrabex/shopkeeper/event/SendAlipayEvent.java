/*
 * Carries one mutable payInfo string, and getPayInfo reports null as an empty string, so readers
 * need no null check.
 */
package com.zalrabex.shopkeeper.event;

/**
 * Description:阿里支付的pay字段
 */
public class SendAlipayEvent {
    private String payInfo;

    public SendAlipayEvent(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getPayInfo() {
        return payInfo == null ? "" : payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

}
