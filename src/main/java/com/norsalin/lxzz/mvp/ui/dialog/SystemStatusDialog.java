/*
 * Shows a centered popup whose spinner, icon and caption are chosen once in onCreate from the
 * status code given to the constructor. Codes 0 and 1 show the spinner with a caption, and code 2
 * hides the spinner and shows an icon with a success caption.
 */
package com.norsalin.lxzz.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;

public class SystemStatusDialog extends CenterPopupView implements View.OnClickListener {

    Context mContext;
    /**
     * This is fixed at construction, so one dialog shows one state and another state needs a new
     * dialog.
     */
    private final int mSystemStatus;

    private ImageView iv;
    private TextView tv;
    private ProgressBar loading;

    public SystemStatusDialog(@NonNull Context context, int systemStatus) {//0是加载中、1是提交中、2是提交成功
        super(context);
        mContext = context;
        mSystemStatus = systemStatus;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.system_stus_dialog_load;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // These views exist only after super.onCreate has inflated the layout named by
        // getImplLayoutId, so the lookups must come after it.
        iv = findViewById(R.id.iv);
        tv = findViewById(R.id.tv);
        loading = findViewById(R.id.loading);

        // A status outside 0 to 2 matches no case, so the views keep the visibility and text the
        // layout gives them.
        switch (mSystemStatus) {
            case 0:
                loading.setVisibility(View.VISIBLE);
                iv.setVisibility(View.GONE);
                tv.setText("加载中");
                break;
            case 1:
                loading.setVisibility(View.VISIBLE);
                iv.setVisibility(View.GONE);
                tv.setText("提交中");
                break;
            case 2:
                // The spinner and icon swap visibility here, the reverse of the two in-progress
                // cases.
                loading.setVisibility(View.GONE);
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.ddxq_dkk);
                tv.setText("提交成功");
                break;
        }
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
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
    public void onClick(View v) {
        RepeatClickUtil.isFastDoubleClick();
    }
}
