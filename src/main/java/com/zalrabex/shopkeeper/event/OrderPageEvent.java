package com.zalrabex.shopkeeper.event;

/**
 * Description:用于刷新订单总数数量
 */
public class OrderPageEvent {
}
