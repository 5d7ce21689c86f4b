/*
 * Shows magazines in a three-column grid with pull to refresh and paging, under a shared header
 * whose right icon opens search. Unlike HomeFragment, it requests the first page itself in
 * initData and accepts only the refresh tag through setData. The presenter answers through
 * dataSuccess, which replaces the list and adapter, dataMoreSuccess, which appends a page to the
 * same list, and finishStr, which stops both spinners. The refresh tag and a MagUpdEventBus event
 * both reach onRefresh through autoRefresh.
 */
package com.norsalin.lxzz.mvp.ui.fragment.mainconsole;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.MagUpdEventBus;
import com.norsalin.lxzz.app.http.bean.MagazineListBean;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.di.component.DaggerMagazineComponent;
import com.norsalin.lxzz.mvp.contract.MagazineContract;
import com.norsalin.lxzz.mvp.presenter.MagazinePresenter;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.globals.DefultSearchActivity;
import com.norsalin.lxzz.mvp.ui.adapter.MyMagazineAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MagazineFragment extends BaseFragment<MagazinePresenter>
        implements MagazineContract.View, OnRefreshListener, OnLoadMoreListener
{
    /**
     * The same list object given to MyMagazineAdapter, so dataMoreSuccess can append in place and
     * then notify the adapter.
     */
    private List<MagazineListBean.MagazineList> mData;
    private MyMagazineAdapter mMyMagazineAdapter;

    @BindView(R.id.srfl)
    SmartRefreshLayout srfl;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.global_defult_black)
    ImageView global_defult_black;

    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;

    @BindView(R.id.global_defult_right_icon)
    ImageView global_defult_right_icon;

    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;

    public static MagazineFragment newInstance()
    {
        return new MagazineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent)
    {
        DaggerMagazineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_magazine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        // Adapts the shared header for this tab: hides its global_defult_black image, offsets it
        // below the status bar, and sets the title and the search icon on the right.
        global_defult_black.setVisibility(View.GONE);
        UiHelpUtil.setViewMarginTopStateBar(getActivity(), global_defult_top_layout);
        global_defult_tv_title.setText("杂志");
        global_defult_right_icon.setImageResource(R.drawable.zhazhi_sousuo_icon);

        // The first page is requested before the listeners are attached; it comes back through
        // dataSuccess.
        mPresenter.magazineList();
        srfl.setOnRefreshListener(this);
        srfl.setOnLoadMoreListener(this);
    }

    @Override
    public void setData(@Nullable Object data)
    {
        if (data != null)
        {
            // Null input, other strings and any other objects are ignored.
            if (data instanceof String && data.equals(MainActivity.REFRESH_FRAGMENT_TAG))
            {
                if (srfl != null)
                {
                    srfl.autoRefresh();
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message)
    {

    }

    @OnClick({R.id.global_defult_right_icon})
    void onClick(View v)
    {
        if (RepeatClickUtil.isFastDoubleClick())
        {
            return;
        }

        switch (v.getId())
        {
            case R.id.global_defult_right_icon:
                Intent defultSearchActivity = new Intent(getActivity(), DefultSearchActivity.class);
                // HomeFragment opens the same activity with 0 under this key.
                defultSearchActivity.putExtra("tag", 1);
                startActivity(defultSearchActivity);
                break;
        }
    }

    @Override
    public void finishStr()
    {
        if (srfl != null)
        {
            // Both spinners are stopped on every call, whichever one was running.
            srfl.finishLoadMore();
            srfl.finishRefresh();
        }
    }

    @Override
    public void dataSuccess(List<MagazineListBean.MagazineList> magazineLists)
    {
        mData = magazineLists;

        mMyMagazineAdapter = new MyMagazineAdapter(magazineLists);
        // Every full load builds a new adapter with an empty-state view, laid out three items per
        // row; pages appended earlier are discarded.
        UiHelpUtil.settingAdapter(rv, getContext(), mMyMagazineAdapter, UiHelpUtil.createCommAdapterEmptyView(getContext(), R.drawable.kongjiemianicon, "暂无杂志"), false, false, new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void dataMoreSuccess(List<MagazineListBean.MagazineList> magazineLists)
    {
        // A page arriving before the first full list is dropped.
        if (mData != null)
        {
            mData.addAll(magazineLists);
        }
        if (mMyMagazineAdapter != null)
        {
            mMyMagazineAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        mPresenter.magazineList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        // mData and the adapter are set together in dataSuccess, so this gate matches
        // HomeFragment's check on the adapter; without a first page the spinner is closed at once.
        if (mData != null)
        {
            mPresenter.magazineMoreList();
        }
        else
        {
            srfl.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MagUpdEventBus event)
    {
        // Any non-null event triggers autoRefresh, which reaches onRefresh and reloads the first
        // page; srfl is null after the views are unbound.
        if (event != null)
        {
            if (srfl != null)
            {
                srfl.autoRefresh();
            }
        }

    }
}
