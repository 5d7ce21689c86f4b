/*
 * Shows a list of ad images in a swipeable pager, one image per page, with an optional horizontal
 * thumbnail strip and an "N/M" title. initData reads the intent extras and builds the thumbnail
 * adapter and an inline PagerAdapter over the same mData list. It then links the two: tapping a
 * thumbnail moves the pager, and every page change goes through selectPage. selectPage flags the
 * current item, refreshes the strip and rewrites the title. Because both adapters share mData, the
 * flags written by selectPage are what the thumbnails draw.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import com.norsalin.lxzz.mvp.ui.adapter.DefultPreviewImgAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-size image preview (MyImgUtil.goToSingImgInfoActivity). Extras "data" (the images),
 * "index" (first page) and "isShowTopBotm" (title bar and thumbnails shown). The preview does not
 * change the selection, so it returns no result.
 */
public class DefultPreviewImgActivity extends BaseActivity {

    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;
    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Shared by the pager and the thumbnail adapter and never null after initData; when "data" is
     * missing it is empty, so the pager has zero pages and no title is set.
     */
    private List<AdvertisementBean.Advertisers> mData;
    private DefultPreviewImgAdapter mDefultPreviewImgAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_defult_preview_img;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast is unchecked, so the extra must really hold a list of Advertisers or a later
        // element access fails.
        mData = (List<AdvertisementBean.Advertisers>) getIntent().getSerializableExtra("data");
        if (mData == null) mData = new ArrayList<>();
        int index = getIntent().getIntExtra("index", 0);
        // When the extra is false, the title bar and thumbnail strip are GONE, yet selectPage
        // still writes the title and scrolls the strip; only the pager is visible.
        if (getIntent().getBooleanExtra("isShowTopBotm", false)) {
            // Shown mode pushes the title bar down below the status bar.
            UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);
        } else {
            global_defult_top_layout.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        }
        mDefultPreviewImgAdapter = new DefultPreviewImgAdapter(mData);
        mDefultPreviewImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only moves the pager; the flags and title are then updated by the page-change
                // listener, so tapping the thumbnail of the current page changes nothing.
                vp.setCurrentItem(position);
            }
        });
        UiHelpUtil.settingAdapter(rv, this, mDefultPreviewImgAdapter, null, false, false, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new ImageView built on demand; FIT_CENTER keeps the whole image
                // visible at its aspect ratio.
                ImageView iv = new ImageView(DefultPreviewImgActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The stored image path is turned into a loadable address by imgUrlSplicingOne
                // before loading.
                MyImgUtil.loadNetImgPrice(DefultPreviewImgActivity.this, MyImgUtil.imgUrlSplicingOne(mData.get(position).getImage()), iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object returned by instantiateItem is the view itself, so it can be removed
                // directly, and isViewFromObject can compare identities.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // selectPage gives the same outcome when it runs twice for one position, so a start index
        // reported both here and by the explicit call below does no harm.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        // A negative or out-of-range index is ignored: for example, index 5 with 3 images leaves
        // the pager on page 0 with no thumbnail flagged and no title text.
        if (index >= 0 && index < mData.size()) {
            vp.setCurrentItem(index);
            // setCurrentItem(0) on a new pager reports no page change.
            selectPage(index);
        }
    }

    /**
     * The thumbnail of the shown page gets the border (nowPrvSelect); the title shows "N/M".
     */
    private void selectPage(int position) {
        // Clears every other flag so exactly one item is marked; position 2 of 4 marks only item 2
        // and sets the title to "3/4".
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setNowPrvSelect(i == position);
        }
        // A full refresh redraws both the old and the new flagged thumbnail.
        mDefultPreviewImgAdapter.notifyDataSetChanged();
        rv.scrollToPosition(position);
        global_defult_tv_title.setText((position + 1) + "/" + mData.size());
    }

    @OnClick({R.id.global_defult_black})
    void onClick(View view) {
        // A second tap in quick succession is ignored, so finish runs once.
        if (RepeatClickUtil.isFastDoubleClick()) return;
        finish();
    }
}
