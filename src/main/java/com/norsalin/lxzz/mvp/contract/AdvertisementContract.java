/*
 * Two model calls, getMageazineAdvertiser and radmAdv, both return an Observable of
 * BaseResponse<AdvertisementBean>. The view's two callbacks take lists of Advertisers instead, so
 * whoever connects them must pull the list out of the bean first.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AdvertisementBean;

import io.reactivex.Observable;

import java.util.List;

public interface AdvertisementContract {

    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void mageazineSuccess(List<AdvertisementBean.Advertisers> mageazine);

        void rdomAdv(List<AdvertisementBean.Advertisers> mageazine);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AdvertisementBean>> getMageazineAdvertiser();

        Observable<BaseResponse<AdvertisementBean>> radmAdv();
    }
}
