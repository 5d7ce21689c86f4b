package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.CommitOrderBean;
import com.norsalin.lxzz.app.http.bean.RequestCommitOrderBean;

import io.reactivex.Observable;

public interface CommitOrderContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void commitOrderInfoSuccess(CommitOrderBean data);

        void commitOrderSuccess(RequestCommitOrderBean data);
    }

    interface Model extends IModel {
        /**
         * Overloads: one looks up by magazineId, the other by magazineId plus addressId. Both
         * take number and return CommitOrderBean.
         */
        Observable<BaseResponse<CommitOrderBean>> getCommitOrderData(Long magazineId, int number);

        Observable<BaseResponse<CommitOrderBean>> getCommitOrderData(Long magazineId, Long addressId, int number);

        /**
         * magazineId is a String and addressId a boxed Long, so either can be null at this
         * layer.
         */
        Observable<BaseResponse<RequestCommitOrderBean>> requestCommitOrder(String magazineId, Long addressId, int number);
    }
}
