/*
 * Declares the View and Model pair for an order-handling screen, built on the IView and IModel
 * bases. The Model sends four order requests, each keyed by one id string and each returning an
 * Observable of BaseResponse. The View has five outcome callbacks: three take an int position, one
 * takes a double amount and one takes nothing.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.PayResultBean;

import io.reactivex.Observable;

public interface PublicOrderContract {

    interface View extends IView {
        Activity getActivity();
        void publicOrderDelete(int position);// 删除成功
        void publicOrdercancelOrderSuccess(int position);// 取消成功
        void publicOrderCfir(int position);// 确认收货成功
        void publicOrderPayErro();// 支付失败
        void publicOrderPaySuccess(double itemPay);// 去支付获取支付状态
    }

    interface Model extends IModel {
        Observable<BaseResponse<Object>> deleteOrder(String orderId);// 删除订单

        Observable<BaseResponse<Object>> cancelOrder(String orderId);

        Observable<BaseResponse<Object>> confirmDelivery(String id);

        /**
         * Of the four requests, this is the only one whose response carries a typed PayResultBean
         * instead of Object.
         */
        Observable<BaseResponse<PayResultBean>> payisSuccess(String orderId);
    }
}
