/*
 * Sends feedback content and a contact string, answered with an untyped Object body. The view is
 * told of success through feedbackSuccess, which carries no data.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;

import io.reactivex.Observable;

public interface FeedbackContract {

    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void feedbackSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<Object>> feedback(String feedBackContent, String feedBackContact);
    }
}
