/*
 * Shows a web page inside this screen: the launching intent supplies a "title" and a "url" extra,
 * initData embeds an AgentWeb view in the container layout and starts loading the url, and the top
 * bar shows the title. When the url is empty no web view is created, so mAgentWeb stays null and
 * each lifecycle override checks for that before passing pause, resume and destroy on to the web
 * view.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;

/**
 * 包含webview组件的界面
 */
public class MyWebViewActivity extends BaseActivity {
    /**
     * Null until initData finds a non-empty url, and null for the whole life of the screen if the
     * url is empty.
     */
    private AgentWeb mAgentWeb;

    private String mTitle;
    private String mUrl;

    /**
     * 页面顶部的布局类
     */
    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;

    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;

    /**
     * webview组件父类容器
     */
    @BindView(R.id.lin_webview_layout)
    LinearLayout lin_webview_layout;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mywebview;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //状态栏占位
        UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);

        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        // An empty or missing url skips all web setup and leaves the container blank.
        if (VerificationUtil.checkStringIsNotEmpty(mUrl)) {
            // The web view fills the container and starts loading the url at once.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(lin_webview_layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(mUrl);
            // Paints the layout that AgentWeb wraps around its web view with the main color.
            mAgentWeb.getWebCreator().getWebParentLayout().setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        }
        // Without a title extra the title view keeps whatever text the layout gives it.
        if (VerificationUtil.checkStringIsNotEmpty(mTitle)) {
            global_defult_tv_title.setText(mTitle);
        }
    }

    @OnClick({R.id.global_defult_black})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.global_defult_black://返回
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        // The web view is paused before super.onPause, resumed before super.onResume and destroyed
        // before super.onDestroy.
        if(mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if(mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if(mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
