/*
 * Empty view and model interfaces, adding nothing to IView and IModel.
 */
package com.norsalin.lxzz.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MyContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
