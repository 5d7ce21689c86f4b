/*
 * Treats a string flag as the default-address marker: true only for exactly "1", false when
 * VerificationUtil reports it empty or for any other value.
 */
package com.norsalin.lxzz.app.utils;

public class LogicUtil {

    /**
     * 是否是默认地址
     *
     * @param isDefault 是否默认 "0"否 "1"是
     */
    public static boolean isDefultAddress(String isDefault) {
        if (VerificationUtil.checkStringIsNotEmpty(isDefault)) {
            return isDefault.equals("1");
        }
        return false;
    }
}
