/*
 * Upload response holding a code, a message and a DataEmt whose filePath is read through
 * getData().getFilePath(); nothing here sets these values.
 */
package com.norsalin.lxzz.app.http.bean;

public class UpdImgBean {

    private int code;
    private String msg;
    private DataEmt data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEmt getData() {
        return data;
    }

    /**
     * Inner, not static, so each DataEmt instance is bound to an UpdImgBean instance; getData
     * returns null when no data was filled.
     */
    public class DataEmt {
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
