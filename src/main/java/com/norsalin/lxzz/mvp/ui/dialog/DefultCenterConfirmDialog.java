/*
 * A centered confirm popup. The constructor stores the texts, title, hide-cancel flag and
 * listener. onCreate runs after the base class inflates dialog_centerconfirm and fills in the
 * views; any text that fails checkStringIsNotEmpty leaves the layout's own text in place. Both
 * buttons share onClick, which ignores fast repeat taps, reports to the listener and then
 * dismisses.
 */
package com.norsalin.lxzz.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;

/**
 * <pre>
 *     desc   : 统一封装的中间弹窗
 * </pre>
 */
public class DefultCenterConfirmDialog extends CenterPopupView implements View.OnClickListener {
    private String contentTxt;
    private String canceltTxt;
    private String confimtTxt;
    /**
     * When true, the cancel button is hidden; otherwise it keeps its layout visibility.
     */
    private boolean isHindCancel;
    Context mContext;
    private TextView tvContent;
    private Button btn_cancel;
    private Button btn_confim;
    private TextView tv_title;
    private String mTitle;
    private OnClickListener mOnClickListener;


    public DefultCenterConfirmDialog(Context context, String contentTxt, String canceltTxt, String confimtTxt,
                                     String mTitle,
                                     boolean isHindCancel, OnClickListener l) {
        super(context);
        mContext = context;
        this.contentTxt = contentTxt;
        this.canceltTxt = canceltTxt;
        this.confimtTxt = confimtTxt;
        this.mTitle = mTitle;
        this.isHindCancel = isHindCancel;
        this.mOnClickListener = l;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tv_content);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_confim = findViewById(R.id.btn_confim);
        tv_title = findViewById(R.id.tv_title);

        // The title view is shown only when a non-empty title is given and is hidden otherwise.
        if (VerificationUtil.checkStringIsNotEmpty(mTitle)) {
            tv_title.setText(mTitle);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (isHindCancel) {
            btn_cancel.setVisibility(View.GONE);
        }
        if (VerificationUtil.checkStringIsNotEmpty(contentTxt)) {
            tvContent.setText(contentTxt);
        }
        if (VerificationUtil.checkStringIsNotEmpty(canceltTxt)) {
            btn_cancel.setText(canceltTxt);
        }
        if (VerificationUtil.checkStringIsNotEmpty(confimtTxt)) {
            btn_confim.setText(confimtTxt);
        }

        // The dialog is the click handler for both buttons, and onClick tells them apart by view
        // id.
        btn_cancel.setOnClickListener(this);
        btn_confim.setOnClickListener(this);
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
    public void onClick(View view) {
        // A tap that RepeatClickUtil reports as a fast double click is ignored entirely: no
        // callback and no dismiss.
        if (!RepeatClickUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    if (mOnClickListener != null) {
                        // The listener runs before dismiss, and dismiss happens even when no
                        // listener was given.
                        mOnClickListener.onCancel();
                    }
                    dismiss();
                    break;
                case R.id.btn_confim:
                    if (mOnClickListener != null) {
                        mOnClickListener.onConfirm();
                    }
                    dismiss();
                    break;
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_centerconfirm;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    /**
     * onConfirm and onCancel are each called at most once per accepted tap, just before the popup
     * closes.
     */
    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }
}
