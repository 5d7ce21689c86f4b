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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NotificationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.MessageListBean;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerMessageComponent;
import com.norsalin.lxzz.mvp.contract.MessageContract;
import com.norsalin.lxzz.mvp.presenter.MessagePresenter;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.MessagePageActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.NodfSettingActivity;
import com.norsalin.lxzz.mvp.ui.adapter.MessageAdapter;

import java.util.List;

/**
 * 消息界面
 */
public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View {

    /**
     * This tip bar is shown or hidden by requestData() each time the list is requested, so closing
     * it by hand lasts only until the next request.
     */
    @BindView(R.id.rel_top_tip_layout)
    RelativeLayout rel_top_tip_layout;//通知权限提示布局
    @BindView(R.id.global_defult_black)
    ImageView global_defult_black;//通用返回键
    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;//通用标题
    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;
    @BindView(R.id.global_defult_right_preview)
    TextView global_defult_right_preview;
    @BindView(R.id.rv)
    RecyclerView rv;

    private MessageAdapter mMessageAdapter;
    private MainActivity mMainActivity;
    /**
     * Stays null until the first messageListSuccess callback, and may be set to null again by that
     * callback; the "mark all read" click is ignored while it is null.
     */
    private List<MessageListBean> mData;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The host must be a MainActivity; the cast throws ClassCastException for any other host,
        // and the bottom-dot update depends on it.
        mMainActivity = (MainActivity) getActivity();
        global_defult_black.setVisibility(View.GONE);
        UiHelpUtil.setViewMarginTopStateBar(getActivity(), global_defult_top_layout);
        global_defult_tv_title.setText("消息");
        global_defult_right_preview.setText("全部已读");
        // onStart also calls requestData(), so on first display the list is requested twice.
        requestData();
    }

    @OnClick({R.id.global_defult_right_preview, R.id.iv_close_tip, R.id.tv_open})
    void onClick(View v) {
        // Clicks the util reports as too quick are dropped before any branch runs. The view
        // binding adds its own debounce on top of this.
        if (RepeatClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.global_defult_right_preview:
                // An empty type and flag false mark every type as read, and cleanMessageAll then
                // only reloads the list without opening a page.
                if (mData != null)
                    mPresenter.requestAllMessageList("", false);
                break;
            case R.id.tv_open:
                // When the user comes back from the settings screen, onStart re-runs
                // requestData(), which re-checks the switch and hides the tip if notifications are
                // now on.
                startActivity(new Intent(getActivity(), NodfSettingActivity.class));
                break;
            case R.id.iv_close_tip:
                rel_top_tip_layout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 消息列表数据 回调
     */
    @Override
    public void messageListSuccess(List<MessageListBean> mData) {
        // Stored before the scan, so the list handed to updData() is always the latest callback's
        // list, even when it is null.
        this.mData = mData;
        boolean mUnreadNumFlag = false;
        // A null list counts as "no unread", so the bottom dot is cleared.
        if (mData != null) {
            for (int i = 0; i < this.mData.size(); i++) {
                // One item with unreadNum > 0 is enough to show the dot. The loop keeps going, but
                // the flag can only turn true.
                if (this.mData.get(i).getUnreadNum() > 0)
                    mUnreadNumFlag = true;
            }
        }
        //告诉 主页面 是否有未读消息,展示底部红点
        mMainActivity.customBottomNavigationView.setMessageDotNumber(mUnreadNumFlag);
        // A new adapter and click listener are built on every callback rather than updating the
        // old one.
        updData();
    }

    /**
     * 标记已读后刷新列表，flag 为 true 时跳转到对应类型的消息页
     *
     * @param type 类型
     */
    @Override
    public void cleanMessageAll(String type, boolean flag) {
        // The list is reloaded on every call, even when no page is opened.
        requestData();

        // Navigation happens only for a per-item click (flag true) with a non-empty type.
        if (flag && VerificationUtil.checkStringIsNotEmpty(type)) {//跳转
            Intent mIntent = new Intent(getContext(), MessagePageActivity.class);
            // type must be numeric text; Integer.parseInt throws NumberFormatException otherwise.
            // Example: type "2" puts int extra 2 under "type".
            mIntent.putExtra("type", Integer.parseInt(type));
            startActivity(mIntent);
        }
    }


    /**
     * 重新显示时刷新数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible again, for example when switching back
        // to this tab.
        if (!hidden) {
            requestData();
        }
    }

    /**
     * 从后台切前台的 情况
     */
    @Override
    public void onStart() {
        super.onStart();
        requestData();
    }


    /**
     * This is the single entry point for reloading. It asks the presenter for the list and
     * re-evaluates the notification tip at the same moment.
     */
    private void requestData() {
        mPresenter.requestMessageList();
        //通知开关
        if (NotificationUtils.areNotificationsEnabled()) {
            rel_top_tip_layout.setVisibility(View.GONE);
        } else {
            rel_top_tip_layout.setVisibility(View.VISIBLE);
        }

    }


    private void updData() {
        // mData may be null here; how MessageAdapter handles null is up to that class.
        mMessageAdapter = new MessageAdapter(mData);
        mMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    // Reads the row from the adapter's own data, not from the field, so the
                    // position matches what is on screen.
                    List<MessageListBean> mData = (List<MessageListBean>) adapter.getData();
                    MessageListBean mMessageList = mData.get(position);
                    // The int type becomes its decimal string, for example 3 becomes "3". Flag
                    // true makes cleanMessageAll open that type's page after marking it read.
                    mPresenter.requestAllMessageList(mMessageList.getType() + "", true);
                }
            }
        });
        UiHelpUtil.settingAdapter(
                rv,
                getContext(),
                mMessageAdapter,
                null,
                false,
                true,
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }
}
