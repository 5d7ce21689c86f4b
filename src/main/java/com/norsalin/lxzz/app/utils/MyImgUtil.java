/*
 * Turns stored image paths into loadable URLs, loads images into ImageViews, launches the picture
 * selector with cropping, uploads a file with auth headers, opens the preview screen, and writes
 * Bitmaps to a file or byte array. URL rewriting needs the logged-in user bean for the bucket name
 * and OssUtil to rebuild bucket URLs, and the String overload of loadNetImgPrice sends every URL
 * through it first. Uploads report back through UpdImgCallBack, except for token expiry, which
 * posts a LogOutEventBus instead. Both selector methods configure one PictureSelectionModel fully
 * before forResult launches it.
 */
package com.norsalin.lxzz.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.squareup.picasso.Picasso;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.constant.Api;
import com.norsalin.lxzz.app.constant.LogOutEventBus;
import com.norsalin.lxzz.app.http.Interceptor.ResponseErrorListenerImpl;
import com.norsalin.lxzz.app.http.OssUtil;
import com.norsalin.lxzz.app.http.bean.AdvertisementBean;
import com.norsalin.lxzz.app.http.bean.UpdImgBean;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.mvp.ui.activity.globals.DefultPreviewImgActivity;
import com.norsalin.lxzz.mvp.ui.view.GlideEngine;
import com.yalantis.ucrop.UCrop;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MyImgUtil {


    /**
     * 图片路径拼接 1
     * 网络图片返回的过期时间
     */
    public static String imgUrlSplicingOne(String clientImgUrl) {

        // With no user bean there is no bucket name to compare against, so every input gives ""
        // here, even a full http URL.
        if (UserInfoUtil.getInstance().getmUserBean() == null) {
            return "";
        }

        // 原始图片地址(客户端)
        if (VerificationUtil.checkStringIsNotEmpty(clientImgUrl)) {
            // 是否包含bucket名
            if (!clientImgUrl.contains(UserInfoUtil.getInstance().getmUserBean().getOssBucketName())) {

                if (clientImgUrl.startsWith("http://") || clientImgUrl.startsWith("https://")) {

                } else {
                    if (clientImgUrl.contains(AppUtils.getAppPackageName())) {

                    } else {
                        // No slash is inserted, so a relative path must bring its own leading "/".
                        clientImgUrl = "http://203.0.113.1:900" + clientImgUrl;
                    }
                }

            } else {
                // A bucket URL that already carries all three of Expires=, OSSAccessKeyId= and
                // Signature= is returned as is; if any one is missing the URL is rebuilt from its
                // object path.
                if (clientImgUrl.contains("Expires=") && clientImgUrl.contains("OSSAccessKeyId=") && clientImgUrl.contains("Signature=")) {
                    // 原始图片地址(客户端)已经完成拼接
                } else {
                    String url = "";
                    try {
                        // The endpoint part and the scheme/host prefix are found first, then
                        // stripped off to leave the object path, which endUrl turns into the final
                        // URL; an empty result becomes "" rather than the original URL.
                        String subUrlOssEndpointUrl = OssUtil.getInstance().subUrlOssEndpointUrl();
                        String httpStartWith = OssUtil.getInstance().getHttpStartWith(clientImgUrl); // http://xxxx/xxx/xx
                        String ossImgFilePath = OssUtil.getInstance().getOssImgFilePath(clientImgUrl, httpStartWith, subUrlOssEndpointUrl); //   image/20201117/160576530207551363.jpg
                        url = OssUtil.getInstance().endUrl(ossImgFilePath);
                        if (VerificationUtil.checkStringIsNotEmpty(url)) {
                            clientImgUrl = url;
                        } else {
                            clientImgUrl = "";
                        }
                    } catch (Exception e) {
                        // Any exception from OssUtil is swallowed and turned into "", so callers
                        // never see it.
                        clientImgUrl = "";
                    }
                }
            }
        } else {
            // Null or empty input returns "" without touching OssUtil.
            return "";
        }
        return clientImgUrl;
    }


    /**
     * 加载网络图片
     *
     * @param mContext  上下文
     * @param url       图片路径
     * @param imageView 控件
     */
    public static void loadNetImgPrice(Context mContext, String url, ImageView imageView) {

        // An empty url skips loading entirely, leaving the ImageView untouched.
        if (VerificationUtil.checkStringIsNotEmpty(url)) {
            // The url is rewritten by imgUrlSplicingOne first; when that gives "" (no user, OSS
            // failure), the loader is still called with an empty url.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(ArmsUtils.obtainAppComponentFromContext(mContext).application(),
                            ImageConfigImpl
                                    .builder()
                                    .isCrossFade(true)
                                    .url(imgUrlSplicingOne(url))
                                    .imageView(imageView)
                                    .build());
        }
    }

    /**
     * 加载图片
     */
    public static void loadNetImgPrice(Context mContext, File file, ImageView iv) {
        // The File overload goes straight to Picasso and skips URL rewriting; a null file is
        // ignored.
        if (file != null) {
            Picasso.with(mContext).load(file).into(iv);
        }
    }

    /**
     * @param isCameraOrAlbum 是否是拍照  true拍照
     * @param maxSelect       最大图片选择数量
     * @param model           选择模式  单选 复选 PictureConfig.SINGLE  PictureConfig.MULTIPLE
     */
    public static void startPictureSelect(Activity activity,
                                          boolean isCameraOrAlbum,
                                          int maxSelect,
                                          int model,
                                          OnResultCallbackListener listener) {
        PictureSelectionModel pictureSelectionModel;
        // true opens the camera, false the gallery; both are limited to images.
        if (isCameraOrAlbum) {
            // 拍照
            pictureSelectionModel = PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage());
        } else {
            // 相册
            pictureSelectionModel = PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage());
        }

        // Cropping is on and both compression setters are off, so the listener receives the
        // cropped image rather than a compressed one.
        pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(model)
                .isSingleDirectReturn(true)   //单选才返回
                .isCamera(true)  //是否显示拍照
                .maxSelectNum(maxSelect)   // 最大选择图片数量
                .selectionMedia(null)
                .previewEggs(true)
                .isGif(false)
                .previewImage(true)
                .isEnableCrop(true)   // 裁剪
                .cutOutQuality(100) // 裁剪输出质量
                .compressQuality(100) // 压缩输出质量
                .setLanguage(0) // 国际化语言 0 中文  1英文 2韩文  3法文 4巴西文
                .rotateEnabled(false) // 裁剪是否旋转图片
                .isCompress(false)   // 压缩
                .compress(false); // 是否压缩

        // Round dimmed crop with no frame or grid; these are set on the same model before
        // forResult, which is what launches the selector.
        pictureSelectionModel.circleDimmedLayer(true);
        pictureSelectionModel.showCropFrame(false);
        pictureSelectionModel.showCropGrid(false);

        // Results arrive later through the listener, not as a return value.
        pictureSelectionModel.forResult(listener);
    }


    /**
     * Same flow as startPictureSelect, but the crop shape depends on isCircle and the output
     * format is PNG. It returns the model only after forResult has already launched the selection.
     */
    public static PictureSelectionModel startPictureSelectCamera(
            float cutOutScaleWidth,
            double[] scale,
            boolean isCircle,
            boolean isCameraOrAlbum,
            int aspectRatioX,
            int aspectRatioY,
            Activity activity,
            int maxSelect,
            int model,
            OnResultCallbackListener listener) {
        PictureSelectionModel pictureSelectionModel;
        if (isCameraOrAlbum) {
            // 拍照
            pictureSelectionModel = PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage());
        } else {
            // 相册
            pictureSelectionModel = PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage());
        }
        UCrop.Options options = new UCrop.Options();

        // withAspectRatio gets 1:1 whenever isCircle is true, whatever was passed; for example 16
        // and 9 give 1:1 with isCircle true and 16:9 with it false.
        pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(model)
                .isSingleDirectReturn(true)   //单选才返回
                .isCamera(true)  //是否显示拍照
                .maxSelectNum(maxSelect)   // 最大选择图片数量
                .selectionMedia(null)
                .previewEggs(true)
                .isGif(false)
                .previewImage(true)
                .isEnableCrop(true)   // 裁剪
                .cutOutQuality(100) // 裁剪输出质量
                .compressQuality(100) // 压缩输出质量
                .setLanguage(0) // 国际化语言 0 中文  1英文 2韩文  3法文 4巴西文
                .withAspectRatio(isCircle ? 1 : aspectRatioX, isCircle ? 1 : aspectRatioY)
                .isOriginalImageControl(true)
                .hideBottomControls(false)
                .imageFormat(".png")
                .rotateEnabled(false) // 裁剪是否旋转图片
                .isCompress(false)   // 压缩
                .compress(false); // 是否压缩


        // The circle mode uses a round dimmed layer without frame or grid; the rectangle mode
        // shows the frame and the grid.
        if (isCircle) {
            pictureSelectionModel.circleDimmedLayer(true);
            pictureSelectionModel.showCropFrame(false);
            pictureSelectionModel.showCropGrid(false);
        } else {
            pictureSelectionModel.showCropFrame(true);
            pictureSelectionModel.circleDimmedLayer(false);
            pictureSelectionModel.showCropGrid(true);
        }


        pictureSelectionModel.forResult(listener);

        return pictureSelectionModel;
    }


    /**
     * onSuccess gets the server-side path plus the local File that was sent; onErro signals a
     * transport or parse failure.
     */
    public interface UpdImgCallBack {

        void onSuccess(String filePath, File file);

        void onErro();
    }


    /**
     * 图片上传
     *
     * @param updUrl   上传接口路径
     * @param filePath 文件路径
     */
    public static void updImg(Activity activity, String updUrl, String filePath, UpdImgCallBack updImgCallBack) {

        // The file is not checked for existence before it is added to the request.
        File file = new File(filePath);

        // The token stays empty without a user bean, so the header is then just "Bearer ".
        String sec_time = EncryptionUtil.requestNetEncode();

        String token = "";
        if (UserInfoUtil.getInstance().getmUserBean() != null) {
            token = UserInfoUtil.getInstance().getmUserBean().getToken();
        }
        // Multipart POST to Api.BASE_URL + updUrl with the file in the "file" field; the callbacks
        // run asynchronously.
        OkHttpUtils.post()
                .addHeader("Sec-time", sec_time)
                .addHeader("authorization", "Bearer " + token)
                .addHeader("Content-Type", "multipart/form-data")
                .addFile("file", file.getName(), file)
                .url(Api.BASE_URL + updUrl)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.d("imgUpdErro:" + e.getMessage());
                // A toast is shown only for a non-empty message, and onErro runs only if a
                // callback was given.
                if (e != null && VerificationUtil.checkStringIsNotEmpty(e.getMessage())) {
                    CommonlyUtil.shoToast(activity, e.getMessage());
                }

                if (updImgCallBack != null) {
                    updImgCallBack.onErro();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.d("imgUpdSuccess:" + response);
                // An empty response body fires neither onSuccess nor onErro.
                if (VerificationUtil.checkStringIsNotEmpty(response)) {
                    try {
                        UpdImgBean updImgBean = new Gson().fromJson(response, UpdImgBean.class);
                        // Three outcomes by code: success reports the path, token expiry triggers
                        // logout, and any other code only shows the server message; the last two
                        // never call the callback.
                        if (updImgBean.getCode() == BaseResponse.SUCCESS_CODE) {
                            UpdImgBean.DataEmt data = updImgBean.getData();
                            // When filePath is empty, nothing is reported to the caller.
                            if (VerificationUtil.checkStringIsNotEmpty(data.getFilePath())) {
                                updImgCallBack.onSuccess(data.getFilePath(), file);
                            }
                        } else if (updImgBean.getCode() == ResponseErrorListenerImpl.REQUEST_REFRESH_TOKEN_OVERDUE_ERRO) {
                            // Subscribers to LogOutEventBus handle the logout; no upload callback
                            // fires in this case.
                            EventBus.getDefault().post(new LogOutEventBus(true));
                        } else {
                            if (VerificationUtil.checkStringIsNotEmpty(updImgBean.getMsg())) {
                                CommonlyUtil.shoToast(activity, updImgBean.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        // JSON that Gson cannot parse lands here and is shown as a toast, followed
                        // by onErro.
                        CommonlyUtil.shoToast(activity, e.getMessage());
                        if (updImgCallBack != null) {
                            updImgCallBack.onErro();
                        }
                    }
                }
            }
        });
    }


    /**
     * The list is cast to Serializable, so the caller's list must really be serializable (an
     * ArrayList, for example); the result comes back to onActivityResult with request code 112.
     */
    public static void goToSingImgInfoActivity(Activity activity,
                                               int currentIndex,
                                               List<AdvertisementBean.Advertisers> list,
                                               boolean isShowTopButton) {
        Intent intent = new Intent(activity, DefultPreviewImgActivity.class);
        intent.putExtra("isShowTopBotm", isShowTopButton);
        intent.putExtra("data", (Serializable) list);
        intent.putExtra("index", currentIndex);
        activity.startActivityForResult(intent, 112);
    }


    /**
     * bitmap to File in SDCard
     */
    public static File saveBitmapFile(Bitmap bitmap) {
        // Fixed folder, created only one level deep by mkdir; every call overwrites the same
        // "1.png".
        String savePath = "/sdcard/1delete/";
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdir();
        }
        File filePic = new File(savePath + "1" + ".png");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePic))) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();

        } catch (IOException e) {
            // On IOException the trace is printed and null is returned, as the image may not
            // have been written.
            e.printStackTrace();
            return null;
        }

        // Returned only after the stream is closed, so the file is complete on disk.
        return filePic;
    }

    /**
     * Encodes to PNG in memory; with needRecycle true the bitmap is recycled after encoding and
     * must not be used again by the caller.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the bytes are already copied into
            // result.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
