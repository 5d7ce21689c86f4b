/*
 * Lets the user pick up to maxNum ads from a three-column grid loaded by the presenter; each pick
 * carries a number in nowPosition. initData reads the extras and requests the list.
 * mageazineSuccess restores earlier picks by id and builds the adapter, which reads maxNum and can
 * count picks through totalNumber. tv_random asks the presenter for random picks, which rdomAdv
 * applies, and "确定" returns the picks sorted by number. The selection flags live on the item
 * objects in mData, which the adapter shares.
 */
package com.norsalin.lxzz.mvp.ui.activity.magazine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.AdvertisementBean;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.di.component.DaggerAdvertisementComponent;
import com.norsalin.lxzz.mvp.contract.AdvertisementContract;
import com.norsalin.lxzz.mvp.presenter.AdvertisementPresenter;
import com.norsalin.lxzz.mvp.ui.adapter.AdvertisementAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 插入广告。 Extras "maxNum" (ads allowed) and "data" (current selections). "确定" returns
 * RESULT_OK with "data" = the selected ads in selection order (MagazineInfoPresenter.advertisementLogic).
 */
public class AdvertisementActivity extends BaseActivity<AdvertisementPresenter> implements AdvertisementContract.View {

    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;
    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;
    @BindView(R.id.global_defult_right_preview)
    TextView global_defult_right_preview;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Read by AdvertisementAdapter as the selection cap.
     */
    public int maxNum;
    /**
     * Used only to mark items when the list arrives; null when "data" was not passed.
     */
    private List<AdvertisementBean.Advertisers> mSelects;
    /**
     * Null until the list loads; this also tells onClick whether there is anything to confirm or
     * randomize.
     */
    private List<AdvertisementBean.Advertisers> mData;
    private AdvertisementAdapter mAdvertisementAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAdvertisementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_advertisement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);
        global_defult_tv_title.setText("插入广告");
        global_defult_right_preview.setText("确定");
        // With the default 0, rdomAdv selects nothing.
        maxNum = getIntent().getIntExtra("maxNum", 0);
        mSelects = (List<AdvertisementBean.Advertisers>) getIntent().getSerializableExtra("data");
        mPresenter.requestAdvertisement();
    }

    /**
     * 已选数量
     */
    public int totalNumber() {
        // Recounts the flags on each call; for example, 2 flagged items out of 10 give 2, and 0
        // before the list loads.
        int total = 0;
        if (mData != null) {
            for (AdvertisementBean.Advertisers advertisers : mData) {
                if (advertisers.isSelect()) total++;
            }
        }
        return total;
    }

    @OnClick({R.id.global_defult_black, R.id.global_defult_right_preview, R.id.tv_random})
    void onClick(View view) {
        if (RepeatClickUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.global_defult_black:
                finish();
                break;
            case R.id.global_defult_right_preview://确定
                // Before the list has loaded nothing changes, so no result is returned.
                if (mData != null) {
                    // Only flagged items are returned, so confirming with none flagged returns an
                    // empty list rather than no result.
                    List<AdvertisementBean.Advertisers> selects = new ArrayList<>();
                    for (AdvertisementBean.Advertisers advertisers : mData) {
                        if (advertisers.isSelect()) selects.add(advertisers);
                    }
                    // Pages are inserted in list order, so the order follows the shown numbers.
                    Collections.sort(selects, (a, b) -> a.getNowPosition() - b.getNowPosition());
                    Intent intent = new Intent();
                    // The cast only picks the Serializable overload of putExtra; the ArrayList is
                    // serializable.
                    intent.putExtra("data", (Serializable) selects);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.tv_random://随机选择
                if (mData != null) {
                    // Random picks arrive later through rdomAdv.
                    mPresenter.requestRandomAdvertisement();
                }
                break;
        }
    }

    @Override
    public void mageazineSuccess(List<AdvertisementBean.Advertisers> mageazine) {
        // A null response is treated as an empty list, so mData becomes non-null and confirming is
        // enabled.
        mData = mageazine != null ? mageazine : new ArrayList<>();
        // The current selections keep their numbers.
        if (mSelects != null) {
            for (AdvertisementBean.Advertisers advertisers : mData) {
                for (AdvertisementBean.Advertisers select : mSelects) {
                    // Matched by id, because the passed selections are different objects from the
                    // loaded list.
                    if (advertisers.getId() == select.getId()) {
                        advertisers.setSelect(true);
                        advertisers.setNowPosition(select.getNowPosition());
                    }
                }
            }
        }
        mAdvertisementAdapter = new AdvertisementAdapter(mData, this);
        mAdvertisementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (RepeatClickUtil.isFastDoubleClick()) return;
                // Full-size preview; it does not change the selection, so 112 is not handled.
                MyImgUtil.goToSingImgInfoActivity(AdvertisementActivity.this, position, mData, true);
            }
        });
        // The empty view "暂无广告" appears when the loaded list is empty.
        UiHelpUtil.settingAdapter(rv, this, mAdvertisementAdapter, UiHelpUtil.createCommAdapterEmptyView(this, R.drawable.kongjiemianicon, "暂无广告"), false, false, new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void rdomAdv(List<AdvertisementBean.Advertisers> mageazine) {
        // Replaces the selection with the random picks found in the list, numbered 1..n up to maxNum.
        if (mData == null || mageazine == null) return;
        // Every earlier pick is cleared first, so the random result replaces the selection instead
        // of adding to it.
        for (AdvertisementBean.Advertisers advertisers : mData) {
            advertisers.setSelect(false);
            advertisers.setNowPosition(0);
        }
        int number = 0;
        for (AdvertisementBean.Advertisers random : mageazine) {
            for (AdvertisementBean.Advertisers advertisers : mData) {
                // For example, with maxNum 2 and random ids 7, 3, 9 all in the list, 7 gets 1, 3
                // gets 2 and 9 is skipped. A random id not in the list uses up no number. The
                // isSelect check keeps an id repeated in the random list from being numbered
                // twice.
                if (number < maxNum && !advertisers.isSelect() && advertisers.getId() == random.getId()) {
                    advertisers.setSelect(true);
                    advertisers.setNowPosition(++number);
                }
            }
        }
        // One full refresh redraws all cleared and new picks together.
        mAdvertisementAdapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {

    }
}
