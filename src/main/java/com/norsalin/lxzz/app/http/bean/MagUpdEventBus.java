/*
 * Carries no data, so instances differ only by their type.
 */
package com.norsalin.lxzz.app.http.bean;

public class MagUpdEventBus {


    public MagUpdEventBus() {

    }

}
