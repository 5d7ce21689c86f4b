/*
 * Screen where the user writes feedback text and an optional email and sends them through the
 * injected FeedbackPresenter. initData sets up the title bar and a watcher that keeps a live
 * character counter. The send button runs validation in onClick and commit, and only input that
 * passes reaches mPresenter.requestFeedback. feedbackSuccess shows a toast and finishes the
 * activity, and the back button simply finishes. mPresenter is set by the Dagger component built
 * in setupActivityComponent, and the views are set by FeedbackActivity_ViewBinding.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerFeedbackComponent;
import com.norsalin.lxzz.mvp.contract.FeedbackContract;
import com.norsalin.lxzz.mvp.presenter.FeedbackPresenter;

/**
 * 意见反馈页面
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    /**
     * The first three views below are the shared title bar: title, top container and right-hand
     * action text.
     */
    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;
    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;
    @BindView(R.id.global_defult_right_preview)
    TextView global_defult_right_preview;
    @BindView(R.id.tied_content)
    TextInputEditText tied_content;
    @BindView(R.id.tied_email)
    TextInputEditText tied_email;
    @BindView(R.id.tv_total)
    TextView tv_total;

    /**
     * Builds the feedback component from the app component and this view, then injects this
     * activity, which is what sets mPresenter; commit's presenter call depends on this having run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        global_defult_tv_title.setText("撰写反馈");
        global_defult_right_preview.setText("发送");
        UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);
        //输入框
        tied_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so leading and trailing spaces are not counted: typing
                // "  hi  " shows "2/150". The 150 matches the limit commit checks, but nothing
                // here stops typing past it.
                tv_total.setText(tied_content.getText().toString().trim().length() + "/" + "150");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.global_defult_right_preview, R.id.global_defult_black})
    void onClick(View view) {
        // Drops the click when RepeatClickUtil reports a fast repeat, so a double tap on send does
        // not go on to submit twice.
        if (RepeatClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.global_defult_right_preview:
                String content = tied_content.getText().toString().trim();
                String email = tied_email.getText().toString().trim();
                // Email is optional. An empty email skips the format check and goes straight to
                // commit, while a non-empty one must pass RegexUtils.isEmail; otherwise the user
                // sees a toast and nothing is sent.
                if (VerificationUtil.checkStringIsNotEmpty(email)) {
                    if (RegexUtils.isEmail(email)) {
                        commit(content, email);
                    } else {
                        CommonlyUtil.shoToast(FeedbackActivity.this, "请输入正确的邮箱地址!");
                    }
                } else {
                    commit(content, email);
                }
                break;
            case R.id.global_defult_black:
                finish();
                break;
        }
    }

    /**
     * Last gate before the request: the content, already trimmed in onClick, must be non-empty and
     * at most 150 characters. For example, 151 characters shows the over-limit toast. The email is
     * passed on as given and may be empty.
     */
    private void commit(String content, String email) {
        if (VerificationUtil.checkStringIsNotEmpty(content)) {
            if (content.length() <= 150) {
                mPresenter.requestFeedback(content, email);
            } else {
                CommonlyUtil.shoToast(FeedbackActivity.this, "字数超出限制!");
            }
        } else {
            CommonlyUtil.shoToast(FeedbackActivity.this, "请输入反馈内容!");
        }
    }

    @Override
    public void feedbackSuccess() {
        CommonlyUtil.shoToast(FeedbackActivity.this, "反馈成功!");
        finish();
    }
}
