/*
 * Adds two headers to each outgoing request and passes every response through unchanged. Sec-time
 * comes from EncryptionUtil.requestNetEncode, and authorization carries the current user's bearer
 * token.
 */
package com.norsalin.lxzz.app.http.Interceptor;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.app.utils.EncryptionUtil;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context mContext;

    public GlobalHttpHandlerImpl(Context mContext){
        this.mContext = mContext;
    }
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
      String secTime =   EncryptionUtil.requestNetEncode();

      // With no user bean the token stays empty, so the header is sent as "Bearer " with nothing
      // after it.
      String token ="";
      if(UserInfoUtil.getInstance().getmUserBean() != null){
          token = UserInfoUtil.getInstance().getmUserBean().getToken();
      }
        return chain.request().newBuilder().addHeader("Sec-time",secTime).addHeader("authorization","Bearer " + token).build() ;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

}
