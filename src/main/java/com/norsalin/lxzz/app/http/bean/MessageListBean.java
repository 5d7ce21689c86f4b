/*
 * Read-only summary of one message category. With private fields and no setters or constructor,
 * its values can only be set reflectively, as JSON deserialization does.
 */
package com.norsalin.lxzz.app.http.bean;

/**
 * 消息分类概览: type 0 服务通知, 1 订单通知, 其他为其他通知
 */
public class MessageListBean {

    private int type;
    private String content;
    private int unreadNum;
    private String time;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public String getTime() {
        return time;
    }
}
