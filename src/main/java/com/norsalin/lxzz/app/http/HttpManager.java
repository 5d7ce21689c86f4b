/*
 * Fills in the GlobalConfigModule builder it is given, once, from the constructor. It sets the
 * base URL from Api, a Glide image loader, a log printer, the error listener and request-header
 * handler from the Interceptor package, Gson options, and OkHttp and RxCache settings. The context
 * is stored before initHttp runs because GlobalHttpHandlerImpl is built from it. In the OkHttp
 * callback the SSL socket factory setup depends on the Android version, and hostname verifier and
 * timeouts are set afterwards in every case.
 */
package com.norsalin.lxzz.app.http;

import android.content.Context;
import android.os.Build;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.utils.LogUtils;
import com.norsalin.lxzz.app.constant.Api;
import com.norsalin.lxzz.app.http.Interceptor.GlobalHttpHandlerImpl;
import com.norsalin.lxzz.app.http.Interceptor.ResponseErrorListenerImpl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.Request;

public class HttpManager {
    private GlobalConfigModule.Builder mBuilder;
    private Context mContext;

    public HttpManager(Context mContext, GlobalConfigModule.Builder mBuilder) {
        this.mContext = mContext;
        this.mBuilder = mBuilder;
        initHttp();
    }

    /**
     * 返回系统默认的证书校验器，获取失败时返回 null
     */
    private static X509TrustManager systemTrustManager() {
        // Initialising the factory with a null KeyStore makes it use the platform's default trust
        // store. The first X509TrustManager among its managers is returned. A
        // GeneralSecurityException, or a factory with no X509 manager, ends in null.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            return null;
        }
        return null;
    }

    private void initHttp() {
        // The Gson, OkHttp and RxCache lambdas are handed over as callbacks and are not run by
        // this method. On the Gson builder, serializeNulls writes null fields as JSON null instead
        // of omitting them. enableComplexMapKeySerialization writes maps with non-string keys as
        // arrays of key/value pairs.
        mBuilder.baseurl(Api.BASE_URL)
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .formatPrinter(new FormatPrinter() {
                    // Each print method logs one value through LogUtils.debugInfo. JSON requests
                    // and responses log their body text, file requests log the request URL, and
                    // file responses log the response URL. Status codes, headers and timing are
                    // not logged.
                    @Override
                    public void printJsonRequest(Request request, String bodyString) {
                        LogUtils.debugInfo("printJsonRequest>>>>>:", bodyString);
                    }

                    @Override
                    public void printFileRequest(Request request) {
                        LogUtils.debugInfo("printFileRequest>>>>>:", request.url().toString());
                    }

                    @Override
                    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType, String bodyString, List<String> segmentList, String message, String responseUrl) {
                        LogUtils.debugInfo("printJsonResponse>>>>>:", bodyString);
                    }

                    @Override
                    public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers, List<String> segmentList, String message, String responseUrl) {
                        LogUtils.debugInfo("printFileResponse>>>>>:", responseUrl);
                    }
                })
                .responseErrorListener(new ResponseErrorListenerImpl())
                .globalHttpHandler(new GlobalHttpHandlerImpl(mContext))
                .gsonConfiguration((context, gsonBuilder) -> gsonBuilder
                        .serializeNulls()//支持序列化 Null
                        .enableComplexMapKeySerialization())
                .okhttpConfiguration((context, builder) -> {
                    // On Android N and later, the socket factory is paired with the system default
                    // trust manager when one is found. If none is found, or on older versions, the
                    // one-argument sslSocketFactory overload is used without an explicit trust
                    // manager.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        SSLSocketClient client = new SSLSocketClient();
                        X509TrustManager trustManager = systemTrustManager();
                        if (trustManager != null) {
                            builder.sslSocketFactory(client.getSSLSocketFactory(), trustManager);
                        } else {
                            builder.sslSocketFactory(client.getSSLSocketFactory());
                        }
                    } else {
                        SSLSocketClient client = new SSLSocketClient();
                        builder.sslSocketFactory(client.getSSLSocketFactory());

                    }
                    // A separate SSLSocketClient instance supplies the hostname verifier, so it is
                    // set whichever SSL branch ran above.
                    SSLSocketClient client = new SSLSocketClient();
                    builder.hostnameVerifier(client.getHostnameVerifier());
                    // Write, read and connect timeouts are each 10 seconds and are applied on
                    // every Android version.
                    builder.writeTimeout(10, TimeUnit.SECONDS);
                    builder.readTimeout(10, TimeUnit.SECONDS);
                    builder.connectTimeout(10, TimeUnit.SECONDS);
                }).rxCacheConfiguration((context, rxCacheBuilder) -> {
            // Expired cached data may be served when the loader cannot provide fresh data. The
            // lambda returns null, so only this flag is set on rxCacheBuilder here.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }
}
