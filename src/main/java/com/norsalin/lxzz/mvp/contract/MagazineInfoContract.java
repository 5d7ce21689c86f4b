/*
 * Handles magazine creation, details and saving. The model can create a magazine by id and fetch
 * details through two calls with the same signature and bean, magazineInfoInfo and magazineInfo.
 * It can also check a region code for a Boolean answer. A MagazineInfoCreateRequest goes either to
 * magazineCommit, answered with an Object body, or to magazinePage, answered with a MagSaveBean.
 * On the view side, magazineInfoPageSuccess gets an id and a saveFinish flag, while commit and
 * region-check success carry no data.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MagSaveBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoCreateBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoCreateRequest;

import io.reactivex.Observable;

public interface MagazineInfoContract {

    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        /**
         * Delivers the details together with the display size zoomWidth and zoomHeight.
         */
        void magazineInfoSuccess(MagazineInfoBean data, double zoomWidth, double zoomHeight);

        void magazineInfoPageSuccess(Long id, boolean saveFinish);

        void magazineInfoCommitSuccess();

        void checkRegionCodeSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<MagazineInfoCreateBean>> createMagazine(Long id);

        Observable<BaseResponse<MagazineInfoBean>> magazineInfoInfo(Long id);

        Observable<BaseResponse<MagazineInfoBean>> magazineInfo(Long id);

        Observable<BaseResponse<Boolean>> checkRegionCode(String regionCode);

        Observable<BaseResponse<Object>> magazineCommit(MagazineInfoCreateRequest dataRequest);

        Observable<BaseResponse<MagSaveBean>> magazinePage(MagazineInfoCreateRequest dataRequest);
    }
}
