/*
 * Loads the home list one page at a time by location: the model sends lon and lat as doubles with
 * a page number. The view receives ListData entries through homeListData or homeListDataMore, and
 * finishSrm carries no data.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.HomeBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface View extends IView {
        Activity getActivity();

        void finishSrm();

        void homeListData(List<HomeBean.ListData> data);

        void homeListDataMore(List<HomeBean.ListData> data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<HomeBean>> homeList(double lon, double lat, int page);
    }
}
