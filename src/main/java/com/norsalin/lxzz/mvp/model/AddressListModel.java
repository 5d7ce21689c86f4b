/*
 * Fulfils the address-list Model contract by fetching the list through the AddressService Retrofit
 * interface, taken from the repository manager passed to the constructor. Gson and Application are
 * injected into fields after construction. onDestroy sets both fields to null after the base
 * class's teardown.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AddressBean;
import com.norsalin.lxzz.app.http.service.AddressService;
import com.norsalin.lxzz.mvp.contract.AddressListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddressListModel extends BaseModel implements AddressListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddressListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<AddressBean>>> getAddressList() {
        // No mapping, threading or error handling is added here; the service's Observable for the
        // list of AddressBean is returned unchanged.
        return mRepositoryManager.obtainRetrofitService(AddressService.class).getAddressList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
