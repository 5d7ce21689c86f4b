/*
 * Payment-result event whose three values are set only in the constructor and exposed only through
 * getters, so one receiver cannot change what another receiver reads.
 */
package com.norsalin.lxzz.app.constant;

/**
 * 微信支付结果: tag 为支付入口 (0 订单详情, 1 订单列表, 2 提交订单), erroCode 为微信的 errCode
 */
public class PayEventMessage {
    private int tag;
    private int erroCode;
    private String orderId;

    public PayEventMessage(int tag, int erroCode, String orderId) {
        this.tag = tag;
        this.erroCode = erroCode;
        this.orderId = orderId;
    }

    public int getTag() {
        return tag;
    }

    public int getErroCode() {
        return erroCode;
    }

    public String getOrderId() {
        return orderId;
    }
}
