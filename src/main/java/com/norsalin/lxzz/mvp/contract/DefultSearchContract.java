/*
 * Searches magazines, orders and home entries by keyword and page. Each model call returns its
 * paged bean wrapped in BaseResponse, while the view has a Success and a MoreSuccess callback for
 * each kind that take only the inner list type. finishSrt carries no data. Of the three searches,
 * only the home one also needs coordinates.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.HomeBean;
import com.norsalin.lxzz.app.http.bean.MagazineListBean;
import com.norsalin.lxzz.app.http.bean.OrderListContentBean;

import io.reactivex.Observable;

import java.util.List;

public interface DefultSearchContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void searchMagazineDataSuccess(List<MagazineListBean.MagazineList> data);

        void searchMagazineDataMoreSuccess(List<MagazineListBean.MagazineList> data);

        void searchOrderDataSuccess(List<OrderListContentBean.DataBean> data);

        void searchOrderDataMoreSuccess(List<OrderListContentBean.DataBean> data);

        void searchHomeDataSuccess(List<HomeBean.ListData> data);

        void searchHomeDataMoreSuccess(List<HomeBean.ListData> data);

        void finishSrt();
    }

    interface Model extends IModel {

        Observable<BaseResponse<MagazineListBean>> magazineList(String kw, int pageNum);

        Observable<BaseResponse<OrderListContentBean>> orderListData(String kw, int pageNum);

        /**
         * Home search needs lon and lat as doubles, besides kw and page.
         */
        Observable<BaseResponse<HomeBean>> requestHomeList(double lon, double lat, String kw, int page);

    }
}
