/*
 * Pairs a Model that submits a new password as a single string, returning an Observable of
 * BaseResponse<Object>, with a View told of success through a callback that takes no arguments.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;

import io.reactivex.Observable;

public interface SettingPwdContract {

    interface View extends IView {
        Activity getActivity();
        void pwdSuccess();// 更改成功
    }

    interface Model extends IModel {
        Observable<BaseResponse<Object>> settingPwd(String newPwd);// 更改密码
    }
}
