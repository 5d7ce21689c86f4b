/*
 * Read-only pay result made of a flag and a price; with no setters, both keep false and 0.0 unless
 * filled reflectively.
 */
package com.norsalin.lxzz.app.http.bean;

public class PayResultBean {
    private boolean confir;
    private double price;

    public boolean isConfir() {
        return confir;
    }

    public double getPrice() {
        return price;
    }
}
