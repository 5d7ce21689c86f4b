/*
 * Notification message with an id, title, content, type fields and unread counts, read through
 * getters only.
 */
package com.norsalin.lxzz.app.http.bean;

public class NotifyMessageBean {

    /**
     * Both unread counts are strings, so arithmetic needs parsing first, which fails on null or
     * non-numeric text.
     */
    private String allunreadnumber;
    private String content;
    private String id;
    private String messageType;
    private String title;
    private String type;
    private String typeunreadnumber;

    public String getAllunreadnumber() {
        return allunreadnumber;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeunreadnumber() {
        return typeunreadnumber;
    }

}
