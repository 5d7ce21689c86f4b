package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MessageListBean;

import io.reactivex.Observable;

import java.util.List;

public interface MessageContract {
    interface View extends IView {
        Activity getActivity();

        void messageListSuccess(List<MessageListBean> data);

        /**
         * Reports type and whether the call succeeded, so a failure also reaches the view.
         */
        void cleanMessageAll(String type, boolean isSuccess);

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MessageListBean>>> messageList();

        /**
         * Takes an id String and answers with a Boolean.
         */
        Observable<BaseResponse<Boolean>> messageAll(String id);

    }
}
