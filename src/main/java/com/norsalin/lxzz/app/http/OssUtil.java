/*
 * Wraps the OSS SDK client in one eagerly created shared instance. initOss must run first: it
 * builds the client from STS credentials and the user bean's endpoint, and keeps the Activity used
 * for toasts and UI-thread callbacks. After that, endUrl and endUrlPub build object URLs, and
 * updFile uploads a local file under a per-user key and reports back through OssUpdFileCallBack.
 * The remaining helpers build or trim URL strings. Methods that read the bucket name, endpoint or
 * user id call through UserInfoUtil's user bean without a null check.
 */
package com.norsalin.lxzz.app.http;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.app.utils.CommonlyUtil;

public class OssUtil {
  /**
   * Created at class load; because the fields are shared, a later initOss call replaces the client
   * and Activity for every caller.
   */
  private static OssUtil mOssUtil = new OssUtil();
  private OSS mOss;
  private Activity mContext;
  AssumeRoleBean mAssumeRoleBean;

  private OssUtil() {
  }

  public static OssUtil getInstance() {
    return mOssUtil;
  }

  /**
   * 使用服务端下发的 STS 临时凭证初始化 OSSClient
   */
  public void initOss(Activity mContext, AssumeRoleBean mAssumeRoleBean) {
    this.mContext = mContext;
    this.mAssumeRoleBean = mAssumeRoleBean;
    // 打开调试日志
    OSSLog.enableLog();
    // The endpoint comes from the user bean, so a null bean throws here before any client is
    // built.
    String mEndpoint = UserInfoUtil.getInstance().getmUserBean().getOssEndpoint();
    // 方式一：使用服务器sts获取accessKey时使用此方式
    OSSStsTokenCredentialProvider credentialProvider =
        new OSSStsTokenCredentialProvider(mAssumeRoleBean.getAccessKeyId(),
            mAssumeRoleBean.getAccessKeySecret(), mAssumeRoleBean.getSecurityToken());
    ClientConfiguration conf = new ClientConfiguration();
    conf.setConnectionTimeout(4 * 1000);
    conf.setSocketTimeout(4 * 1000);
    conf.setMaxConcurrentRequest(100);
    conf.setMaxErrorRetry(0);
    // The client gets the application context, while the Activity itself is kept in mContext for
    // toasts and runOnUiThread.
    mOss = new OSSClient(mContext.getApplicationContext(), mEndpoint, credentialProvider);
  }

  /**
   * 带签名外链
   */
  public String endUrl(String key) {
    String url = "";
    // Before initOss, or when presigning throws, the result is the empty string. A thrown
    // exception also shows its message as a toast.
    if (mOss != null) {
      try {
        // The signed URL is valid for 30 * 60 = 1800 seconds, i.e. 30 minutes.
        url = mOss.presignConstrainedObjectURL(
            UserInfoUtil.getInstance().getmUserBean().getOssBucketName(), key, 30 * 60);
      } catch (Exception e) {
        CommonlyUtil.shoToast(mContext, e.getMessage());
      }
    }
    return url;
  }

  public String endUrlPub(String key) {
    String url = "";
    if (mOss != null) {
      try {
        // Builds an unsigned URL, usable only for objects that are publicly readable.
        url = mOss.presignPublicObjectURL(UserInfoUtil.getInstance().getmUserBean().getOssBucketName(),
            key);
      } catch (Exception e) {
        CommonlyUtil.shoToast(mContext, e.getMessage());
      }
    }
    return url;
  }

  /**
   * 拼接规范的文件名（路径）：“hdx/userid/timetamp(时间戳取反)/objectkey唯一关键名字”
   *
   * @param objectKey 在oss上保存的文件名（在oss上唯一的标识符）。
   * @param uploadFilePath 本地要上传到oss上的文件路径。
   * @param ossUpdFileCallBack 文件上传回调
   */
  public void updFile(String objectKey, String uploadFilePath,
      OssUpdFileCallBack ossUpdFileCallBack) {
    if (mOss != null) {
      // Reversing the millisecond count puts the fast-changing digits first; for example, 1234
      // would become 4321. The key then reads hdx/<userId>/4321/<objectKey>.
      String timetamp = System.currentTimeMillis() + "";
      CharSequence reverseTimetamp = TextUtils.getReverse(timetamp, 0, timetamp.length());
      String ossObjectKey =
          "hdx/" + UserInfoUtil.getInstance().getmUserBean().getUserId()
              + "/" + reverseTimetamp.toString() + "/" + objectKey;
      PutObjectRequest put = new PutObjectRequest(
          UserInfoUtil.getInstance().getmUserBean().getOssBucketName(), ossObjectKey,
          uploadFilePath);
      try {
        // Both completion callbacks go through mContext.runOnUiThread before calling
        // ossUpdFileCallBack. onSuccess passes the full ossObjectKey, not the caller's objectKey.
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
          @Override
          public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            Log.e("asdasdasdasd","1111111");
            LogUtils.d("PutObject", result.getServerCallbackReturnBody());
            LogUtils.d("ETag", result.getETag());
            LogUtils.d("RequestId", result.getRequestId());
            mContext.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                if (ossUpdFileCallBack != null) {
                  ossUpdFileCallBack.onSuccess(request, result, ossObjectKey);
                }
              }
            });
          }

          @Override
          public void onFailure(PutObjectRequest request, ClientException clientException,
              ServiceException serviceException) {
            Log.e("asdasdasdasd","2222222");
            // 请求异常。
            mContext.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                if (ossUpdFileCallBack != null) {
                  ossUpdFileCallBack.onErro(request, clientException, serviceException);
                }
              }
            });
            if (clientException != null) {
              // 本地异常如网络异常等。
              clientException.printStackTrace();
            }
          }
        });
      } catch (Exception e) {
        // An exception thrown while starting the upload is reported at once on the calling thread,
        // with all three arguments null.
        if (ossUpdFileCallBack != null) {
          ossUpdFileCallBack.onErro(null, null, null);
        }
      }
    } else {
      // Without a client, onFisish is called instead of onErro, which keeps the not-initialised
      // case apart from a failed upload.
      if (ossUpdFileCallBack != null) {
        ossUpdFileCallBack.onFisish();
      }
    }
  }


  /**
   * 获取服务器的图片路径
   *
   * @param imgUrl 图片路径
   * @param uploadFilePath 路径前缀
   * @param mAliyunEndpoint 服务器地址
   */
  public String getOssImgFilePath(String imgUrl, String uploadFilePath, String mAliyunEndpoint) {
    return imgUrl.replace(uploadFilePath
        + UserInfoUtil.getInstance().getmUserBean().getOssBucketName()
        + "." + mAliyunEndpoint + "/", "");
  }

  public String setOssimgUrl(String strUrl, String path) {
    return "https://" + UserInfoUtil.getInstance().getmUserBean().getOssBucketName()
        + "." + strUrl + "/" + path;
  }


  public String subUrlOssEndpointUrl() {
    String endPoint = "";
    // Removes the scheme from the user's OSS endpoint. An endpoint starting with neither prefix
    // yields an empty string, not the endpoint as given.
    if (UserInfoUtil.getInstance().getmUserBean().getOssEndpoint().startsWith("https://")) {
      endPoint = UserInfoUtil.getInstance().getmUserBean().getOssEndpoint().replace("https://", "");
    } else if (UserInfoUtil.getInstance().getmUserBean().getOssEndpoint().startsWith("http://")) {
      endPoint = UserInfoUtil.getInstance().getmUserBean().getOssEndpoint().replace("http://", "");
    }
    return endPoint;
  }

  public String getHttpStartWith(String strUrl) {
    String HttpStartWith = strUrl;
    if (strUrl.startsWith("http://")) {
      HttpStartWith = "http://";
    } else if (strUrl.startsWith("https://")) {
      HttpStartWith = "https://";
    }
    return HttpStartWith;
  }


  /**
   * Receives the outcome of updFile. onSuccess and SDK-reported onErro run on the UI thread, and
   * the all-null onErro runs on the caller's thread. onFisish is called only when no client
   * exists.
   */
  public interface OssUpdFileCallBack {
    void onErro(PutObjectRequest request, ClientException clientException,
        ServiceException serviceException);

    void onSuccess(PutObjectRequest request, PutObjectResult result, String imgwwwurl);

    void onFisish();
  }
}
