/*
 * Pairs three account requests with four View callbacks, none of which take arguments. Both login
 * requests return a UserBean in a BaseResponse Observable: one takes a phone number and a code,
 * the other a phone number and a password. forPwd takes all three strings and returns an Object
 * payload.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.UserBean;

import io.reactivex.Observable;

public interface UserauthorityModelContract {

    interface View extends IView {
        Activity getActivity();

        void pwdLoginSuccess();// 密码登录成功
        void phoneLoginSuccess();// 手机号登录

        void phoneCodeErro();

        void forgetPwdSuccess();// 忘记密码
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserBean>> phoneLogin(String phoneNum, String phoneCode);

        Observable<BaseResponse<UserBean>> pwdLogin(String phoneNum,String pwd);

        Observable<BaseResponse<Object>> forPwd(String phoneNum, String phoneCode, String pwd);// 忘记密码
    }
}
