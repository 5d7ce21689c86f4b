/*
 * Centered popup showing an agreement notice with two bracketed titles that act as links to an
 * in-app web page. The cancel button exits the app. The confirm button notifies the listener,
 * stores true under is_fist_login_key and closes the popup. onCreate builds the text by setting
 * the plain lead-in and then appending each styled link and the closing sentence in order, so the
 * links sit inline in reading order.
 */
package com.norsalin.lxzz.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.mvp.ui.activity.globals.MyWebViewActivity;

public class UserAgreementDialog extends CenterPopupView {
    private Context mContext;

    /**
     * This may be null, and the confirm handler checks it before calling.
     */
    private OnUserAgreementClickListener mOnClickListener;

    TextView tvContent;

    public UserAgreementDialog(@NonNull Context context, OnUserAgreementClickListener onClickListener) {
        super(context);
        mContext = context;
        mOnClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_useragreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tvContent);

        findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling exits the whole app rather than only dismissing the popup.
                AppUtils.exitApp();
            }
        });

        findViewById(R.id.btn_com).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the flag is written and before the popup is dismissed.
                if (null != mOnClickListener) {
                    mOnClickListener.onConif();
                }
                SPUtils.getInstance().put("is_fist_login_key", true);
                dismiss();
            }
        });

        tvContent.setText("请你务必审慎阅读、充分理解“用户协议”和“隐私协议”各项条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n你可阅读");

        SpannableString userAgreement = new SpannableString("《用户协议》");
        // The span covers the whole string from 0 to its length, so a tap anywhere on the
        // bracketed title opens the web page with the title and url extras.
        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://www.app-legal.example/useragreement");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The superclass applies the default link styling, such as the underline, and only
                // the color is overridden after it.
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
            }
        }, 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(userAgreement);
        SpannableString privacyPolicy = new SpannableString("《隐私政策》");
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://www.app-legal.example/privacypolicy");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
            }
        }, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(privacyPolicy);
        SpannableString content = new SpannableString("了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。");
        tvContent.append(content);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // the links would be drawn but would do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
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

    /**
     * Callback for the confirm button; onConif is its only method.
     */
    public interface OnUserAgreementClickListener {
        void onConif();
    }
}
