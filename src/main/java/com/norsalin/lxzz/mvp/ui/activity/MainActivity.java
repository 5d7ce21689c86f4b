/*
 * Hosts the tabbed main screen: the bottom navigation switches among injected fragments kept in
 * one container, hiding the previous fragment instead of removing it. On start it requests
 * settings, permissions and the role data used to set up OSS, starts periodic location updates and
 * restores the unread-message dot. Presenter callbacks and event-bus messages then feed the
 * fragments through setData: a refresh tag for the visible tab, a user-data tag for all of them,
 * and each accepted location fix. The settings reply also runs an update check and downloads a
 * launch advert, whose stored record StartActivity reads on the next launch.
 */
package com.norsalin.lxzz.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.lxj.xpopup.core.BasePopupView;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.constant.JpushEventBus;
import com.norsalin.lxzz.app.constant.LogOutEventBus;
import com.norsalin.lxzz.app.http.OssUtil;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.http.bean.NotifyMessageBean;
import com.norsalin.lxzz.app.http.bean.StartAdvPageModel;
import com.norsalin.lxzz.app.http.bean.SysConfigVO;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.single.LocationUtil;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.app.single.VersionUpUtil;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.LocationUtils;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerMainComponent;
import com.norsalin.lxzz.mvp.contract.MainContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.presenter.MainPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.HomeFragment;
import com.norsalin.lxzz.mvp.ui.view.CustomBottomNavigationView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主窗口
 */
public class MainActivity extends BaseActivity<MainPresenter> implements PublicCommonlyContract.View, MainContract.View
        , CustomBottomNavigationView.BottomNavigationViewListener {

    /**
     * Sent through setData only to the visible fragment, by updFragmentData, when a tab is clicked
     * under the fast-click check or when the first role reply arrives.
     */
    public static final String REFRESH_FRAGMENT_TAG = "double_click";
    /**
     * Sent through setData to every fragment, hidden ones included, once user info has loaded.
     */
    public static final String REFRESH_USERDATA_TAG = "user_data";
    @BindView(R.id.customBottomNavigationView)
    public CustomBottomNavigationView customBottomNavigationView;

    /**
     * Rebuilt on every switch, because a transaction can be committed only once.
     */
    private FragmentTransaction mFragmentTransaction;
    /**
     * The fragment currently shown. It is null until the first switch, so the first call only adds
     * fragment 0 and hides nothing.
     */
    public Fragment mLastFragment;
    /**
     * Index into mFragmentList of the tab last chosen. updFragmentData refreshes only the fragment
     * at this index.
     */
    public int nowPosition;
    /**
     * Fragments in bottom-navigation order. A clicked position is used directly as an index, and
     * index 0 is cast to HomeFragment when settings arrive, so that slot must hold one.
     */
    @Inject
    List<BaseFragment> mFragmentList;
    @Inject
    public PublicCommonlyPresenter mPublicCommonlyPresenter;
    /**
     * Shown on back press instead of the default finish.
     */
    @Inject
    BasePopupView exitDialog;

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set by the first role reply so that only this reply triggers a refresh; later replies only
     * reinitialise OSS.
     */
    private boolean mRoleRefreshed;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .publicCommonlyView(this)
                .build()
                .inject(this);
    }

    /**
     * The returned layout must contain customBottomNavigationView and fragmentlayout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mPublicCommonlyPresenter.requestSettingInfo();

        // The click callback is attached before any tab is shown.
        customBottomNavigationView.setmBottomNavigationViewClickCallback(this);

        // Shows tab 0 first; with mLastFragment still null, this only adds it to the container.
        startMainFragmentInit(0);

        mPresenter.requestDefultPermissions();

        startLocation();

        // The dot is restored from the flag that onMessageEvent saved, so an unread count reported
        // in an earlier session still shows.
        boolean unReadMessageCount = SPUtils.getInstance().getBoolean("un_read_message_key", false);
        customBottomNavigationView.iv_message_dot.setVisibility(unReadMessageCount ? View.VISIBLE : View.GONE);

        // The reply arrives in publicDefultAssumeRole, which refreshes the visible fragment once.
        mPublicCommonlyPresenter.assumeRole();

    }

    /**
     * position must be a valid index into mFragmentList, from 0 to size - 1; otherwise get()
     * throws.
     */
    public void startMainFragmentInit(int position) {

        nowPosition = position;
        BaseFragment frag = mFragmentList.get(position);
        // If the fragment at position is already shown, nothing switches, but nowPosition is still
        // written.
        switcFragmenthLogic(mLastFragment, frag);

    }

    /**
     * 当前switch当前tab
     *
     * @param lastFragment 上一次切换的Fragment
     * @param nextFragment 当前需要切换的Fragment
     */
    public void switcFragmenthLogic(Fragment lastFragment, Fragment nextFragment) {
        // Re-selecting the shown fragment does nothing. Example: start on 0, then click 2, which
        // hides 0 and adds 2. Click 0 again, which hides 2 and shows 0, already added, so each
        // fragment keeps its state.
        if (lastFragment != nextFragment) {
            // Recorded before the commit, so the next switch hides this fragment even though the
            // commit runs later.
            mLastFragment = nextFragment;
            mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            // A fragment is added to the container only on its first display; after that, switches
            // only toggle visibility.
            if (!nextFragment.isAdded()) {
                if (null != lastFragment) {
                    mFragmentTransaction.hide(lastFragment);
                }
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // has been saved; the change is then not kept in that saved state.
                if (null != nextFragment)
                    mFragmentTransaction.add(
                            R.id.fragmentlayout, nextFragment).commitAllowingStateLoss();
            } else {
                if (null != lastFragment) {
                    mFragmentTransaction.hide(lastFragment);
                }
                if (null != nextFragment)
                    mFragmentTransaction.show(nextFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void publicDefutPhoneCodeSuccess() {

    }

    @Override
    public void publicDefultAssumeRole(@NonNull AssumeRoleBean assumeRoleBean) {

        // OSS is set up with the role data before the visible fragment is refreshed. Only the
        // first role refreshes it: HomeFragment's refresh asks for the role again, and each reply
        // that came after that refresh ended would start the next one.
        OssUtil.getInstance().initOss(MainActivity.this, assumeRoleBean);

        if (!mRoleRefreshed) {
            mRoleRefreshed = true;
            updFragmentData();
        }
    }

    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    /**
     * 底部导航条item 监听回调
     */
    @Override
    public void onCustomBottomNavigationItemClick(int position) {
        startMainFragmentInit(position);

        //更新数据
        if (VerificationUtil.isFastClick()) {
            updFragmentData();
        }

    }
    /**
     * Sends REFRESH_FRAGMENT_TAG only to the fragment at nowPosition, and only if it is not
     * hidden; other fragments get nothing. Does nothing if the list was never injected.
     */
    private void updFragmentData() {
        if (mFragmentList != null) {
            for (int i = 0; i < mFragmentList.size(); i++) {
                if (!mFragmentList.get(i).isHidden()) {
                    if (nowPosition == i) {
                        mFragmentList.get(i).setData(REFRESH_FRAGMENT_TAG);
                    }
                }
            }
        }
    }

    @Override
    public void publicDefutUserInfoSuccess(@NonNull UserBean userBean) {
        // Unlike updFragmentData, there is no visibility or null check here, so every fragment
        // receives the tag.
        for (int i = 0; i < mFragmentList.size(); i++) {
            mFragmentList.get(i).setData(REFRESH_USERDATA_TAG);
        }
    }

    /**
     * Handles the reply to requestSettingInfo from initData.
     */
    @Override
    public void publicDefultConfigSuccess(@NonNull SysConfigVO data) {
        // When version data is present, the update check runs with false as its flag, and the home
        // fragment reloads its images.
        if (data.getAndroidVersions() != null) {
            //检测是否需要升级
            VersionUpUtil.getInstance(this).checIsUpdApp(data.getAndroidVersions(), false);

            ((HomeFragment) mFragmentList.get(0)).setImageData();
        }

        //启动广告页  下载图片
        if (VerificationUtil.checkStringIsNotEmpty(data.getAdvertiseImageUrl())) {

            // Example: an address ending in /adv/start.png gives imgName start.png and the path
            // /sdcard/Android/data/<package>/start.png. With no slash, lastIndexOf returns -1, and
            // +1 gives 0, so the whole string is kept. A later advert with the same name writes to
            // the same file.
            String advImgUrl = data.getAdvertiseImageUrl();
            String imgName = advImgUrl.substring(advImgUrl.lastIndexOf("/") + 1);
            String advImgPath = "/sdcard/Android/data/" + AppUtils.getAppPackageName() + "/" + imgName;
            FileDownloader.getImpl().create(data.getAdvertiseImageUrl())
                    .setPath(advImgPath)
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // Only a completed download records the advert. On error nothing is
                            // written, so any earlier record stays. The JSON pairs the local file
                            // path with the click-through address, and StartActivity.initAdvPage
                            // reads it.
                            StartAdvPageModel advPageModel = new StartAdvPageModel(advImgPath, data.getAdvertiseUrl());
                            String json = new Gson().toJson(advPageModel);
                            SPUtils.getInstance().put("start_adv_page_key", json);
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {

                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {
                        }

                        @Override
                        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        }
                    }).start();
        } else {
            // An empty record makes StartActivity fall back to its default page.
            SPUtils.getInstance().put("start_adv_page_key", "");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initDataResult() {

    }

    /**
     * Lets presenters reach this screen as an Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is unregistered after the base teardown has run.
        destoryLocation();
    }

    /**
     * Sets up a high-accuracy location client that reports every 2000 ms, and registers it with
     * LocationUtils so that onDestroy can unregister it. Any exception here, including one from
     * the client constructor, is logged, and the screen then runs without location.
     */
    private void startLocation() {
        try {

            // Both privacy flags are set before the client is created.
            AMapLocationClient.updatePrivacyShow(this,true,true);
            AMapLocationClient.updatePrivacyAgree(this,true);

            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null) {

                        LogUtils.d("location:::::"+amapLocation.getLongitude()+","+amapLocation.getLatitude());
                        // Only fixes with both coordinates above zero are kept, so a 0,0 result is
                        // dropped. Each kept fix is stored in LocationUtil and passed to every
                        // fragment through setData.
                        if (amapLocation.getLongitude() > 0 && amapLocation.getLatitude() > 0) {
                            //保存
                            LocationUtil.getInsance().setmAMapLocation(amapLocation);

                            //数据传递
                            if (mFragmentList != null) {
                                for (int i = 0; i < mFragmentList.size(); i++) {
                                    mFragmentList.get(i).setData(amapLocation);
                                }
                            }
                        }

                    }
                }
            });

            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //定位间隔
            mLocationOption.setInterval(2000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
            LocationUtils.register(mlocationClient);
        } catch (Exception e) {
            Log.e("asdasd", e.getMessage());
        }
    }

    /**
     * 总线监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogOutEventBus event) {
        // When showLoginToast is true, the session has expired: a toast is shown and local logout
        // runs at once with no server call. When it is false, the presenter logs out, and its
        // success reaches logoutLogic through logOutSuccess.
        if (event != null) {
            if (event.isShowLoginToast()) {
                //提示登陆过期
                CommonlyUtil.shoToast(this, "登录过期，请重新登录!");
                //退出
                logoutLogic();
            }else{
                //退出登陆
                mPresenter.logout();
            }
        }
    }

    /**
     * 退出登陆成功
     */
    @Override
    public void logOutSuccess() {
        logoutLogic();
    }

    /**
     * 退出成功处理逻辑
     */
    public void logoutLogic(){
        // Clears the unread flag so the dot starts hidden next time, removes the push alias with
        // sequence 0, and clears stored user data. It then relaunches the app, so startup runs
        // again with no logged-in user.
        SPUtils.getInstance().put("un_read_message_key", false);
        JPushInterface.deleteAlias(this, 0);
        UserInfoUtil.getInstance().cleanUserData();
        AppUtils.relaunchApp();
    }

    /**
     * 总线监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotifyMessageBean event) {
        // Type "0" with a positive count shows the dot and stores the flag. A count of 0 or a
        // non-numeric value changes nothing, so the dot is never cleared here. Type "1" and any
        // other type are ignored.
        if (event != null && VerificationUtil.checkStringIsNotEmpty(event.getType())) {
            switch (event.getType()) {

                case "0"://未读消息
                    if (VerificationUtil.checkStringIsNotEmpty(event.getAllunreadnumber())) {
                        try {
                            int unReadMessageCount = Integer.parseInt(event.getAllunreadnumber());
                            if (unReadMessageCount > 0) {
                                SPUtils.getInstance().put("un_read_message_key", true);
                                customBottomNavigationView.iv_message_dot.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }
                    }
                    break;
                case "1":
                    break;
            }
        }
    }

    /**
     * 总线监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JpushEventBus jpushEventBus) {
    }

    /**
     * Called from onDestroy; it undoes the register call in startLocation.
     */
    private void destoryLocation() {
        LocationUtils.unregister();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 831 is handled. The tab switches when the result is RESULT_OK and
        // pay_result_key equals 1; a missing extra reads as 0 and is ignored.
        if (requestCode == 831) {
            //支付结果回调
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int resultValue = data.getIntExtra("pay_result_key", 0);
                    if (resultValue == 1) {
                        //切换tab
                        customBottomNavigationView.switchMagButton();
                    }
                }
            }
        }
    }
}
