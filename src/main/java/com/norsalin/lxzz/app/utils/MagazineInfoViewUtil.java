/*
 * Builds Android view trees for magazine pages from a MagazineInfoBean, one RelativeLayout per
 * page, and in EXIT_MODE adds pencil icons that let the user replace text or upload a new photo.
 * The constructor computes mSizes and the mode scales through checkModel, then createCanvasView
 * walks the pages and hands each one to settNowPageData, which adds the background and then the
 * image and text elements. Every design coordinate and size is divided by mSizes[2] and multiplied
 * by mCoefficientNum. Image loads, text setting and icon wiring are posted through the Activity's
 * runOnUiThread. Edits are written back into the same bean's elements.
 */
package com.norsalin.lxzz.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.OssUtil;
import com.norsalin.lxzz.app.http.bean.MagazineInfoBean;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.mvp.ui.activity.magazine.MagazineInfoActivity;
import com.norsalin.lxzz.mvp.ui.dialog.DefultCenterConfirmDialog;
import com.norsalin.lxzz.mvp.ui.view.CircleTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one bean, one mode and their derived scales. Each createCanvasView call builds new layouts
 * from the same bean, so text and image changes written into the bean by edits appear in later
 * builds.
 */
public class MagazineInfoViewUtil {
    /**
     * Tag value put on each page layout whose advertisement page id is non-empty; such pages get
     * only their background.
     */
    public static String ADV_TAG = "adv_tag";
    /**
     * Tag put on every edit icon created by exdit, so those icons can be told apart from element
     * views by their tag.
     */
    private final String EXIT_ICON_TAG = "edit_icon";
    /**
     * This instance's scale, set from its mode by the constructor and each checkModel() call, so
     * an instance in another mode doesn't change it. Page size, margins, text size and picker crop
     * size are all read from it.
     */
    public float mCoefficientNum;//页面缩放系数
    /**
     * Multiplies the sp text size derived from the design font size: 1 in edit and preview modes,
     * 0.15 for thumbnails.
     */
    public float mTxtSize;//用来控制textview字体大小的系数
    private Context mContext;//上下文
    private MagazineInfoBean mMagazineInfoBean;//封装数据
    /**
     * Filled by CommonlyUtil.countSize from the bean's width and height. Index 0 and 1 give the
     * page layout size before scaling; index 2 is the divisor applied to every element coordinate,
     * size and font size taken from the bean.
     */
    double[] mSizes;//封装杂志尺寸跟px
    /**
     * Base for image edit padding: 2 in EXIT_MODE, left at 0 in other modes. It is converted like
     * any design value, then 10 px are added.
     */
    private float editIvPaddingNumber;//控制编辑图片paddingsubPx后的padding值
    /**
     * Base for horizontal text edit padding: 8 in EXIT_MODE, left at 0 in other modes.
     */
    private float editTvPaddingNumber;//控制编辑文本padding的subPx值
    /**
     * Mode values for mModeTag; only EXIT_MODE turns on edit icons, borders and edit padding.
     */
    public final static int EXIT_MODE = 0;
    public final static int PRV_MODE = 1;
    public final static int THUMBNAIL_MODE = 2;
    private int mModeTag;//显示模式
    /**
     * Receives text edit requests and photo upload results; may be null, and each call through it
     * is checked for null first.
     */
    private ExitClickCallListener mExitClickCallListener;
    private Activity mActivity;
    private Target mPhotoTarget;//Picasso 只弱引用 Target, 这里强引用以免回调前被回收

    public MagazineInfoViewUtil(Context c, MagazineInfoBean bean, int modeTag, ExitClickCallListener exitClickCallListener) {
        this.mContext = c;
        this.mMagazineInfoBean = bean;
        this.mModeTag = modeTag;
        // Computed once here, so later changes to the bean's width or height don't resize the
        // pages.
        this.mSizes = CommonlyUtil.countSize(bean.getWidth(), bean.getHeight());
        //根据模式设置缩放系数
        checkModel();
        this.mExitClickCallListener = exitClickCallListener;
        // The context is cast, so a non-Activity context makes the constructor throw
        // ClassCastException. The Activity is used for runOnUiThread, the picture picker and the
        // loading dialog.
        mActivity = (Activity) c;
    }

    /**
     * 创建页面
     *
     * @return
     */
    public List<RelativeLayout> createCanvasView() {
        // A new list on every call; with a null page list it stays empty.
        List<RelativeLayout> mRelativeLayoutList = new ArrayList<>();
        if (mMagazineInfoBean != null && mMagazineInfoBean.getPages() != null) {
            List<MagazineInfoBean.Pages> pages = mMagazineInfoBean.getPages();
            for (int i = 0; i < pages.size(); i++) {
                //创建模版
                RelativeLayout layout = new RelativeLayout(mContext);
                // mSizes is truncated to int before scaling, then the product is truncated again.
                // Example: mSizes[0] 750.6 in THUMBNAIL_MODE gives (int) 750.6 = 750, 750 × 0.15 =
                // 112.5, so a width of 112 px.
                LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(
                        (int) ((int) mSizes[0] * mCoefficientNum),
                        (int) ((int) mSizes[1] * mCoefficientNum));
                layout.setLayoutParams(layout_params);
                // Advertisement pages are tagged here, and settNowPageData skips their elements.
                if (VerificationUtil.checkStringIsNotEmpty(pages.get(i).getAdvertisementPageId())) {
                    layout.setTag(ADV_TAG);
                }
                MagazineInfoBean.Pages data = pages.get(i);
                // Marks every page of the bean as selected as a side effect of building it.
                data.setSelect(true);
                // Fills the layout before it goes into the list. Children are added in order, so
                // later ones draw above earlier ones.
                settNowPageData(data, layout);
                mRelativeLayoutList.add(layout);
            }
        }
        return mRelativeLayoutList;
    }

    /**
     * 得到当前页面的数据
     *
     * @param data
     */
    private void settNowPageData(MagazineInfoBean.Pages data, RelativeLayout layout) {
        if (data != null) {
            List<MagazineInfoBean.Pages.Element> element = data.getElement();
            // The background is added first, so it sits under every element, and it is added even
            // on advertisement pages.
            createBacImg(data.getBackImg(), layout);
            if (!VerificationUtil.checkStringIsNotEmpty(data.getAdvertisementPageId())) {
                if (element != null) {
                    for (int i = 0; i < element.size(); i++) {
                        MagazineInfoBean.Pages.Element beanElement = element.get(i);
                        // getType() must be non-null here, since equals is called on it. Type "1"
                        // builds an image and "2" a text view; any other type adds nothing.
                        if (beanElement.getType().equals("1")) {
                            createImg(beanElement, layout);
                        } else if (beanElement.getType().equals("2")) {
                            createTxt(beanElement, layout);
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载背景
     *
     * @param url
     * @param layout
     */
    private void createBacImg(String url, RelativeLayout layout) {
        // The view is built and added at once; only the image request is posted to the UI thread,
        // and runOnUiThread runs it immediately when already on that thread.
        ImageView ivBac = new ImageView(mContext);
        RelativeLayout.LayoutParams iv_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyImgUtil.loadNetImgPrice(mContext, MyImgUtil.imgUrlSplicingOne(url), ivBac);
            }
        });
        ivBac.setScaleType(ImageView.ScaleType.FIT_XY);
        ivBac.setLayoutParams(iv_params);
        layout.addView(ivBac);
    }

    /**
     * 加载图片
     *
     * @param bean
     * @param layout
     */
    private void createImg(MagazineInfoBean.Pages.Element bean, RelativeLayout layout) {
        ImageView iv;
        MagazineInfoBean.Pages.Element.ImgTemp imgTemp = bean.getImgTemp();
        final boolean isCrue;
        //头像模式
        if (bean.getImgTemp().getWidth() == bean.getImgTemp().getHeight() && bean.getImgTemp().getRotate() != 0) {
            isCrue = true;
            iv = new ImageView(mContext);
        } else {
            isCrue = false;
            iv = new ImageView(mContext);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        iv.setPadding(0, 0, 0, 0);
        // Every image view ends with CENTER_CROP, set after the branch above.
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Size and position are scaled by getViewSize and getMargs; only left and top become
        // margins.
        int[] viewSize = getViewSize(imgTemp.getWidth(), imgTemp.getHeight());
        RelativeLayout.LayoutParams iv_Layout = new RelativeLayout.LayoutParams(viewSize[0], viewSize[1]);
        int[] margs = getMargs(imgTemp.getLeft(), imgTemp.getTop(), imgTemp.getRight(), imgTemp.getBottom());
        iv_Layout.setMargins(margs[0], margs[1], margs[2], margs[3]);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Circular images load through Picasso with CircleTransform, and only when the
                // spliced URL is non-empty; other images use MyImgUtil.loadNetImgPrice.
                if (isCrue) {
                    String s = MyImgUtil.imgUrlSplicingOne(imgTemp.getImage());
                    if (VerificationUtil.checkStringIsNotEmpty(s)) {
                        RequestCreator with = Picasso.with(mContext).load(s);
                        with.transform(new CircleTransform(mContext, bean.getImgTemp().getRotate()));
                        with.into(iv);
                    }
                } else {
                    MyImgUtil.loadNetImgPrice(mContext, MyImgUtil.imgUrlSplicingOne(imgTemp.getImage()), iv);
                }
            }
        });
        //给图片设置高度宽度margins
        iv.setLayoutParams(iv_Layout);
        layout.addView(iv);
        //处理修改图片和文字事件
        if (bean.isEdit() && checkModel()) {
            int[] exitMarPad = getIvExitMarPad();
            // Padding plus the border background draws a frame inside the fixed-size view, so the
            // picture shrinks by twice the padding on each axis. Example with mSizes[2] 2: (int)(2
            // / 2) + 10 = 11 px, so a 300 px box shows a 278 px image.
            iv.setPadding(exitMarPad[0], exitMarPad[0], exitMarPad[0], exitMarPad[0]);
            iv.setBackground(mContext.getResources().getDrawable(R.drawable.magazine_bord_qin_style));
            // Null for isVertical selects the image case in getExitMargs, which anchors the icon
            // at the image centre.
            int[] centerXY = getExitMargs(imgTemp.getLeft(), imgTemp.getTop(), imgTemp.getRight(), imgTemp.getBottom(), imgTemp.getWidth(), imgTemp.getHeight(), null);
            exdit(isCrue, bean, layout, null, iv, centerXY[0], centerXY[1], centerXY[2], centerXY[3]);
        }
    }

    /**
     * 加载文本
     *
     * @param bean 文本对象
     * @param pl   模版 layout
     */
    private void createTxt(MagazineInfoBean.Pages.Element bean, RelativeLayout pl) {
        // With a null context no view is created.
        if (mContext != null) {
            MagazineInfoBean.Pages.Element.FontTemp fontTemp = bean.getFontTemp();
            boolean isVertical = false;
            //创建TextView
            TextView tv = new TextView(mContext);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The text is set on the UI thread, and the view is added to the page below
                    // without waiting for it.
                    tv.setText(fontTemp.getDefaultTxt());
                }
            });
            //竖排文字
            if (fontTemp.getRotate() == 90) {
                isVertical = true;
                // The view is one em wide, so the characters wrap one per line and stack into a
                // column.
                tv.setEms(1);
                // Font size is the design size divided by mSizes[2], converted from px to sp, then
                // scaled by mTxtSize. Example with mSizes[2] 2: size 48 gives 24 px, which becomes
                // 24 divided by the scaled density in sp, then times 0.15 for thumbnails.
                double v = (double) fontTemp.getSize() / mSizes[2];
                float size = ConvertUtils.px2sp((float) v);
                tv.setTextSize(size * mTxtSize);
                tv.setLineSpacing(1f, 0.8f);//设置字间隔
                tv.setSingleLine(false);
            } else {
                double v = (double) fontTemp.getSize() / mSizes[2];
                float size = ConvertUtils.px2sp((float) v);
                tv.setTextSize(size * mTxtSize);
                //其他排列方式
                double width_size = fontTemp.getWidth() / mSizes[2] * mCoefficientNum;
                tv.setWidth((int) width_size);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setSingleLine(true);
            }
            tv.setBackground(null);
            tv.setGravity(Gravity.START);//设置左对齐
            // parseColor throws IllegalArgumentException when the color string isn't in a form it
            // accepts, such as #RRGGBB.
            int color = Color.parseColor(fontTemp.getColor());
            tv.setTextColor(color);
            //给textview设置layout
            setTxtSizeLayout(bean.isEdit() && checkModel(), isVertical, tv, pl, bean);
            // The font is chosen by substring match in this order; a font name matching none keeps
            // the default typeface. A new Typeface is read from assets for each text view.
            if (fontTemp.getFont().contains(MagazineInfoActivity.JIANGXI_IFONT_STYLE_TXT)) {
                Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "font/jscg.ttf");
                tv.setTypeface(iconfont);
            } else if (fontTemp.getFont().contains(MagazineInfoActivity.ALIBABA_SANS_MEDIUM)) {
                Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "font/AlibabaSans-Medium.otf");
                tv.setTypeface(iconfont);
            } else if (fontTemp.getFont().contains(MagazineInfoActivity.ALIBABA_SANS_REGULAR)) {
                Typeface iconfont = Typeface.createFromAsset(mContext.getAssets(), "font/AlibabaSans-Regular.otf");
                tv.setTypeface(iconfont);
            }
            if (bean.isEdit() && checkModel()) {
                // Horizontal text gets the border on the view itself, with padding of the scaled
                // base plus 5 dp per side; vertical text already got its border on the wrapper in
                // setTxtSizeLayout.
                if (!isVertical) {
                    int[] exitMarPad = getTvExitMarPad();
                    //设置pdding用来显示边框[横排]
                    tv.setPadding(exitMarPad[0] + ConvertUtils.dp2px(5f), exitMarPad[0] + ConvertUtils.dp2px(5f), exitMarPad[0] + ConvertUtils.dp2px(5f), exitMarPad[0] + ConvertUtils.dp2px(5f));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.magazine_bord_qin_style));
                }
                // Passing isVertical as a non-null Boolean selects the text cases of getExitMargs.
                int[] centerXY = getExitMargs(fontTemp.getLeft(), fontTemp.getTop(), fontTemp.getRight(), fontTemp.getBottom(), fontTemp.getWidth(), fontTemp.getHeight(), isVertical);
                // isVertical goes into exdit's isCrue parameter, where for text it chooses the
                // icon offset.
                exdit(isVertical, bean, pl, tv, null, centerXY[0], centerXY[1], centerXY[2], centerXY[3]);
            } else {
                if (isVertical) {
                    tv.setPadding(0, 0, 0, 0);
                }
            }
        }
    }

    /**
     * 给textview设置layout
     *
     * @param textView 文本view
     */
    private void setTxtSizeLayout(boolean isEdit, boolean isVertical, TextView textView, RelativeLayout layout, MagazineInfoBean.Pages.Element element) {
        // Vertical text is wrapped in its own RelativeLayout, so the edit border goes on the
        // wrapper with space around the text.
        if (isVertical) {
            //设置外层框(用来处理的偏移)
            RelativeLayout rl_vertical = new RelativeLayout(mContext);
            RelativeLayout.LayoutParams vertical_layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            MagazineInfoBean.Pages.Element.FontTemp fontTemp = element.getFontTemp();
            int[] margs = getMargs(fontTemp.getLeft(), fontTemp.getTop(), fontTemp.getRight(), fontTemp.getBottom());
            // The outer margins subtract 18 dp and 13 dp, and the inner margins add 15 dp and 10
            // dp. The text itself therefore lands 3 dp left of and 3 dp above its scaled position,
            // the same shift as the horizontal branch.
            vertical_layout.setMargins(margs[0] - ConvertUtils.dp2px(18f), margs[1] - ConvertUtils.dp2px(13f), 0, 0);
            RelativeLayout.LayoutParams verticalTXT_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            verticalTXT_params.setMargins(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(10f));
            // Padding on the text is cleared, so spacing inside the frame comes only from the
            // inner margins.
            textView.setPadding(0, 0, 0, 0);
            textView.setLayoutParams(verticalTXT_params);
            //判断是否是编辑状态 加一个底色=layout的background色
            rl_vertical.setLayoutParams(vertical_layout);
            rl_vertical.addView(textView);
            layout.addView(rl_vertical);
            if (isEdit) {
                rl_vertical.setBackground(mContext.getResources().getDrawable(R.drawable.magazine_bord_qin_style));
            }
        } else {
            RelativeLayout.LayoutParams horizontal_layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            MagazineInfoBean.Pages.Element.FontTemp fontTemp = element.getFontTemp();
            int[] margs = getMargs(fontTemp.getLeft(), fontTemp.getTop(), fontTemp.getRight(), fontTemp.getBottom());
            // Shifted 3 dp up and left of the scaled position; the right and bottom margins stay
            // 0.
            horizontal_layout.setMargins(margs[0] - ConvertUtils.dp2px(3f), margs[1] - ConvertUtils.dp2px(3f), 0, 0);
            textView.setLayoutParams(horizontal_layout);
            layout.addView(textView);
        }
    }

    /**
     * 编辑事件
     *
     * @param isCrue
     * @param bean
     * @param layout
     * @param tv
     * @param iv
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    private void exdit(boolean isCrue, MagazineInfoBean.Pages.Element bean, RelativeLayout layout, TextView tv, ImageView iv, int left, int top, int right, int bottom) {
        // Builds the pencil icon for one editable element; callers pass exactly one of tv and iv,
        // and tv is checked first. The icon is added at once, after the element, so it draws above
        // it, while its margins and click handler are set on the UI thread.
        ImageView ivExit = new ImageView(mContext);
        ivExit.setTag(EXIT_ICON_TAG);
        RelativeLayout.LayoutParams ivExitLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ivExit.setImageResource(R.drawable.qianbibianji);
        ivExit.setLayoutParams(ivExitLayout);
        layout.addView(ivExit);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tv != null) {
                    // For text, isCrue carries the vertical flag. Vertical text puts the icon 15
                    // dp left of the column centre and 60 px above its middle; horizontal text
                    // puts it 75 dp left of the right edge and 27 px above the middle. The 60 and
                    // 27 are plain pixels, unlike the dp offsets.
                    if (isCrue) {
                        ivExitLayout.setMargins(left - ConvertUtils.dp2px(15f), top - 60, right, bottom);
                    } else {
                        ivExitLayout.setMargins(left - ConvertUtils.dp2px(75f), top - 27, right, bottom);
                    }
                    ivExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Fast repeated taps are ignored through RepeatClickUtil.
                            if (!RepeatClickUtil.isFastDoubleClick()) {
                                if (mExitClickCallListener != null) {
                                    // Hands the text number, the current text and the element to
                                    // the listener, plus a callback that applies the result.
                                    mExitClickCallListener.onTxtClick(bean.getFontTemp().getNum()
                                            , bean.getFontTemp().getDefaultTxt()
                                            , bean
                                            , new MagazineInfoActivity.MgUtilTxtInputCallBackListener() {
                                                @Override
                                                public void onCommit(String txt) {
                                                    // Empty input leaves both the view and the bean's
                                                    // text unchanged. Non-empty input updates both, so
                                                    // the bean carries the edit.
                                                    if (VerificationUtil.checkStringIsNotEmpty(txt)) {
                                                        tv.setText(txt);
                                                        bean.getFontTemp().setDefaultTxt(txt);
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                    });
                } else if (iv != null) {
                    // The image icon sits 45 px left of and 40 px above the image centre.
                    ivExitLayout.setMargins(left - 45, top - 40, right, bottom);
                    ivExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!RepeatClickUtil.isFastDoubleClick()) {
                                //弹出框 进行拍照相册选择
                                new XPopup.Builder(mContext)
                                        .asBottomList("", new String[]{"拍照", "从相册选择", "取消"}
                                                , new OnSelectListener() {
                                                    @Override
                                                    public void onSelect(int position, String text) {
                                                        if (position != 2) {
                                                            // The crop size passed here is the design size times
                                                            // mCoefficientNum, without the division by mSizes[2]
                                                            // that getViewSize applies.
                                                            MyImgUtil.startPictureSelectCamera(mCoefficientNum, mSizes, isCrue, position == 0,
                                                                    (int) (bean.getImgTemp().getWidth() * mCoefficientNum),
                                                                    (int) (bean.getImgTemp().getHeight() * mCoefficientNum),
                                                                    mActivity, 1, PictureConfig.SINGLE, new OnResultCallbackListener<LocalMedia>() {
                                                                        @Override
                                                                        public void onResult(List<LocalMedia> list) {
                                                                            // Only the first result is used. A compressed path
                                                                            // takes precedence over a cropped one; with neither,
                                                                            // the path stays empty and nothing else happens: no
                                                                            // dialog and no upload.
                                                                            if (list != null) {
                                                                                LocalMedia localMedia = list.get(0);
                                                                                String imgLocalPath = "";
                                                                                if (localMedia.isCompressed()) {
                                                                                    imgLocalPath = localMedia.getCompressPath();
                                                                                } else if (localMedia.isCut()) {
                                                                                    imgLocalPath = localMedia.getCutPath();
                                                                                }
                                                                                if (VerificationUtil.checkStringIsNotEmpty(imgLocalPath)) {
                                                                                    // The loading dialog is shown before decoding. A
                                                                                    // failed decode, and the upload callbacks below on
                                                                                    // success, error and finish, dismiss it.
                                                                                    BasePopupView mBasePopupView = CommonlyUtil.getNetLoadingDialog(mActivity, false);
                                                                                    mBasePopupView.show();
                                                                                    // The picked file is decoded again through Picasso,
                                                                                    // and circular images get the same CircleTransform
                                                                                    // as on display.
                                                                                    RequestCreator with = Picasso.with(mContext).load(new File(imgLocalPath));
                                                                                    if (isCrue) {
                                                                                        with.transform(new CircleTransform(mContext, bean.getImgTemp().getRotate()));
                                                                                    }
                                                                                    String finalImgLocalPath = imgLocalPath;
                                                                                    // The target is stored in the field before Picasso
                                                                                    // gets it, so it stays reachable until a callback
                                                                                    // runs; a later pick replaces it.
                                                                                    with.into(mPhotoTarget = new Target() {
                                                                                        @Override
                                                                                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                                                                            File file;
                                                                                            //保存得到的bitmap转File
                                                                                            if (isCrue) {
                                                                                                file = MyImgUtil.saveBitmapFile(bitmap);
                                                                                            } else {
                                                                                                file = new File(finalImgLocalPath);
                                                                                            }
                                                                                            if (file == null) {
                                                                                                // A missing file takes the same path as a failed
                                                                                                // decode: the dialog is dismissed and a toast is
                                                                                                // shown.
                                                                                                onBitmapFailed(null);
                                                                                                return;
                                                                                            }
                                                                                            //更新图片到oss
                                                                                            OssUtil.getInstance().updFile(file.getName(), file.getPath(), new OssUtil.OssUpdFileCallBack() {
                                                                                                @Override
                                                                                                public void onSuccess(PutObjectRequest request, PutObjectResult result, String serverCallbackReturnBody) {
                                                                                                    //本地展示
                                                                                                    Picasso.with(mContext).load(file).into(iv);
                                                                                                    final String imgUrl;
                                                                                                    // The URL is built only when UserInfoUtil holds a
                                                                                                    // user bean. Without one, imgUrl is empty and the
                                                                                                    // element keeps its old image, though the view shows
                                                                                                    // the new one.
                                                                                                    if (UserInfoUtil.getInstance().getmUserBean() != null) {
                                                                                                        String s = OssUtil.getInstance().subUrlOssEndpointUrl();
                                                                                                        imgUrl = OssUtil.getInstance().setOssimgUrl(s, serverCallbackReturnBody);
                                                                                                    } else {
                                                                                                        imgUrl = "";
                                                                                                    }
                                                                                                    if (VerificationUtil.checkStringIsNotEmpty(imgUrl)) {
                                                                                                        LogUtils.e("ossupdImg:::", imgUrl);
                                                                                                        LogUtils.e("o11", MyImgUtil.imgUrlSplicingOne(imgUrl));
                                                                                                        // Writes the uploaded URL back into the element, so
                                                                                                        // the bean carries the new image.
                                                                                                        bean.getImgTemp().setImage(imgUrl);
                                                                                                    }
                                                                                                    if (mExitClickCallListener != null) {
                                                                                                        //判断是拍照 还是从相册选取
                                                                                                        if (position == 0) {
                                                                                                            mExitClickCallListener.onCream();
                                                                                                        } else if (position == 1) {
                                                                                                            mExitClickCallListener.onPhoto();
                                                                                                        }
                                                                                                    }
                                                                                                    // Dismissed here and again in onFisish when that
                                                                                                    // also runs.
                                                                                                    mBasePopupView.dismiss();
                                                                                                }

                                                                                                @Override
                                                                                                public void onErro(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                                                                                    mBasePopupView.dismiss();
                                                                                                    // The failure dialog shows until the user presses
                                                                                                    // the button mapped to onConfirm. That stores the
                                                                                                    // flag, and after that failures only close the
                                                                                                    // loading dialog.
                                                                                                    if (!SPUtils.getInstance().getBoolean("is_upd_img_filed")) {
                                                                                                        new XPopup.Builder(mContext)
                                                                                                                .asCustom(new DefultCenterConfirmDialog(mContext,
                                                                                                                        "网络不好？您可以先创建并保存杂志（请勿提交）,网络畅通以后再次进行杂志编辑，将照片替换到杂志。",
                                                                                                                        "知道了", "不再提示", "图片上传失败", false, new DefultCenterConfirmDialog.OnClickListener() {
                                                                                                                    @Override
                                                                                                                    public void onConfirm() {
                                                                                                                        SPUtils.getInstance().put("is_upd_img_filed", true);
                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onCancel() {
                                                                                                                    }
                                                                                                                }))
                                                                                                                .show();
                                                                                                    }
                                                                                                }

                                                                                                @Override
                                                                                                public void onFisish() {
                                                                                                    mBasePopupView.dismiss();
                                                                                                }
                                                                                            });
                                                                                        }

                                                                                        @Override
                                                                                        public void onBitmapFailed(Drawable errorDrawable) {
                                                                                            mBasePopupView.dismiss();
                                                                                            CommonlyUtil.shoToast(mContext, "图片加载失败!");
                                                                                        }

                                                                                        @Override
                                                                                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                                                                                        }
                                                                                    });
                                                                                }
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onCancel() {
                                                                        }
                                                                    });
                                                        }
                                                    }
                                                })
                                        .show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 缩放后真实尺寸
     *
     * @param width
     * @param height
     * @return
     */
    private int[] getViewSize(int width, int height) {
        // Divides each design length by mSizes[2], scales it and truncates. Example with mSizes[2]
        // 2 in THUMBNAIL_MODE: width 300 gives 300 / 2 × 0.15 = 22.5, so 22 px.
        int[] arr = new int[2];
        int newWidth = (int) ((double) width / mSizes[2] * mCoefficientNum);
        int newHeight = (int) ((double) height / mSizes[2] * mCoefficientNum);
        arr[0] = newWidth;
        arr[1] = newHeight;
        return arr;
    }

    /**
     * The same value fills all four slots, and callers use only the first. Outside EXIT_MODE the
     * base is 0, so the result is 0.
     */
    private int[] getTvExitMarPad() {
        int[] arr = new int[4];
        int subPx = (int) ((double) editTvPaddingNumber / mSizes[2] * mCoefficientNum);
        arr[0] = subPx;
        arr[1] = subPx;
        arr[2] = subPx;
        arr[3] = subPx;
        return arr;
    }

    /**
     * 编辑图片时候的padding ，让图片里编辑图标
     *
     * @return
     */
    private int[] getIvExitMarPad() {
        int[] arr = new int[4];
        // The 10 px are added after truncation. Example with mSizes[2] 4 and scale 1: (int)(2 / 4)
        // = 0, so the padding is 10.
        int subPx = (int) ((double) editIvPaddingNumber / mSizes[2] * mCoefficientNum) + 10;
        arr[0] = subPx;
        arr[1] = subPx;
        arr[2] = subPx;
        arr[3] = subPx;
        return arr;
    }

    /**
     * 封装 offset
     *
     * @param left   左偏移
     * @param top    上偏移
     * @param right  右偏移
     * @param bottom 下偏移
     * @return
     */
    private int[] getMargs(int left, int top, int right, int bottom) {
        // Right and bottom are ignored and returned as 0, so elements are placed by left and top
        // alone. Example with mSizes[2] 2 and scale 1: left 200 and top 101 give 100 and 50 (50.5
        // truncated).
        int[] arr = new int[4];
        arr[0] = (int) ((double) left / mSizes[2] * mCoefficientNum);
        arr[1] = (int) ((double) top / mSizes[2] * mCoefficientNum);
        arr[2] = 0;
        arr[3] = 0;
        return arr;
    }

    /**
     * Returns the icon anchor point: the box centre for images and vertical text, and the right
     * edge at mid-height for horizontal text. width / 2 and height / 2 are integer divisions done
     * before scaling; for example, left 100 and width 51 give 125 before scaling.
     */
    private int[] getExitMargs(int left, int top, int right, int bottom, int width, int height, Boolean isVertical) {
        int[] arr = new int[4];
        if (isVertical != null) {
            //判断竖排
            if (isVertical) {
                arr[0] = (int) ((double) (left + width / 2) / mSizes[2] * mCoefficientNum);
                arr[1] = (int) ((double) (top + height / 2) / mSizes[2] * mCoefficientNum);
            } else {
                arr[0] = (int) ((double) (left + width) / mSizes[2] * mCoefficientNum);
                arr[1] = (int) ((double) (top + height / 2) / mSizes[2] * mCoefficientNum);
            }
        } else {
            //图片时为null
            arr[0] = (int) ((double) (left + width / 2) / mSizes[2] * mCoefficientNum);
            arr[1] = (int) ((double) (top + height / 2) / mSizes[2] * mCoefficientNum);
        }
        // Slots 2 and 3 are always 0, so exdit's right and bottom margins are 0.
        arr[2] = 0;
        arr[3] = 0;
        return arr;
    }

    /**
     * 根据模式设置缩放系数
     *
     * @return true=编辑模式
     */
    private boolean checkModel() {
        // Returns true only for EXIT_MODE. The edit padding numbers are set only in that mode and
        // stay 0 in the others. An unknown mode leaves the scale values as they were and
        // returns false.
        switch (mModeTag) {
            case EXIT_MODE:
                mCoefficientNum = 1f;
                mTxtSize = 1f;
                this.editIvPaddingNumber = 2f;
                this.editTvPaddingNumber = 8F;
                return true;
            case PRV_MODE:
                mCoefficientNum = 1f;
                mTxtSize = 1f;
                return false;
            // Thumbnails shrink page size, positions and text by the same factor of 0.15.
            case THUMBNAIL_MODE:
                mCoefficientNum = 0.15f;
                mTxtSize = 0.15f;
                return false;
        }
        return false;
    }

    /**
     * Callbacks from edit icons: onTxtClick when a text icon is tapped, and onCream or onPhoto
     * after a photo from the camera or the album has uploaded successfully.
     */
    public interface ExitClickCallListener {
        void onTxtClick(int txtId, String text, MagazineInfoBean.Pages.Element bean, MagazineInfoActivity.MgUtilTxtInputCallBackListener mgUtilTxtInputCallBackListener);

        void onCream();

        void onPhoto();
    }
}
