/*
 * Fragment-scoped model for the notice screen, with two calls on MessageService: messageList()
 * fetches the list, and messageAll() sends a type to mark messages as read. Both obtain the
 * service from the repository manager on each call and return the Observable without subscribing.
 * Gson and Application come in by field injection and are set to null in onDestroy().
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MessageListBean;
import com.norsalin.lxzz.app.http.service.MessageService;
import com.norsalin.lxzz.mvp.contract.MessageContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 公告页面数据
     */
    @Override
    public Observable<BaseResponse<List<MessageListBean>>> messageList() {
        // No page or size is sent. The response type is a List<MessageListBean> wrapped in a
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(MessageService.class)
                .messageList();
    }

    @Override
    public Observable<BaseResponse<Boolean>> messageAll(String type) {
        // type goes through unchanged. Null or empty values are not checked here.
        return mRepositoryManager.obtainRetrofitService(MessageService.class)
                .messageAllRead(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
