/*
 * One page of messages: a total count plus a list of outlines, each with an id, title, content and
 * creation time.
 */
package com.norsalin.lxzz.app.http.bean;

import java.util.List;

public class MessagePageBean {

    private int total;
    private List<Outlines> list;

    public int getTotal() {
        return total;
    }

    /**
     * The getter name differs from the field it returns, and the value is null when the list was
     * never filled.
     */
    public List<Outlines> getOutlines() {
        return list;
    }

    public class Outlines {

        private int id;
        private String title;
        private String content;
        private String createTime;



        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * getDetailed returns content and getCreate_time returns createTime, so the getter names
         * do not match the fields.
         */
        public String getDetailed() {
            return content;
        }

        public String getCreate_time() {
            return createTime;
        }

    }
}
