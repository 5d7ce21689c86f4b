/*
 * Offers a centred popup for switching the API base address between three fixed choices, and shows
 * Api.BASE_URL as the current one. Tapping a choice stores its text under "base_url_location_key"
 * in SPUtils, unless checkUrl finds it is already the stored value. resApp then clears the
 * unread-message flag, the push alias and the user data, and relaunches the app.
 */
package com.norsalin.lxzz.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.constant.Api;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;

public class ServiceSelectDialog extends CenterPopupView {
    Context mContext;
    ServiceSelectDialog.OnClickListener mOnClickListener;
    private TextView tv_one;//当前所选择的服务器
    private TextView tv_two;//本地服务器
    private TextView tv_thread;
    private TextView tv_for;//公司本地服务器

    public ServiceSelectDialog(@NonNull Context context, ServiceSelectDialog.OnClickListener onClickListener) {
        super(context);
        mContext = context;
        mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_one = findViewById(R.id.tv_one);
        tv_two = findViewById(R.id.tv_two);
        tv_thread = findViewById(R.id.tv_thread);
        tv_for = findViewById(R.id.tv_for);

        // This label only displays a value; it has no click listener.
        tv_one.setText("当前服务器:" + Api.BASE_URL);
        tv_thread.setText("https://www.magazine-server.example/app/");
        tv_two.setText("http://192.168.101.111:9999/");
        tv_for.setText("http://192.168.101.107:9999/");

        tv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the stored key, not Api.BASE_URL. When nothing is stored yet,
                // every choice is accepted.
                if (!checkUrl(tv_two.getText().toString())) {
                    //切换服务器操作
                    SPUtils.getInstance().put("base_url_location_key", tv_two.getText().toString());
                    resApp();
                }
            }
        });

        tv_thread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkUrl(tv_thread.getText().toString())) {
                    //切换服务器操作
                    SPUtils.getInstance().put("base_url_location_key", tv_thread.getText().toString());
                    resApp();
                }
            }
        });

        tv_for.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkUrl(tv_for.getText().toString())) {
                    //切换服务器操作
                    SPUtils.getInstance().put("base_url_location_key", tv_for.getText().toString());
                    resApp();
                }
            }
        });


    }

    /**
     * Returns true and shows a toast only when a non-empty stored address equals res; the default
     * "" never matches.
     */
    private boolean checkUrl(String res) {
        String location_url = SPUtils.getInstance().getString("base_url_location_key", "");
        if (VerificationUtil.checkStringIsNotEmpty(location_url) && location_url.equals(res)) {
            CommonlyUtil.shoToast(mContext, "当前就是此服务器！");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears the session state first, then relaunches last, because passing true to relaunchApp
     * also kills the current process.
     */
    private void resApp() {
        SPUtils.getInstance().put("un_read_message_key", false);
        // Removes the JPush alias using sequence number 0.
        JPushInterface.deleteAlias(getContext(), 0);//删除别名
        UserInfoUtil.getInstance().cleanUserData();
        AppUtils.relaunchApp(true);

    }


    public interface OnClickListener {
        void onConfirm();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_service_layout;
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
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }
}
