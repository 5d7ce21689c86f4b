/*
 * Pairs an int icon with an int type, both fixed at construction; this class gives neither number
 * a meaning.
 */
package com.norsalin.lxzz.app.http.bean;

public class ShardBean {
    private int icon;
    private int type;

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public ShardBean(int icon, int type) {
        this.icon = icon;
        this.type = type;
    }
}
