package com.norsalin.lxzz.mvp.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.MagazineInfoBean;
import com.norsalin.lxzz.app.http.bean.ShardBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.WxPaydUtil;
import com.norsalin.lxzz.app.utils.WxShardUtil;
import com.norsalin.lxzz.mvp.ui.adapter.ShardAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a bottom popup with a grid of three share targets for a magazine. onCreate builds the
 * ShardBean list, where each type picks an action, and hands it to ShardAdapter. A tap reads the
 * share title, content and link from mMagazineInfoBean at click time. Types 0 and 1 call
 * WxShardUtil.shardWeb with true or false, but only after WxPaydUtil reports the required app as
 * installed and supported. Type 2 copies the link to the clipboard. No share action dismisses the
 * popup; only the cancel button does.
 */
public class ShardBottomDialog extends BottomPopupView {
    public MagazineInfoBean mMagazineInfoBean;
    private Activity mContext;
    private Button btn_cancel;//返回
    private RecyclerView rv;
    private Bitmap mOneBitmap;

    public ShardBottomDialog(@NonNull Activity context, MagazineInfoBean magazineInfoBean, Bitmap oneBitmap) {
        super(context);
        mContext = context;
        mMagazineInfoBean = magazineInfoBean;
        mOneBitmap = oneBitmap;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btn_cancel = findViewById(R.id.btn_cancel);
        rv = findViewById(R.id.rv);
        // The list is rebuilt on each onCreate, and the fields it fills are declared further down.
        mShardBeanArr = new ArrayList<>();
        //0-微信 1-朋友圈 2-复制链接
        mShardBeanArr.add(new ShardBean(R.drawable.shard_weixn, 0));
        mShardBeanArr.add(new ShardBean(R.drawable.shard_wxpyq, 1));
        mShardBeanArr.add(new ShardBean(R.drawable.shard_lianjie, 2));

        mShardAdapter = new ShardAdapter(mShardBeanArr);
        mShardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    // Read on every tap, so the bean's current share values are used rather than
                    // values captured when the popup was built.
                    String title = mMagazineInfoBean.getShareTitle();
                    String content = mMagazineInfoBean.getShareContent();
                    String url = mMagazineInfoBean.getShareUrl();
                    // Switches on the bean type rather than the position, so reordering the list
                    // keeps each icon tied to its action.
                    switch (mShardBeanArr.get(position).getType()) {
                        case 0:
                            if (WxPaydUtil.getInstance(mContext).isWxAppInstalledAndSupported()) {
                                // The boolean argument is the only difference between types 0 and
                                // 1.
                                WxShardUtil.getInstance(mContext).shardWeb(true, title, content, url);
                            } else {
                                CommonlyUtil.shoToast(mContext, "请先安装微信!");
                            }
                            break;
                        case 1:
                            // Repeats the install check from type 0 so that each type toasts on
                            // its own when the app is missing.
                            if (WxPaydUtil.getInstance(mContext).isWxAppInstalledAndSupported()) {
                                WxShardUtil.getInstance(mContext).shardWeb(false, title, content, url);
                            } else {
                                CommonlyUtil.shoToast(mContext, "请先安装微信!");
                            }
                            break;
                        case 2:
                            // Copying needs no installed app, so it skips the install check.
                            CommonlyUtil.copyContent(mContext, url);
                            break;
                    }
                }
            }
        });

        // Uses a five-column vertical grid, so the three items fill the first row and leave two
        // empty cells.
        UiHelpUtil.settingAdapter(rv, getContext(), mShardAdapter, null, false, false, new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel has no fast-click gate; it simply closes the popup.
                dismiss();
            }
        });
    }

    /**
     * Both fields are null until onCreate assigns them.
     */
    private ShardAdapter mShardAdapter;
    private List<ShardBean> mShardBeanArr;


    @Override
    protected int getMaxHeight() {
        // Limits the popup to 85% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shard_bottom;
    }

}
