/*
 * Fragment-scoped model for the magazine list. magazineList() wraps the page number into a
 * request, turns it into a body with loadRequestDataJsonBody() and hands it to the
 * MagazineListService taken from the repository manager. The Observable is returned without
 * subscribing. Gson and Application arrive by field injection after construction and are cleared
 * in onDestroy().
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MagazineListBean;
import com.norsalin.lxzz.app.http.bean.MagazineListRequest;
import com.norsalin.lxzz.app.http.service.MagazineListService;
import com.norsalin.lxzz.mvp.contract.MagazineContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MagazineModel extends BaseModel implements MagazineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MagazineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 杂志列表接口
     *
     * @param pageNo 页数
     * @return 返回内容
     */
    @Override
    public Observable<BaseResponse<MagazineListBean>> magazineList(int pageNo) {
        // The page size is fixed at 10, and pageNo passes through unchecked. For example,
        // magazineList(2) builds MagazineListRequest(2, 10).
        MagazineListRequest mMagazineListRequest = new MagazineListRequest(pageNo, 10);
        return mRepositoryManager.obtainRetrofitService(MagazineListService.class)
                .magazineMy(mMagazineListRequest.loadRequestDataJsonBody());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
