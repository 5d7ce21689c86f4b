/*
 * Shows a screen titled "预览" whose content is one MagazineInfoPrvFragment, added in initData. The
 * "data" extra is handed to the fragment unchanged as its "data" argument, and the back view
 * closes the screen.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.mvp.ui.fragment.MagazineInfoPrvFragment;

/**
 * 杂志预览。 Hosts MagazineInfoPrvFragment for the MagazineInfoBean passed as "data"; outside
 * MagazineInfoActivity the fragment shows the "第N页" label itself.
 */
public class MagazineImgPrvActivity extends BaseActivity {

    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;
    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_magazine_img_prv;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pushes the title bar down below the status bar.
        UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);
        global_defult_tv_title.setText("预览");
        MagazineInfoPrvFragment magazineInfoPrvFragment = new MagazineInfoPrvFragment();
        Bundle bundle = new Bundle();
        // The extra is passed on as-is; if it is missing, the fragment receives null under "data".
        bundle.putSerializable("data", getIntent().getSerializableExtra("data"));
        magazineInfoPrvFragment.setArguments(bundle);
        // replace removes any fragment already in fram_layout before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fram_layout, magazineInfoPrvFragment).commit();
    }

    @OnClick({R.id.global_defult_black})
    void onClick(View view) {
        // A second tap in quick succession is ignored, so finish runs once.
        if (RepeatClickUtil.isFastDoubleClick()) return;
        finish();
    }
}
