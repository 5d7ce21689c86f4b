/*
 * Covers fetching the system config, the user info and an AssumeRoleBean, and sending a phone code
 * with an int type. Each call except getConfigaa has a matching view callback that takes the
 * unwrapped bean, and phone-code success carries no data. getConfigaa returns a raw
 * Observable<Object> without the BaseResponse wrapper, so callers cannot read a wrapped response
 * from it.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.http.bean.SysConfigVO;
import com.norsalin.lxzz.app.http.bean.UserBean;

import io.reactivex.Observable;

public interface PublicCommonlyContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void publicDefutUserInfoSuccess(UserBean data);

        void publicDefultConfigSuccess(SysConfigVO data);

        void publicDefultAssumeRole(AssumeRoleBean data);

        void publicDefutPhoneCodeSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<SysConfigVO>> getConfig();

        Observable<BaseResponse<UserBean>> getUserInfo();

        Observable<BaseResponse<AssumeRoleBean>> assumeRole();

        Observable<BaseResponse<Object>> sendPhoneMsm(String phone, int type);

        Observable<Object> getConfigaa();

    }
}
