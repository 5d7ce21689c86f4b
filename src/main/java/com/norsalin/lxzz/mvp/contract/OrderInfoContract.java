package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.OrderInfoBean;

import io.reactivex.Observable;

public interface OrderInfoContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void orderInfoSuccess(OrderInfoBean data);
    }

    interface Model extends IModel {
        /**
         * Looked up by orderId as a String; the view gets the whole OrderInfoBean.
         */
        Observable<BaseResponse<OrderInfoBean>> getOrderInfo(String orderId);
    }
}
