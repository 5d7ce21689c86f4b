/*
 * Drives the magazine editing screen: each request method sends one model call, shows a shared
 * loading dialog while it runs, and hands the result back to the view on the main thread. Loaded
 * magazine data first goes through countSize, which adds a display width and height before the
 * view receives it. nodfImg and advertisementLogic work directly on fields of the hosting
 * MagazineInfoActivity. nodfImg builds the thumbnail strip from its page list, and
 * advertisementLogic splices advertisement pages into its thumbnails, pages and canvas views. The
 * view's activity must already be that activity when the presenter is built, and the injected
 * fields are set only after the constructor returns.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AdvertisementBean;
import com.norsalin.lxzz.app.http.bean.MagSaveBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoCreateRequest;
import com.norsalin.lxzz.app.http.bean.MagazineThumbnailMode;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.MagazineInfoViewUtil;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.contract.MagazineInfoContract;
import com.norsalin.lxzz.mvp.ui.activity.magazine.MagazineInfoActivity;
import com.norsalin.lxzz.mvp.ui.adapter.MagazineImgListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MagazineInfoPresenter extends BasePresenter<MagazineInfoContract.Model, MagazineInfoContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber below. It is field-injected after the constructor runs
     * and set to null in onDestroy, so requests belong between those two points.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * This initializer runs after the superclass constructor has stored mRootView. The view's
     * activity must therefore be a MagazineInfoActivity at construction time, or the cast throws
     * ClassCastException. nodfImg and advertisementLogic read and replace this activity's fields
     * directly.
     */
    private MagazineInfoActivity mMagazineInfoActivity = (MagazineInfoActivity) mRootView.getActivity();
    /**
     * A single loading dialog is shared by every request method: each one shows it on subscribe
     * and dismisses it in doFinally.
     */
    BasePopupView mBasePopupView;

    @Inject
    public MagazineInfoPresenter(MagazineInfoContract.Model model, MagazineInfoContract.View rootView) {
        super(model, rootView);
        mBasePopupView = CommonlyUtil.getNetLoadingDialog(mRootView.getActivity(), false);
    }

    /**
     * 校验类型是否允许制作
     */
    public void requestCheckRegionCode(String regionCode) {
        // The first subscribeOn runs the network call on the io scheduler, and the second makes
        // doOnSubscribe, and so the dialog show, run on the main thread. observeOn delivers onNext
        // on the main thread. doFinally dismisses the dialog after completion, error or disposal,
        // and bindToLifecycle disposes the call when the view's lifecycle ends. The other request
        // methods use the same chain.
        mModel.checkRegionCode(regionCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBasePopupView.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mBasePopupView.dismiss())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                        // Only a true data value counts as allowed. A false value or a null
                        // payload goes to checkMagIsToask with the server message. When
                        // requestIsSuccess returns false, this method takes no further step.
                        if (booleanBaseResponse.requestIsSuccess(mRootView.getActivity())) {
                            if (booleanBaseResponse.getData() != null) {
                                Boolean aBoolean = booleanBaseResponse.getData();
                                if (aBoolean != null) {
                                    if (aBoolean) {
                                        mRootView.checkRegionCodeSuccess();
                                    } else {
                                        checkMagIsToask(booleanBaseResponse.getMsg());
                                    }
                                } else {
                                    checkMagIsToask(booleanBaseResponse.getMsg());
                                }
                            } else {
                                checkMagIsToask(booleanBaseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Shows msg as a toast only when VerificationUtil reports it non-empty, so a refusal without a
     * message shows nothing.
     */
    private void checkMagIsToask(String msg) {
        if (VerificationUtil.checkStringIsNotEmpty(msg)) {
            CommonlyUtil.shoToast(mRootView.getActivity(), msg);
        }
    }

    /**
     * 获取新增杂志的信息
     */
    public void requestMagazineInfo(Long magId) {
        // Loads a magazine for the new-magazine flow. A successful response with data goes through
        // countSize before reaching the view, and a null payload leaves the view as it is.
        mModel.magazineInfo(magId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBasePopupView.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mBasePopupView.dismiss())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MagazineInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MagazineInfoBean> magazineInfoBeanBaseResponse) {
                        if (magazineInfoBeanBaseResponse.requestIsSuccess(mRootView.getActivity())) {
                            if (magazineInfoBeanBaseResponse.getData() != null) {
                                countSize(magazineInfoBeanBaseResponse.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取编辑杂志的信息
     */
    public void requestMagazineInfoInfo(Long magazineId) {
        // Same flow as requestMagazineInfo, but keyed by magazineId for an existing magazine. A
        // null data payload leaves the view untouched.
        mModel.magazineInfoInfo(magazineId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBasePopupView.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mBasePopupView.dismiss())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MagazineInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MagazineInfoBean> magazineInfoBeanBaseResponse) {
                        if (magazineInfoBeanBaseResponse.requestIsSuccess(mRootView.getActivity())) {
                            if (magazineInfoBeanBaseResponse.getData() != null) {
                                countSize(magazineInfoBeanBaseResponse.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 新增杂志创建订单
     */
    public void requestMagazineCommit(MagazineInfoCreateRequest magazineInfoCreateRequest) {
        // The view is told of success only through magazineInfoCommitSuccess; the response body is
        // never read.
        mModel.magazineCommit(magazineInfoCreateRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBasePopupView.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mBasePopupView.dismiss())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> magSaveBeanBaseResponse) {
                        if (magSaveBeanBaseResponse.requestIsSuccess(mRootView.getActivity())) {
                            mRootView.magazineInfoCommitSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存
     */
    public void requestMagazineSave(MagazineInfoCreateRequest magazineInfoCreateRequest, boolean saveFinish) {
        // Sends the request through the model's magazinePage call. saveFinish plays no part in the
        // request and is handed back unchanged to magazineInfoPageSuccess, so the view can decide
        // what follows the save.
        mModel.magazinePage(magazineInfoCreateRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBasePopupView.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mBasePopupView.dismiss())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MagSaveBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MagSaveBean> magSaveBeanBaseResponse) {
                        if (magSaveBeanBaseResponse.requestIsSuccess(mRootView.getActivity())) {
                            // A success without data passes no id, and the view keeps the one it has.
                            MagSaveBean data = magSaveBeanBaseResponse.getData();
                            mRootView.magazineInfoPageSuccess(data != null ? data.getMagazineId() : null, saveFinish);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 数据请求完 加载图片
     */
    public void nodfImg() {
        // Does nothing unless the activity and its thumbnail RecyclerView exist. Otherwise it
        // rebuilds mMagazineThumbnailMode and the adapter from scratch, so a second call replaces
        // the old list and adapter.
        if (mMagazineInfoActivity != null) {
            if (mMagazineInfoActivity.rv_pricer_listimg != null) {
                // Renders one canvas view per page in thumbnail mode. views.get(i) below assumes
                // this list holds at least as many entries as mMagazineInfoBeanPages, otherwise it
                // throws IndexOutOfBoundsException.
                List<RelativeLayout> views = new MagazineInfoViewUtil(mMagazineInfoActivity,
                        mMagazineInfoActivity.mMagazineInfoBean, MagazineInfoViewUtil.THUMBNAIL_MODE, null).createCanvasView();
                mMagazineInfoActivity.mMagazineThumbnailMode = new ArrayList<>();
                for (int i = 0; i < mMagazineInfoActivity.mMagazineInfoBeanPages.size(); i++) {
                    MagazineThumbnailMode magazineThumbnailMode = new MagazineThumbnailMode(views.get(i), false, mMagazineInfoActivity.mMagazineInfoBeanPages.get(i).getName());
                    // With nowPosition 3, only thumbnail 3 is selected and the rest keep the false
                    // passed to the constructor. With nowPosition 0, only thumbnail 0 is selected.
                    if (mMagazineInfoActivity.nowPosition != 0) {
                        if (i == mMagazineInfoActivity.nowPosition) {
                            magazineThumbnailMode.setSelect(true);
                        }
                    } else {
                        magazineThumbnailMode.setSelect(i == 0);
                    }
                    // The ad page id is copied only when non-empty. advertisementLogic later
                    // treats a non-empty id as the mark of an ad thumbnail to remove.
                    if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoActivity.mMagazineInfoBeanPages.get(i).getAdvertisementPageId())) {
                        magazineThumbnailMode.setAdvertisementPageId(mMagazineInfoActivity.mMagazineInfoBeanPages.get(i).getAdvertisementPageId());
                    }
                    magazineThumbnailMode.setBacIMg(mMagazineInfoActivity.mMagazineInfoBeanPages.get(i).getBackImg());
                    mMagazineInfoActivity.mMagazineThumbnailMode.add(magazineThumbnailMode);
                }
                mMagazineInfoActivity.mMagazineImgListAdapter =
                        new MagazineImgListAdapter(mMagazineInfoActivity.mMagazineThumbnailMode);
                mMagazineInfoActivity.mMagazineImgListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Fast double clicks are ignored. Otherwise the activity's selection and
                        // the pager both move to the tapped position, so the strip and the pager
                        // stay in step.
                        if (!RepeatClickUtil.isFastDoubleClick()) {
                            mMagazineInfoActivity.clickMagazine(position);
                            mMagazineInfoActivity.vp.setCurrentItem(position);
                        }
                    }
                });
                // Binds the adapter with a horizontal LinearLayoutManager, then scrolls so the
                // thumbnail at nowPosition is in view.
                UiHelpUtil.settingAdapter(mMagazineInfoActivity.rv_pricer_listimg, mMagazineInfoActivity, mMagazineInfoActivity.mMagazineImgListAdapter, null, false, false, new LinearLayoutManager(mMagazineInfoActivity, LinearLayoutManager.HORIZONTAL, false));
                mMagazineInfoActivity.rv_pricer_listimg.scrollToPosition(mMagazineInfoActivity.nowPosition);
            }
        }
    }

    /**
     * CommonlyUtil.countSize returns the width at index 0 and the height at index 1; the view
     * receives both together with the bean.
     */
    private void countSize(MagazineInfoBean magazineInfoBeanBaseResponse) {
        //返回的宽 返回的高
        double[] size = CommonlyUtil.countSize(magazineInfoBeanBaseResponse.getWidth(), magazineInfoBeanBaseResponse.getHeight());
        mRootView.magazineInfoSuccess(magazineInfoBeanBaseResponse, size[0],
                size[1]);
    }

    /**
     * Replaces every advertisement page with the list in the intent's "data" extra. Nothing
     * happens while mMagazineCanvas is null, and the intent must carry a list there because the
     * insertion loop reads its size. The steps run in this order: remove old ad entries from the
     * canvas views, thumbnails and pages; insert the new ones; select them; then show the first
     * one.
     */
    public void advertisementLogic(Intent data) {
        if (mMagazineInfoActivity.mMagazineCanvas != null) {
            if (mMagazineInfoActivity.mAdvertisementData != null) {
                // The old list is cleared before its reference is replaced with the deserialized
                // one.
                mMagazineInfoActivity.mAdvertisementData.clear();
            }
            mMagazineInfoActivity.mAdvertisementData = (List<AdvertisementBean.Advertisers>) data.getSerializableExtra("data");
            //移除已有的广告页
            for (int i = 0; i < mMagazineInfoActivity.mMagazineCanvas.size(); i++) {
                // Canvas views are recognised as ads by the ADV_TAG tag set when they are created
                // below. The inner pass rescans the whole list after each outer step.
                if (mMagazineInfoActivity.mMagazineCanvas.get(i).getTag() != null
                        && mMagazineInfoActivity.mMagazineCanvas.get(i).getTag().equals(MagazineInfoViewUtil.ADV_TAG)) {
                    mMagazineInfoActivity.mMagazineCanvas.remove(i);
                }
                for (int j = 0; j < mMagazineInfoActivity.mMagazineCanvas.size(); j++) {
                    if (mMagazineInfoActivity.mMagazineCanvas.get(j).getTag() != null
                            && mMagazineInfoActivity.mMagazineCanvas.get(j).getTag().equals(MagazineInfoViewUtil.ADV_TAG)) {
                        mMagazineInfoActivity.mMagazineCanvas.remove(j);
                    }
                }
            }

            for (int i = 0; i < mMagazineInfoActivity.mMagazineThumbnailMode.size(); i++) {
                // Thumbnails and pages are recognised as ads by a non-empty advertisement page id;
                // both get that id from advertisers.getId() below.
                if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoActivity.mMagazineThumbnailMode.get(i).getAdvertisementPageId())) {
                    mMagazineInfoActivity.mMagazineThumbnailMode.remove(i);
                }
                for (int j = 0; j < mMagazineInfoActivity.mMagazineThumbnailMode.size(); j++) {
                    if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoActivity.mMagazineThumbnailMode.get(j).getAdvertisementPageId())) {
                        mMagazineInfoActivity.mMagazineThumbnailMode.remove(j);
                    }
                }
            }

            for (int i = 0; i < mMagazineInfoActivity.mMagazineInfoBean.getPages().size(); i++) {
                if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoActivity.mMagazineInfoBean.getPages()
                        .get(i).getAdvertisementPageId())) {
                    mMagazineInfoActivity.mMagazineInfoBean.getPages().remove(i);
                }
                for (int j = 0; j < mMagazineInfoActivity.mMagazineInfoBean.getPages().size(); j++) {
                    if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoActivity.mMagazineInfoBean.getPages()
                            .get(j).getAdvertisementPageId())) {
                        mMagazineInfoActivity.mMagazineInfoBean.getPages().remove(j);
                    }
                }
            }


            // Each ad is inserted two entries before the end of the thumbnail, page and canvas
            // lists, so each list must hold at least two entries or add throws
            // IndexOutOfBoundsException. With pages A B C D E, the first ad goes to index 3,
            // giving A B C ad1 D E. The second ad goes to index 4, giving A B C ad1 ad2 D E, so
            // the ads keep their order ahead of the last two pages.
            for (int i = 0; i < mMagazineInfoActivity.mAdvertisementData.size(); i++) {
                AdvertisementBean.Advertisers advertisers = mMagazineInfoActivity.mAdvertisementData.get(i);
                MagazineThumbnailMode magazineThumbnailMode = new MagazineThumbnailMode();
                magazineThumbnailMode.setBacIMg(advertisers.getImage());
                magazineThumbnailMode.setName(advertisers.getName());
                // Appending "" turns the numeric id into a string, and the same string marks both
                // the thumbnail and the page of this ad.
                magazineThumbnailMode.setAdvertisementPageId(advertisers.getId() + "");
                //创建和添加广告页
                //加入主页的数据集合
                MagazineInfoBean.Pages page = new MagazineInfoBean.Pages();
                page.setAdvertisementPageId(advertisers.getId() + "");
                page.setName(advertisers.getName());
                page.setImg(advertisers.getImage());
                page.setBackImg(advertisers.getImage());
                //插入到倒数第二页
                mMagazineInfoActivity.mMagazineThumbnailMode.add(mMagazineInfoActivity.mMagazineThumbnailMode.size() - 2, magazineThumbnailMode);
                //插入到 mMagazineInfoBean
                mMagazineInfoActivity.mMagazineInfoBean.getPages().
                        add(mMagazineInfoActivity.mMagazineInfoBean.getPages().size() - 2, page);

                RelativeLayout advCanvas = new RelativeLayout(mRootView.getActivity());
                advCanvas.setTag(MagazineInfoViewUtil.ADV_TAG);
                ImageView imageView = new ImageView(mRootView.getActivity());
                //宽和高
                double[] size = CommonlyUtil.countSize(mMagazineInfoActivity.mMagazineInfoBean.getWidth(), mMagazineInfoActivity.mMagazineInfoBean.getHeight());
                // This is the pager's own LayoutParams object, so setting its width and height
                // also sizes the pager. The ad container and its image share that same object.
                ViewGroup.LayoutParams layoutParams = mMagazineInfoActivity.vp.getLayoutParams();
                layoutParams.width = (int) size[0];
                layoutParams.height = (int) size[1];
                advCanvas.setLayoutParams(layoutParams);
                imageView.setLayoutParams(layoutParams);
                // FIT_XY stretches the ad image over the whole canvas size without keeping its
                // aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                //加载图片
                MyImgUtil.loadNetImgPrice(mRootView.getActivity(), MyImgUtil.imgUrlSplicingOne(advertisers.getImage()), imageView);
                advCanvas.addView(imageView);
                mMagazineInfoActivity.mMagazineCanvas.add(mMagazineInfoActivity.mMagazineCanvas.size() - 2, advCanvas);
            }

            // Every ad thumbnail is flagged selected; non-ad thumbnails keep their earlier flag.
            for (int i = 0; i < mMagazineInfoActivity.mMagazineThumbnailMode.size(); i++) {
                if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoActivity.mMagazineThumbnailMode.get(i).getAdvertisementPageId())) {
                    //选中广告页
                    mMagazineInfoActivity.mMagazineThumbnailMode.get(i).setSelect(true);
                }
            }
            // one limits the display to the first ad thumbnail: with ads at 3 and 4, only index 3
            // is clicked and shown. The pager adapter is notified before setCurrentItem so the
            // pager knows the new pages before it moves.
            boolean one = false;
            for (int i = 0; i < mMagazineInfoActivity.mMagazineThumbnailMode.size(); i++) {
                //将第一个广告页展示出来
                if (!one) {
                    if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoActivity.mMagazineThumbnailMode.get(i).getAdvertisementPageId())) {
                        mMagazineInfoActivity.clickMagazine(i);
                        mMagazineInfoActivity.mMagazineInfoVpAdapter.notifyDataSetChanged();
                        mMagazineInfoActivity.vp.setCurrentItem(i);
                        one = true;
                    }
                }
            }
            //获取到广告数据 然后处理完成之后
            mMagazineInfoActivity.mMagazineImgListAdapter.notifyDataSetChanged();
            // Both adapters are notified again, so the strip and the pager show the inserted ads
            // even when no ad was displayed above.
            mMagazineInfoActivity.mMagazineInfoVpAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
