/*
 * Activity-scoped model for a paged message list. getMessagePageListData() packs the type, the
 * page and a fixed size into a MessagePageRequest, turns it into a body with
 * loadRequestDataJsonBody() and sends it through MessageService.messageAllPageList(). Gson and
 * Application are field-injected and cleared in onDestroy().
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MessagePageBean;
import com.norsalin.lxzz.app.http.bean.MessagePageRequest;
import com.norsalin.lxzz.app.http.service.MessageService;
import com.norsalin.lxzz.mvp.contract.MessagePageContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MessagePageModel extends BaseModel implements MessagePageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessagePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 信息列表数据
     */
    @Override
    public Observable<BaseResponse<MessagePageBean>> getMessagePageListData(int pageNo, int messageType) {
        // The argument order is type, page, size, unlike the method's (pageNo, messageType). For
        // example, getMessagePageListData(3, 1) builds MessagePageRequest(1, 3, 10).
        MessagePageRequest request = new MessagePageRequest(messageType, pageNo, 10);
        return mRepositoryManager.obtainRetrofitService(MessageService.class)
                .messageAllPageList(request.loadRequestDataJsonBody());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
