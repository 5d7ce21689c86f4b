package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AddressBean;
import com.norsalin.lxzz.app.http.bean.ConfigRegionBean;

import io.reactivex.Observable;

import java.util.List;

public interface EditAddressContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * regionLevel and openDialog come back with the regions, so the view can tell which
         * request they answer.
         */
        void configRegionSuccess(List<ConfigRegionBean.Regions> data, int regionLevel, boolean openDialog);
    }

    interface Model extends IModel {
        /**
         * One call covers both adding and modifying, switched by isAdd.
         */
        Observable<BaseResponse<Object>> addAddress(AddressBean requestAddressBean, boolean isAdd);

        Observable<BaseResponse<Object>> deleteAddress(Long id);

        Observable<BaseResponse<Object>> modifyOrderAddress(String orderId, AddressBean requestAddressBean);

        Observable<BaseResponse<ConfigRegionBean>> configRegionCode(int regionLevel);

        /**
         * This overload adds upperCode to the level; the one-argument form sends no upperCode.
         */
        Observable<BaseResponse<ConfigRegionBean>> configRegionCode(int regionLevel, String upperCode);
    }
}
