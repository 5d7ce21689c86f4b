/*
 * Shows a magazine as a swipeable pager of pre-built canvas pages, with a page label that counts
 * from 1. initData reads the magazine from the data argument, then calls createAllAgazineInit to
 * build every page view and size the pager, and only after that installs the adapter, whose page
 * count is the size of that list. Each page wraps a reused canvas view in a freshly inflated
 * layout together with the page name. The label goes to the host MagazineInfoActivity's text view
 * when the fragment sits in that activity, and otherwise to the fragment's own.
 */
package com.norsalin.lxzz.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.MagazineInfoBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.MagazineInfoViewUtil;
import com.norsalin.lxzz.mvp.ui.activity.magazine.MagazineInfoActivity;
import com.norsalin.lxzz.mvp.ui.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class MagazineInfoPrvFragment extends BaseFragment {

    @BindView(R.id.mvp)
    MyViewPager mvp;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.tv_mag_pr_fragment_name)
    TextView nTv_mag_pr_fragment_name;

    private MagazineInfoBean mMagazineInfoBean;
    private List<RelativeLayout> mViews = new ArrayList<>();
    private MagazineInfoActivity mMagazineInfoActivity;
    private List<MagazineInfoBean.Pages> mPages;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_magazineinfo_pre, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments must hold a MagazineInfoBean under key data, and the bean is then used
        // with no null check.
        mMagazineInfoBean = (MagazineInfoBean) getArguments().getSerializable("data");
        if (getActivity() instanceof MagazineInfoActivity) {
            mMagazineInfoActivity = (MagazineInfoActivity) getActivity();
            mMagazineInfoActivity.tv_mag_pr_fragment_name.setText("第1页");
        } else {
            nTv_mag_pr_fragment_name.setText("第1页");
        }
        mPages = mMagazineInfoBean.getPages();
        // This must run before setAdapter, because getCount reads mViews and this call replaces it
        // with the built canvas list.
        createAllAgazineInit();
        mvp.setNoScroll(false);
        mvp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.magazineimg_prv, null);
                RelativeLayout mMagazineimg_prv_content_layout = view.findViewById(R.id.magazineimg_prv_content_layout);
                TextView tv = view.findViewById(R.id.tv);
                // Assumes the pages list has an entry for every canvas index.
                tv.setText(mMagazineInfoBean.getPages().get(position).getName());
                // A view can have only one parent, and the same canvas object is reused each time
                // its page is rebuilt, so it is detached from its old wrapper first; adding it
                // while still attached would throw IllegalStateException.
                if (mViews.get(position).getParent() != null)
                    ((ViewGroup) mViews.get(position).getParent()).removeView(mViews.get(position));//必须删除
                mMagazineimg_prv_content_layout.addView(mViews.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only the wrapper is removed; the canvas stays in mViews and is reattached by the
                // next instantiateItem for that position.
                container.removeView((View) object);//删除页卡
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        mvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (null != mMagazineInfoActivity && null != mPages) {
                    // Position is zero-based, so position 2 shows 第3页.
                    mMagazineInfoActivity.tv_mag_pr_fragment_name.setText("第" + (position + 1) + "页");
                } else {
                    nTv_mag_pr_fragment_name.setText("第" + (position + 1) + "页");
                }
            }
        });
        mvp.setCurrentItem(0);
    }

    /**
     * 创建所有画布并进行初始化
     */
    public void createAllAgazineInit() {
        MagazineInfoViewUtil magazineInfoViewUtil = new MagazineInfoViewUtil(getActivity(), mMagazineInfoBean, 1, null);
        //设置画布大小
        double[] temps = CommonlyUtil.countSize(mMagazineInfoBean.getWidth(), mMagazineInfoBean.getHeight());
        // The cast requires the pager's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mvp.getLayoutParams();
        // The size is truncated to int before scaling and again after. For example, 375.8 with a
        // coefficient of 1.5 gives 375 * 1.5 = 562.5, stored as 562.
        layoutParams.width = (int) ((int) temps[0] * magazineInfoViewUtil.mCoefficientNum);
        layoutParams.height = (int) ((int) temps[1] * magazineInfoViewUtil.mCoefficientNum);
        mvp.setLayoutParams(layoutParams);
        mViews = magazineInfoViewUtil.createCanvasView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }
}
