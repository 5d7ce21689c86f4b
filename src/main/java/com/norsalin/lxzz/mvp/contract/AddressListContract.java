/*
 * The model fetches addresses as an Observable of BaseResponse with no arguments, and the view
 * receives the unwrapped AddressBean list through listDataSuccess.
 */
package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AddressBean;

import io.reactivex.Observable;

import java.util.List;

public interface AddressListContract {

    interface View extends IView {
        Activity getActivity();

        void listDataSuccess(List<AddressBean> data);

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<AddressBean>>> getAddressList();

    }
}
