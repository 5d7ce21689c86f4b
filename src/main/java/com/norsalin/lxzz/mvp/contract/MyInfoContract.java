/*
 * Edits the profile: the model sends nickname, headUrl, profiles, sexTxt and birthday, all as
 * Strings, and the server answers with an Object body. The view gets a String through
 * modifySuccess.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;

import io.reactivex.Observable;

public interface MyInfoContract {
    // 对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void modifySuccess(String content);
    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> persionInfoModify(String nickname, String headUrl, String profiles, String sexTxt, String birthday);
    }
}
