/*
 * Event carrying a single flag, fixed at construction and read through its getter.
 */
package com.norsalin.lxzz.app.constant;

/**
 * 订单状态变化, 订单列表刷新
 */
public class OrderStateEventBus {
    private boolean updOrderData;

    public OrderStateEventBus(boolean updOrderData) {
        this.updOrderData = updOrderData;
    }

    public boolean isUpdOrderData() {
        return updOrderData;
    }
}
