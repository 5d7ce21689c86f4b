/*
 * Pairs a Model that fetches a SeelogisticsBean for one order id, wrapped in an Observable of
 * BaseResponse, with a View that receives that bean through a single success callback.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.SeelogisticsBean;

import io.reactivex.Observable;

public interface SeeLogisticsContract {

    interface View extends IView {
        Activity getActivity();

        void logisticsDataSuccess(SeelogisticsBean seelogisticsBean);// 获取物流数据成功
    }

    interface Model extends IModel {
        Observable<BaseResponse<SeelogisticsBean>> getSeelogistics(String orderId);// 获取物流数据
    }
}
