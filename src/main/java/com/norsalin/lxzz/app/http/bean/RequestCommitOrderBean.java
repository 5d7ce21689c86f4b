/*
 * Read-only result of committing an order: a price, applyNum, orderId and the partnerid, prepayid,
 * nonceStr, timeStamp and sign strings. No setters exist, so the fields change only through
 * reflective filling; otherwise the strings stay null and price stays 0.0.
 */
package com.norsalin.lxzz.app.http.bean;

public class RequestCommitOrderBean {

    private double price;
    private String applyNum;
    private String orderId;
    private String partnerid;
    private String prepayid;
    private String nonceStr;
    /**
     * Kept as a String, not a number, so it is returned exactly as stored.
     */
    private String timeStamp;
    private String sign;

    public double getPrice() {
        return price;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
