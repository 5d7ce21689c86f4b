/*
 * Base64-encodes the decimal text of the current millisecond timestamp, taking its bytes in the
 * platform default charset.
 */
package com.norsalin.lxzz.app.utils;

import com.blankj.utilcode.util.EncodeUtils;

public class EncryptionUtil {


    /**
     * 对当前时间戳进行Base64编码
     */
    public static String requestNetEncode(){
        Long mLong=System.currentTimeMillis();
        return EncodeUtils.base64Encode2String(mLong.toString().getBytes());
    }
}
