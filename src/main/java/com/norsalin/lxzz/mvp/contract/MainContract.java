/*
 * Logout returns an untyped Object body. The view offers logOutSuccess and initDataResult, both
 * without arguments, besides its Activity.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void initDataResult();

        void logOutSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<Object>> logout();
    }
}
