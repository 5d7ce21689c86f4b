// Stand-in for MVPArms' Dagger-made AppComponent: builds Gson, OkHttp (with the GlobalHttpHandler as
// interceptor), Retrofit, the repository manager, error handler and image loader from the
// GlobalConfigModule, once.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final AppManager mAppManager = new AppManager();

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        mApplication = application;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // This stub calls the Gson configuration without checking it, so one must be set; MVPArms
        // skips this step when none is configured.
        config.getGsonConfiguration().configGson(application, gsonBuilder);
        mGson = gsonBuilder.create();

        GlobalHttpHandler handler = config.getGlobalHttpHandler();
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder().addInterceptor(chain -> {
            // This stub calls the handler on every request, so one must be configured; MVPArms'
            // request interceptor skips both handler calls when none is set.
            Response response = chain.proceed(handler.onHttpRequestBefore(chain, chain.request()));
            String body = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
            return handler.onHttpResultResponse(body, chain, response);
        });
        config.getOkhttpConfiguration().configOkhttp(application, okhttp);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(okhttp.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build();
        mRepositoryManager = new RepositoryManager(retrofit);
        mRxErrorHandler = new RxErrorHandler(application, config.getResponseErrorListener());
        mImageLoader = new ImageLoader(config.getImageLoaderStrategy());
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }
}
