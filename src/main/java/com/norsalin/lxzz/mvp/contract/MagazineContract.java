/*
 * Pages through magazines: the model takes only an int page and returns a MagazineListBean in
 * BaseResponse. The view receives the inner MagazineList entries through dataSuccess or
 * dataMoreSuccess, and finishStr carries no data.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MagazineListBean;

import io.reactivex.Observable;

import java.util.List;

public interface MagazineContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void finishStr();

        void dataSuccess(List<MagazineListBean.MagazineList> data);

        void dataMoreSuccess(List<MagazineListBean.MagazineList> data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MagazineListBean>> magazineList(int page);
    }
}
