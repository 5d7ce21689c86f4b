/*
 * Shows the settings screen as a vertical list of seven text rows and routes each tap by the row's
 * text. initData adjusts and titles the top bar, then initSettAdapter builds the row list and
 * adapter, attaches the item-click handler and hands both to the RecyclerView. Most rows open
 * another activity. Clearing the cache and logging out first ask for confirmation in an XPopup
 * dialog. The back button closes the screen through onClick.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.constant.LogOutEventBus;
import com.norsalin.lxzz.app.http.bean.SettingPageModel;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.DataCleanManager;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.di.component.DaggerSettingComponent;
import com.norsalin.lxzz.mvp.contract.SettingContract;
import com.norsalin.lxzz.mvp.presenter.SettingPresenter;
import com.norsalin.lxzz.mvp.ui.activity.address.AddressListActivity;
import com.norsalin.lxzz.mvp.ui.adapter.SettingAdapter;
import com.norsalin.lxzz.mvp.ui.dialog.DefultCenterConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    /**
     * Each label is both the text shown on a row and the switch key in the click handler, so
     * editing one changes display and dispatch together; labels must stay distinct, since
     * duplicate constants would not compile as switch cases.
     */
    public static final String EXIT_MY_INFO_TXT ="编辑个人资料";
    public static final String ROOT_AND_SCE_TXT ="账户与安全";
    public static final String NOTFT_SETTING_TXT ="通知设置";
    public static final String ADDRESS_MANAGER_TXT ="地址管理";
    public static final String CLEAN_CASER_TXT ="清除缓存";
    public static final String ABOUT_TXT ="关于我们";
    public static final String LOGIN_OUT_TXT ="退出登录";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;
    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;
    /**菜单适配器*/
    private SettingAdapter mSettingAdapter;
    /**菜单适配器列表*/
    private List<SettingPageModel> mSettingModelArr;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds this screen's component from the app-wide one, with this activity as the
        // view, and injects this activity's dependencies.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain rv, the title, the top bar and the back button, because
        // the binding class requires each of them.
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UiHelpUtil.setViewMarginTopStateBar(this,global_defult_top_layout);
        global_defult_tv_title.setText("设置");
        initSettAdapter();

    }
    /**
     * Each call makes a new list and a new adapter and attaches them to rv, so running it again
     * replaces the adapter rather than adding rows to the old one; the add order sets row order,
     * position 0 to 6.
     */
    private void initSettAdapter(){

        mSettingModelArr =new ArrayList<>();
        mSettingModelArr.add(new SettingPageModel(EXIT_MY_INFO_TXT));
        mSettingModelArr.add(new SettingPageModel(ROOT_AND_SCE_TXT));
        mSettingModelArr.add(new SettingPageModel(NOTFT_SETTING_TXT));
        mSettingModelArr.add(new SettingPageModel(ADDRESS_MANAGER_TXT));
        mSettingModelArr.add(new SettingPageModel(CLEAN_CASER_TXT));
        mSettingModelArr.add(new SettingPageModel(ABOUT_TXT));
        mSettingModelArr.add(new SettingPageModel(LOGIN_OUT_TXT));
        mSettingAdapter =new SettingAdapter(mSettingModelArr);
        mSettingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap that RepeatClickUtil reports as a fast double click is ignored.
                if (RepeatClickUtil.isFastDoubleClick()){return;}
                // Looks up the tapped row by position in mSettingModelArr, the same list the
                // adapter was given, and switches on its text; e.g. position 4 holds
                // CLEAN_CASER_TXT and opens the cache dialog.
                switch (mSettingModelArr.get(position).getTxt()){
                    case EXIT_MY_INFO_TXT://个人信息
                        startActivity(new Intent(SettingActivity.this, MyInfoPageActivity.class));
                     break;
                    case ROOT_AND_SCE_TXT://账户与安全
                        startActivity(new Intent(getActivity(), AccountSecurityctivity.class));
                        break;
                    case NOTFT_SETTING_TXT://通知设置
                        Intent  notft =new Intent(getActivity(), NodfSettingActivity.class);
                        startActivity(notft);
                        break;
                    case ADDRESS_MANAGER_TXT://地址管理
                        startActivity(new Intent(SettingActivity.this, AddressListActivity.class));
                        break;
                    case CLEAN_CASER_TXT://清除缓存
                        // Nothing is cleared until the user confirms; cancelling leaves everything
                        // as it was.
                        new XPopup.Builder(SettingActivity.this)
                                .asCustom(new DefultCenterConfirmDialog(SettingActivity.this,
                                        "缓存是使用过程中产生的临时数据，清理缓存不会影响APP的正常使用。",
                                        "取消", "确定", "", false,
                                        new DefultCenterConfirmDialog.OnClickListener() {
                                            @Override
                                            public void onConfirm() {
                                                //确定
                                                DataCleanManager.clearAllCache(SettingActivity.this);
                                                // The rebuilt menu has the same seven labels, so the
                                                // list looks unchanged after clearing.
                                                initSettAdapter();
                                                CommonlyUtil.shoToast(SettingActivity.this, "清理成功");

                                            }
                                            @Override
                                            public void onCancel() {
                                                //取消
                                            }
                                        })).show();
                        break;
                    case ABOUT_TXT://关于
                        startActivity(new Intent(SettingActivity.this,AboutActivity.class));
                        break;
                    case LOGIN_OUT_TXT://退出登录
                        // Uses the same kind of confirm dialog as cache clearing, and again only
                        // onConfirm acts.
                        new XPopup.Builder(SettingActivity.this)
                                .asCustom(new DefultCenterConfirmDialog(SettingActivity.this,
                                        "确定要退出登录？",
                                        "取消", "确定", "", false,
                                        new DefultCenterConfirmDialog.OnClickListener() {
                                            @Override
                                            public void onConfirm() {
                                                //确定
                                                EventBus.getDefault().post(new LogOutEventBus(false));
                                            }
                                            @Override
                                            public void onCancel() {
                                                //取消
                                            }
                                        })).show();
                        break;
                    default:
                        break;
                }
            }
        });
        // Attaches the adapter to rv with a vertical, non-reversed LinearLayoutManager; the other
        // arguments are passed as null and false.
        UiHelpUtil.settingAdapter(rv,  this, mSettingAdapter, null, false, false,
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @OnClick({R.id.global_defult_black})
    void onClick(View view) {
        // Same fast-double-click guard as the list rows; the binding class also debounces clicks
        // before they reach this method.
        if(RepeatClickUtil.isFastDoubleClick()){return;}
        switch (view.getId()) {
            case R.id.global_defult_black:
            finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
