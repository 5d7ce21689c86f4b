/*
 * Lists orders one page at a time by status. Because status is a boxed Integer, null is allowed at
 * this layer, while page is a plain int. DataBean lists reach the view through listDataSuccess or
 * listDataMoreSuccess, and finishSrt carries nothing.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.OrderListContentBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderListContentContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void listDataSuccess(List<OrderListContentBean.DataBean> data);

        void listDataMoreSuccess(List<OrderListContentBean.DataBean> data);

        void finishSrt();
    }

    interface Model extends IModel {
        Observable<BaseResponse<OrderListContentBean>> orderListData(Integer status, int page);
    }
}
