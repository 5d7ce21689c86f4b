/*
 * Keeps one SysConfigVO in a static field so any code can store and read it. Both accessors are
 * static, so the singleton instance itself holds no state, and the getter returns null until the
 * setter has run.
 */
package com.norsalin.lxzz.app.single;

import com.norsalin.lxzz.app.http.bean.SysConfigVO;

public class ConfigInfoUtil {

    ///单例应用
    private static  ConfigInfoUtil mConfigInfoUtil=new ConfigInfoUtil();
    private ConfigInfoUtil() {
    }

    //单例
    public static ConfigInfoUtil getInstance() {
        return mConfigInfoUtil;
    }

    private static SysConfigVO mSysConfigVO;

    public static void setmSysConfigVO(SysConfigVO mConfigVO){
        mSysConfigVO=mConfigVO;
    }

    //获取配置信息
    public static SysConfigVO getmSysConfigVO() {
        return mSysConfigVO;
    }
}
