/*
 * A bottom popup for picking a region on three levels, each level shown as a vertical list over a
 * list the caller supplies. Selection is kept in each item's own select flag, and every click
 * handler leaves at most one flag set per level. Picking a first-level item empties the two lower
 * lists in place and rebinds them. New lower-level data then comes in through upTwoData and
 * upThreadData, which swap the list and rebind. Confirm reads the flags back and reports only when
 * every non-empty level has a pick.
 */
package com.norsalin.lxzz.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.ConfigRegionBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.mvp.ui.adapter.CitrAdapter;

import java.util.List;

public class CitrSelectDialog extends BottomPopupView {
    Context mContext;
    /**
     * mOneCr must not be null, because the first-level click handler and confirm both iterate it
     * without a check; mTwoCr and mThreadCr are checked for null in confirm.
     */
    private List<ConfigRegionBean.Regions> mOneCr;
    private List<ConfigRegionBean.Regions> mTwoCr;
    private List<ConfigRegionBean.Regions> mThreadCr;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private RecyclerView rvOne;
    private RecyclerView rvTwo;
    private RecyclerView rvThread;
    private CitrAdapter mCitrOneAdapter;
    private CitrAdapter mCitrTwoAdapter;
    private CitrAdapter mCitrThreadAdapter;
    /**
     * When this is null, clicks still update selection, but confirm does nothing at all: no
     * dismiss and no toast.
     */
    private OnClickListener mOnClickListener;

    /**
     * Each item callback runs before that level's flags change, and oneClickOneItem also runs
     * before the two lower lists are cleared.
     */
    public interface OnClickListener {
        void onConfirm(ConfigRegionBean.Regions oneRegion,
                       ConfigRegionBean.Regions twoRegion,
                       ConfigRegionBean.Regions threadRegion);

        void onCancel();

        void oneClickOneItem(ConfigRegionBean.Regions regions);

        void onClickTwoItem(ConfigRegionBean.Regions regions);

        void onClickThreadItem(ConfigRegionBean.Regions regions);
    }


    /**
     * The lists are kept by reference, so the flags set here and the clears done by setTwoAdapter
     * and setThreadAdapter act on the caller's own list objects.
     */
    public CitrSelectDialog(Context activity,
                            List<ConfigRegionBean.Regions> mOneCr,
                            List<ConfigRegionBean.Regions> mTwoCr,
                            List<ConfigRegionBean.Regions> mThreadCr,
                            OnClickListener mOnClickListener) {
        super(activity);
        this.mContext = activity;
        this.mOnClickListener = mOnClickListener;
        this.mOneCr = mOneCr;
        this.mTwoCr = mTwoCr;
        this.mThreadCr = mThreadCr;
    }


    @Override
    protected void onCreate() {
        // The base class has inflated getImplLayoutId's layout by now, which the findViewById
        // calls depend on.
        super.onCreate();
        rvOne = findViewById(R.id.rv_one);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        rvOne = findViewById(R.id.rv_one);
        rvTwo = findViewById(R.id.rv_two);
        rvThread = findViewById(R.id.rv_thread);
        mCitrOneAdapter = new CitrAdapter(mOneCr);
        UiHelpUtil.settingAdapter(rvOne, getContext(), mCitrOneAdapter, null, false, false, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mCitrOneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ConfigRegionBean.Regions mRegions = mCitrOneAdapter.getItem(position);
                if (mOnClickListener != null) {
                    // A list passed to upTwoData or upThreadData from inside this callback is
                    // emptied by the clear that follows, so new lower-level data has to arrive
                    // after the handler returns.
                    mOnClickListener.oneClickOneItem(mRegions);
                }
                // Clears every first-level flag before setting the clicked one, so at most one
                // item stays selected; the two lower levels repeat this pattern.
                for (int i = 0; i < mOneCr.size(); i++) {
                    mOneCr.get(i).setSelect(false);
                }
                mRegions.setSelect(true);
                mCitrOneAdapter.notifyDataSetChanged();

                // A new first-level pick empties both lower lists, so lower picks made under the
                // old first-level item cannot reach confirm.
                setTwoAdapter(true);
                setThreadAdapter(true);
            }
        });
        // The first binding does not clear, so the lists shown are the ones the constructor
        // received, along with any flags already set in them.
        setTwoAdapter(false);
        setThreadAdapter(false);


        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only dismisses; the listener is not called.
                dismiss();
            }
        });

        // 确认
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfigRegionBean.Regions mOneRe = null;
                ConfigRegionBean.Regions mTwo = null;
                ConfigRegionBean.Regions mThread = null;
                // If more than one flag were set, the scan would keep the last one found.
                for (int i = 0; i < mOneCr.size(); i++) {
                    if (mOneCr.get(i).isSelect()) {
                        mOneRe = mOneCr.get(i);
                    }
                }
                if (mTwoCr != null) {
                    for (int i = 0; i < mTwoCr.size(); i++) {
                        if (mTwoCr.get(i).isSelect()) {
                            mTwo = mTwoCr.get(i);
                        }
                    }
                }
                if (mThreadCr != null) {
                    for (int i = 0; i < mThreadCr.size(); i++) {
                        if (mThreadCr.get(i).isSelect()) {
                            mThread = mThreadCr.get(i);
                        }
                    }
                }

                // 检查是否选完
                // A level with an empty list has nothing to pick, so it doesn't block confirm.
                boolean sync = mOneRe != null;
                // Example: level one picked, mTwoCr empty, and mThreadCr with 3 items and none
                // selected gives sync false and the toast. With mThreadCr also empty, sync stays
                // true and onConfirm receives null for levels two and three.
                if (mTwo == null && mTwoCr != null) {
                    if (mTwoCr.size() > 0) {
                        sync = false;
                    }
                }
                if (mThread == null && mThreadCr != null) {
                    if (mThreadCr.size() > 0) {
                        sync = false;
                    }
                }
                if (mOnClickListener != null) {
                    if (sync) {
                        // Dismisses before delivering the result.
                        dismiss();
                        mOnClickListener.onConfirm(mOneRe, mTwo, mThread);
                    } else {
                        // 没选完
                        CommonlyUtil.shoToast(mContext, "请选择完成!");
                    }
                }
            }
        });
    }

    /**
     * 刷新区域
     */
    private void setTwoAdapter(boolean clear) {
        // Each call builds a fresh adapter and listener instead of updating the old one; clear
        // empties the current list object before it is bound.
        if (clear) {
            if (mTwoCr != null) {
                mTwoCr.clear();
            }
        }
        mCitrTwoAdapter = new CitrAdapter(mTwoCr);
        UiHelpUtil.settingAdapter(rvTwo, getContext(), mCitrTwoAdapter, null, false, false, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mCitrTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ConfigRegionBean.Regions mRegions = mCitrTwoAdapter.getItem(position);
                if (mOnClickListener != null) {
                    mOnClickListener.onClickTwoItem(mRegions);
                }
                // mTwoCr is read when the click happens, so after upTwoData it refers to the
                // newest list.
                for (int i = 0; i < mTwoCr.size(); i++) {
                    mTwoCr.get(i).setSelect(false);
                }
                mRegions.setSelect(true);
                mCitrTwoAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 刷新城市
     */
    private void setThreadAdapter(boolean clear) {
        if (clear) {
            if (mThreadCr != null) {
                mThreadCr.clear();
            }
        }
        mCitrThreadAdapter = new CitrAdapter(mThreadCr);
        UiHelpUtil.settingAdapter(rvThread, getContext(), mCitrThreadAdapter, null, false, false, new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mCitrThreadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ConfigRegionBean.Regions mRegions = mCitrThreadAdapter.getItem(position);
                if (mOnClickListener != null) {
                    mOnClickListener.onClickThreadItem(mRegions);
                }
                for (int i = 0; i < mThreadCr.size(); i++) {
                    mThreadCr.get(i).setSelect(false);
                }
                mRegions.setSelect(true);
                mCitrThreadAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 刷新区域
     */
    public void upTwoData(List<ConfigRegionBean.Regions> mTwoCr) {
        // The new list replaces the reference and is not copied; it is bound without clearing, so
        // it is shown exactly as given.
        this.mTwoCr = mTwoCr;
        setTwoAdapter(false);

    }

    /**
     * 刷新城市
     */
    public void upThreadData(List<ConfigRegionBean.Regions> mThreadCr) {
        // Like upTwoData: the reference is swapped and the list is rebound without clearing.
        this.mThreadCr = mThreadCr;
        setThreadAdapter(false);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_citrselect;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }
}
