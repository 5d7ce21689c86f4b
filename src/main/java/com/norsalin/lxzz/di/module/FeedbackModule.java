package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.FeedbackContract;
import com.norsalin.lxzz.mvp.model.FeedbackModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class FeedbackModule {

    /**
     * Aliases the interface to FeedbackModel; that class must itself be injectable for this to
     * compile.
     */
    @Binds
    abstract FeedbackContract.Model bindFeedbackModel(FeedbackModel model);
}
