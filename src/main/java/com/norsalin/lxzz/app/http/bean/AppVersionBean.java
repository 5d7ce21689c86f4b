/*
 * Carries version information: a forced flag, content text, a version string and a download
 * location. All four values are set once in the constructor, and the class has no setters, so
 * nothing in it changes them afterwards.
 */
package com.norsalin.lxzz.app.http.bean;

public class AppVersionBean {

    private boolean forced;
    private String  content;
    private String  version;
    private String  downloadApk;

    public AppVersionBean(boolean forced, String content, String version, String downloadApk) {
        this.forced = forced;
        this.content = content;
        this.version = version;
        this.downloadApk = downloadApk;
    }

    public boolean isForced() {
        return forced;
    }

    public String getContent() {
        return content;
    }

    public String getVersion() {
        return version;
    }

    public String getDownloadApk() {

        return downloadApk;
    }
}
