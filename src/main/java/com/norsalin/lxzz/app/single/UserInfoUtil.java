/*
 * Keeps the logged-in user in memory and mirrors it as Gson JSON in SPUtils preferences under the
 * key "user_token_key", so the user survives restarts. Reads fill the memory copy lazily from
 * preferences; setLocaUserBean writes both copies and cleanUserData blanks both.
 */
package com.norsalin.lxzz.app.single;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.utils.VerificationUtil;

public class UserInfoUtil {

    ///单例应用
    private static UserInfoUtil mUserInfo=new UserInfoUtil();
    private UserInfoUtil() {
    }
    //单例
    public static UserInfoUtil getInstance() {
        return mUserInfo;
    }

    //用户信息
    private  UserBean mUserBean;
   ///获取用户对应的信息
    public  UserBean getmUserBean() {
         // On a memory miss this loads from preferences; if nothing parses it returns null and
         // tries the preferences again on the next call.
         return mUserBean!=null?mUserBean:(mUserBean=getLocalUserBean());
    }

    //判断用户是否登陆
    public boolean isLogin(){
        // Falling back to getLocalUserBean also caches the parsed user, so a true result leaves
        // mUserBean filled for later calls.
        if(mUserBean!=null){
            return true;
        }
        return getLocalUserBean()!=null;
    }

    ///设置用户信息
    public void setLocaUserBean(UserBean bean){
        Gson gson=new Gson();
        String data=gson.toJson(bean);
        SPUtils.getInstance().put("user_token_key",data);
        mUserBean=bean;
    }

    //清除用户数据
    public  void cleanUserData(){
        // Writes an empty string under the key rather than removing it.
        SPUtils.getInstance().put("user_token_key","");
        mUserBean=null;
    }

    //获取对象
    private  UserBean getLocalUserBean(){
        String s=SPUtils.getInstance().getString("user_token_key");
        UserBean mUserInfo  = null;
        // Malformed JSON makes Gson throw; the catch returns null without touching the cached
        // user.
        if(VerificationUtil.checkStringIsNotEmpty(s)) {
            Gson gson=new Gson();
            try {
                mUserInfo=gson.fromJson(s, UserBean.class);
            }catch (Exception es){
                return null;
            }
            // Caching here is what lets isLogin and getmUserBean share one parse of the stored
            // JSON.
            mUserBean=mUserInfo;
            return mUserInfo;
        }
        return null;
    }
}
