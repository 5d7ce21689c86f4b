/*
 * Shares text, web pages and images through the WeChat Open SDK. getInstance stores the Context
 * statically and creates and registers a new IWXAPI on each call, so it must run before any share
 * method; every share then uses the latest Context and API. Each share method builds a
 * WXMediaMessage, wraps it in a SendMessageToWX.Req tagged by buildTransaction, chooses the
 * session or timeline scene, and sends it.
 */
package com.norsalin.lxzz.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norsalin.lxzz.R;

public class WxShardUtil {
    private static WxShardUtil mWxUtils = new WxShardUtil();
    public static IWXAPI mApi;
    private static Context mContext;


    private WxShardUtil() {
    }

    public static WxShardUtil getInstance(Context context) {
        mContext = context;
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
        mApi.registerApp("YOUR_WX_APP_ID");
        return mWxUtils;
    }


    /**
     * 分享 文本到微信
     *
     * @param isTimeline true 分享到朋友圈，false 分享到会话
     */
    public void shardWxTxt(String txt, boolean isTimeline) {

        //初始化 一个 WXTextObject 对象, 填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = txt;

        //用 WXTextObject 对象 初始化一个 WXMediaMessage 对象, 填写分享的文本内容
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The text doubles as the message description.
        msg.description = txt;

        //构造一个Req 用transaction标识一个唯一的请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        // Here true means timeline. In shardWeb and shardWxImg the flag has the opposite sense:
        // isWx true means session.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline :
                SendMessageToWX.Req.WXSceneSession;

        //向微信终端发送消息
        mApi.sendReq(req);

    }

    public void shardWeb(boolean isWx, String title, String content, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);

        // The same isWx flag also chooses which logo resource becomes the thumbnail.
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(),  isWx ? R.mipmap.logo :
                R.drawable.zhijiaologo);
        // 压缩Bitmap大小后在发送给微信
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, 50, 50, true);

        msg.thumbData = MyImgUtil.bmpToByteArray(thumb, true);

        msg.title = title;
        msg.description = content;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = isWx ? SendMessageToWX.Req.WXSceneSession :
                SendMessageToWX.Req.WXSceneTimeline;

        //向微信终端发送消息
        mApi.sendReq(req);
    }

    public void shardWxImg(boolean isWx, String title, String content, Bitmap bitmap) {
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        msg.title = title;
        msg.description = content;

        // The thumbnail and the image object are both made from bitmap before it is recycled.
        // Because it is recycled here, the caller must not draw or reuse the bitmap it passed in.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 10, 10, true);
        bitmap.recycle();
        msg.thumbData = MyImgUtil.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = isWx ?  SendMessageToWX.Req.WXSceneSession :
                SendMessageToWX.Req.WXSceneTimeline;

        //向微信终端发送消息
        mApi.sendReq(req);
    }

    // 获取唯一的请求
    private String buildTransaction(final String type) {
        // The tag is the type followed by the current milliseconds, for example "img" plus the
        // millisecond count. Two calls of the same type in the same millisecond get the same tag.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
