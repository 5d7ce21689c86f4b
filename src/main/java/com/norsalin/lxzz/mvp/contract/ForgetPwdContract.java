/*
 * Pairs a view that exposes only its Activity with a model that adds nothing to IModel.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ForgetPwdContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

    }

    interface Model extends IModel {
    }
}
