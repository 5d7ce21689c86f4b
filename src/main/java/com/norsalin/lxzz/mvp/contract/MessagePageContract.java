package com.norsalin.lxzz.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MessagePageBean;

import io.reactivex.Observable;

import java.util.List;

public interface MessagePageContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void messageListData(List<MessagePageBean.Outlines> data);

        void messageMoreListData(List<MessagePageBean.Outlines> data);

        void finishSmr();
    }

    interface Model extends IModel {

        /**
         * One page of the messages of messageType; the page size is fixed by the model.
         */
        Observable<BaseResponse<MessagePageBean>> getMessagePageListData(int pageIndex, int messageType);
    }
}
