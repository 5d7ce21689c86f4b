/*
 * Supplies the network calls behind address editing. Each method gets a Retrofit service from the
 * repository manager and returns that service's Observable without subscribing to it. Region
 * lookups go through EditAddressService, while adding, updating and deleting addresses and
 * changing an order's address go through AddressService. Request objects are turned into JSON
 * bodies with loadRequestDataJsonBody before the call.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AddressBean;
import com.norsalin.lxzz.app.http.bean.ConfigRegionBean;
import com.norsalin.lxzz.app.http.bean.ConfigRegionRequest;
import com.norsalin.lxzz.app.http.service.AddressService;
import com.norsalin.lxzz.app.http.service.EditAddressService;
import com.norsalin.lxzz.mvp.contract.EditAddressContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EditAddressModel extends BaseModel implements EditAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ConfigRegionBean>> configRegionCode(int regionLevel) {
        ConfigRegionRequest configRegionRequest = new ConfigRegionRequest(regionLevel);
        return mRepositoryManager.obtainRetrofitService(EditAddressService.class)
                .configRegionCode(configRegionRequest.loadRequestDataJsonBody());
    }

    @Override
    public Observable<BaseResponse<ConfigRegionBean>> configRegionCode(int regionLevel, String parentCode) {
        ConfigRegionRequest configRegionRequest = new ConfigRegionRequest(regionLevel, parentCode);
        return mRepositoryManager.obtainRetrofitService(EditAddressService.class)
                .configRegionCode(configRegionRequest.loadRequestDataJsonBody());
    }

    @Override
    public Observable<BaseResponse<Object>> addAddress(AddressBean addressBean, boolean isAdd) {
        // When isAdd is true the address is posted as new via addAddressList. When it is false,
        // the same JSON body goes to modfityAddressList to update an existing entry.
        if (isAdd)
            return mRepositoryManager.obtainRetrofitService(AddressService.class).addAddressList(addressBean.loadRequestDataJsonBody());
        return mRepositoryManager.obtainRetrofitService(AddressService.class).modfityAddressList(addressBean.loadRequestDataJsonBody());
    }

    @Override
    public Observable<BaseResponse<Object>> deleteAddress(Long id) {
        // The id is handed to the service as is, without a JSON body.
        return mRepositoryManager.obtainRetrofitService(AddressService.class).deleAddressList(id);
    }

    @Override
    public Observable<BaseResponse<Object>> modifyOrderAddress(String orderId, AddressBean addressBean) {
        return mRepositoryManager.obtainRetrofitService(AddressService.class)
                .modifyOrderAddress(orderId, addressBean.loadRequestDataJsonBody());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected fields after super.onDestroy() drops the model's hold on Gson and
        // the Application, and they stay null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}
