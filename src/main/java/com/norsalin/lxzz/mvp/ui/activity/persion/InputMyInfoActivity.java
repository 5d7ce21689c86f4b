/*
 * Editor screen for one profile text, chosen by the "tag" extra: 0 edits a nickname capped at 11
 * characters, and 1 edits a signature capped at 20. initData reads the tag and the current value
 * from "data". It sets the title, hint, counter and an input length filter for that tag, then
 * fills in the current value, and a watcher keeps the counter in step as the user types. The save
 * button returns the text in a result Intent under "data" with RESULT_OK and finishes; the back
 * button just finishes. No presenter is used, and setupActivityComponent injects nothing.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.ui.view.MyExidtView;

/**
 * 个人资料编辑
 */
public class InputMyInfoActivity extends BaseActivity {

    @BindView(R.id.tiet_my_info)
    MyExidtView tiet_my_info;
    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;
    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;
    @BindView(R.id.tv_inpu_toast)
    TextView tv_inpu_toast;
    @BindView(R.id.global_defult_right_preview)
    TextView global_defult_right_preview;
    //当前要显示的信息是啥
    public int myInfoTag = 0;
    /**
     * Value passed in through the "data" extra and shown as the starting text.
     */
    private String mMyInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);
        myInfoTag = getIntent().getIntExtra("tag", 0);
        mMyInfo = getIntent().getStringExtra("data");
        global_defult_right_preview.setText("保存");
        // hSp ends as the short prompt for tags 0 and 1 and stays null otherwise. The setHint(hSp)
        // call after the branches replaces the longer hint set inside each branch.
        SpannableString hSp = null;
        if (myInfoTag == 0) {
            hSp = new SpannableString("请输入昵称");
            global_defult_tv_title.setText("输入昵称");
            tiet_my_info.setHint(new SpannableString("请输入11位以内的汉字、字母、数字组合"));
            // The counter starts from the length of the value passed in; for example, a
            // 4-character nickname shows "4/11" before any typing.
            tv_inpu_toast.setText(mMyInfo.length() + "/11");
            // The LengthFilter stops typed input beyond 11 characters, so typing cannot push the
            // counter past 11/11.
            tiet_my_info.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else if (myInfoTag == 1) {
            hSp = new SpannableString("请输入签名");
            global_defult_tv_title.setText("输入签名");
            tiet_my_info.setHint(new SpannableString("不超过20个字符"));
            tv_inpu_toast.setText(mMyInfo.length() + "/" + "20");
            tiet_my_info.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
        tiet_my_info.setHint(hSp);
        //输入框
        tiet_my_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (myInfoTag == 0) {
                    // Unlike the feedback screen, this counts untrimmed length, so spaces count
                    // toward the limit.
                    tv_inpu_toast.setText(tiet_my_info.getText().length() + "/" + "11");
                } else if (myInfoTag == 1) {
                    tv_inpu_toast.setText(tiet_my_info.getText().length() + "/" + "20");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The text is set after the watcher is added, so the watcher fires and rewrites the
        // counter from the actual text; the cursor is then moved to the end.
        if (VerificationUtil.checkStringIsNotEmpty(mMyInfo)) {
            tiet_my_info.setText(mMyInfo);
            tiet_my_info.setSelection(mMyInfo.length());
        }
    }

    @OnClick({R.id.global_defult_right_preview, R.id.global_defult_black})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.global_defult_right_preview:
                Intent intent = new Intent();
                // The same Intent object passed to setResult is given the "data" extra only when
                // the text passes the length check, right before finish.
                setResult(RESULT_OK, intent);
                String info = tiet_my_info.getText().toString();
                if (myInfoTag == 0) {
                    // The nickname goes through the two-argument VerificationUtil check with 11.
                    // When that check returns true, the save is refused with the over-limit toast
                    // and the screen stays open.
                    if (VerificationUtil.checkStringIsNotEmpty(info, 11)) {
                        CommonlyUtil.shoToast(InputMyInfoActivity.this, "字数超限制!");
                    } else {
                        intent.putExtra("data", info);
                        finish();
                    }
                } else if (myInfoTag == 1) {
                    // A signature of up to 20 characters, counted without trimming, is returned;
                    // for example, 21 characters shows the toast instead.
                    if (info.length() <= 20) {
                        intent.putExtra("data", info);
                        finish();
                    } else {
                        CommonlyUtil.shoToast(InputMyInfoActivity.this, "字数超限制!");
                    }
                }
                break;
            case R.id.global_defult_black:
                finish();
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_info;
    }
}
