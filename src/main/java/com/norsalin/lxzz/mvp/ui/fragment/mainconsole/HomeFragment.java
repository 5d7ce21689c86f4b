/*
 * Shows a home list in a pull-to-refresh RecyclerView, with a city label, a top banner image, a
 * search entry and a customer service dial button. The host activity pushes input through setData:
 * a location object is stored and passed to setLocation, which starts the first list request,
 * while the refresh tag string (like a MagUpdEventBus event) calls autoRefresh. The presenter
 * answers through homeListData, which replaces the list and adapter, homeListDataMore, which
 * appends a page, and finishSrm, which stops both spinners. initData must run before any refresh,
 * since onRefresh uses the host activity it caches.
 */
package com.norsalin.lxzz.mvp.ui.fragment.mainconsole;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.HomeBean;
import com.norsalin.lxzz.app.http.bean.MagUpdEventBus;
import com.norsalin.lxzz.app.single.ConfigInfoUtil;
import com.norsalin.lxzz.app.single.LocationUtil;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerHomeComponent;
import com.norsalin.lxzz.mvp.contract.HomeContract;
import com.norsalin.lxzz.mvp.presenter.HomePresenter;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.globals.DefultSearchActivity;
import com.norsalin.lxzz.mvp.ui.adapter.HomeAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter>
        implements HomeContract.View, OnLoadMoreListener, OnRefreshListener
{
    private HomeAdapter mHomeAdapter;
    private MainActivity mMainActivity;
    /**
     * The same list object handed to the HomeAdapter in homeListData, so homeListDataMore can
     * append to it in place and then notify the adapter.
     */
    private List<HomeBean.ListData> mHomeBean;
    /**
     * Becomes true after the first full list loaded with a fix arrives. From then on setLocation no
     * longer requests the list, so later location updates do not reset it.
     */
    private boolean mIsInitData;
    /**
     * Last fix received through setData; stays null until a location arrives, and homeListData
     * reads it to decide whether mIsInitData becomes true.
     */
    private AMapLocation mLocation;

    @BindView(R.id.lin_title_layout)
    LinearLayout lin_title_layout;

    @BindView(R.id.srfl)
    public SmartRefreshLayout srfl;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.iv_top_img)
    ImageView iv_top_img;

    @BindView(R.id.tv_location)
    TextView tv_location;

    public static HomeFragment newInstance()
    {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent)
    {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        // Cast without a check, so hosting this fragment in any other activity throws
        // ClassCastException here.
        mMainActivity = (MainActivity)getActivity();

        UiHelpUtil.setViewMarginTopStateBar(getActivity(), lin_title_layout);

        srfl.setOnLoadMoreListener(this);
        srfl.setOnRefreshListener(this);
    }

    @Override
    public void setData(@Nullable Object data)
    {
        // Null input and any object other than a location or the refresh tag string are ignored.
        if (data != null)
        {
            if (data instanceof AMapLocation)
            {
                mLocation = (AMapLocation)data;
                // The fix is stored before the call, so even if setLocation cannot act yet, a
                // later call still has it.
                setLocation();
            }
            else if (data instanceof String && data.equals(MainActivity.REFRESH_FRAGMENT_TAG))
            {
                if (srfl != null)
                {
                    // autoRefresh drives the layout into refreshing state, which reaches onRefresh
                    // and reloads the first page.
                    srfl.autoRefresh();
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message)
    {

    }

    public void setLocation()
    {
        // The view or presenter may not be ready when the first fix arrives; then nothing is
        // requested and mLocation waits for a later call. Once mIsInitData is true, new fixes
        // neither update the label nor reload the list.
        if (mLocation != null && !mIsInitData && tv_location != null && mPresenter != null)
        {
            tv_location.setText(mLocation.getCity());

            mPresenter.requestHomeList();
        }
    }

    @OnClick({R.id.lin_location_layout, R.id.lin_search_layout, R.id.iv_customer_service})
    void onClick(View v)
    {
        // Rapid repeated taps are dropped before any branch runs.
        if (RepeatClickUtil.isFastDoubleClick())
        {
            return;
        }

        switch (v.getId())
        {
            case R.id.lin_location_layout:
                break;

            case R.id.lin_search_layout:
                Intent defultSearActivity = new Intent(getActivity(), DefultSearchActivity.class);
                // MagazineFragment opens the same activity with 1 under the same key.
                defultSearActivity.putExtra("tag", 0);
                startActivity(defultSearActivity);
                break;

            case R.id.iv_customer_service:

                // Dials only when the config is loaded and its client phone is non-empty;
                // otherwise the tap does nothing.
                if (ConfigInfoUtil.getInstance().getmSysConfigVO() != null)
                {
                    if (VerificationUtil.checkStringIsNotEmpty(ConfigInfoUtil.getInstance().getmSysConfigVO().getClientPhone()))
                    {
                        PhoneUtils.dial(ConfigInfoUtil.getInstance().getmSysConfigVO().getClientPhone());
                    }
                }
                break;
        }
    }

    @Override
    public void homeListData(List<HomeBean.ListData> data)
    {
        // The banner is reloaded on every full list, so a config that arrives later still shows up
        // on the next refresh.
        setImageData();

        mHomeBean = data;
        // If this list came from a pull-to-refresh before any fix, the flag stays false, so the
        // first fix still triggers a request through setLocation.
        mIsInitData = mLocation != null;
        // Each full load builds a new adapter instead of updating the old one, discarding any
        // pages appended earlier.
        mHomeAdapter = new HomeAdapter(data);
        UiHelpUtil.settingAdapter(rv, getContext(), mHomeAdapter, null, true, false, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The label is taken from LocationUtil here, not from mLocation, so it can differ from the
        // city setLocation wrote.
        tv_location.setText(LocationUtil.getInsance().getCitry());
    }

    @Override
    public void finishSrm()
    {
        if (srfl != null)
        {
            // Both spinners are stopped on every call, whichever one was running.
            srfl.finishLoadMore();
            srfl.finishRefresh();
        }
    }

    @Override
    public void homeListDataMore(List<HomeBean.ListData> data)
    {
        // A page arriving before any full list has nowhere to go and is dropped, though the
        // adapter check below still runs.
        if (mHomeBean != null)
        {
            mHomeBean.addAll(data);
        }

        if (mHomeAdapter != null)
        {
            mHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        // With no adapter there is no first page to extend, so the spinner is closed at once
        // instead of waiting for finishSrm.
        if (mHomeAdapter != null)
        {
            mPresenter.requestMoreHomeList();
        }
        else
        {
            srfl.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        // mMainActivity is set in initData, so a refresh before that point would throw.
        mMainActivity.mPublicCommonlyPresenter.assumeRole();
        // The reload answers through homeListData, which replaces the list and adapter.
        mPresenter.requestHomeList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MagUpdEventBus event)
    {
        // Any non-null event triggers the same autoRefresh path as the refresh tag in setData;
        // srfl is null after the views are unbound.
        if (event != null)
        {
            if (srfl != null)
            {
                srfl.autoRefresh();
            }
        }

    }

    public void setImageData()
    {
        // Without loaded config the banner keeps whatever it showed before; the URL is built by
        // imgUrlSplicingOne from the home URL.
        if (ConfigInfoUtil.getInstance().getmSysConfigVO() != null)
        {
            MyImgUtil.loadNetImgPrice(getContext(), MyImgUtil.imgUrlSplicingOne(ConfigInfoUtil.getInstance().getmSysConfigVO().getHomeUrl()), iv_top_img);
        }
    }
}
