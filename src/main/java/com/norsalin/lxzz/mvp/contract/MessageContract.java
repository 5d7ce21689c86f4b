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
         * Called once type is marked read; isOpen says whether to open that type's message page.
         */
        void cleanMessageAll(String type, boolean isOpen);

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MessageListBean>>> messageList();

        /**
         * Takes the message type (empty for all) and answers with a Boolean.
         */
        Observable<BaseResponse<Boolean>> messageAll(String type);

    }
}
