/*
 * A centered text-input popup with an optional character limit. The constructor stores the limit
 * (0 means none), initial text, hint, button texts, title and listener. onCreate fills the views
 * after the base class inflates dialog_inputdialog, and a TextWatcher keeps a live count of the
 * trimmed characters. Confirm trims the input and, when it is empty or over the limit, shows a
 * toast and keeps the popup open. Otherwise it passes the text to the listener and dismisses;
 * cancel reports and dismisses.
 */
package com.norsalin.lxzz.mvp.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;

/**
 * <pre>
 *     desc   : 统一封装的中间弹窗
 * </pre>
 */
public class InputDialog extends CenterPopupView implements View.OnClickListener {
    /**
     * Used as the input's hint, not its text; the prefilled text is txt.
     */
    private String contentTxt;
    /**
     * Maximum trimmed length; 0 turns off both the confirm check and the "/limit" part of the
     * counter.
     */
    private int mNumber;
    private String txt;
    private String canceltTxt;
    private String confimtTxt;
    private boolean isHindCancel;
    Context mContext;
    private TextInputEditText tvContent;
    private TextView tv_total_number;
    private Button btn_cancel;
    private Button btn_confim;
    private TextView tv_title;
    private String mTitle;
    private OnClickListener mOnClickListener;


    /**
     * Argument order matters: number is the limit, txt is the prefilled text and contentTxt is the
     * hint.
     */
    public InputDialog(Context context, int number, String txt, String contentTxt, String canceltTxt, String confimtTxt,
                       String mTitle,
                       boolean isHindCancel, OnClickListener l) {
        super(context);
        mContext = context;
        this.contentTxt = contentTxt;
        this.mNumber = number;
        this.canceltTxt = canceltTxt;
        this.confimtTxt = confimtTxt;
        this.mTitle = mTitle;
        this.txt = txt;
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
        tv_total_number = findViewById(R.id.tv_total_number);

        // 字数展示
        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * 输入框内容变化
             * @param s 就是输入框的内容
             * @param start 输入的开始位置
             * @param before 被替换的旧文本长度
             * @param count 确定输入了几个字符
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, as confirm checks it: "ab " with a limit of 10 shows
                // "2/10". With no limit (mNumber 0) only the count shows.
                tv_total_number.setText(tvContent.getText().toString().trim().length() + (mNumber != 0 ? "/" + mNumber : ""));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (VerificationUtil.checkStringIsNotEmpty(mTitle)) {
            tv_title.setText(mTitle);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (isHindCancel) {
            btn_cancel.setVisibility(View.GONE);
        }

        // The prefilled text is set after the watcher is attached, so the counter shows its length
        // from the start; without it, the counter keeps the layout's text until the first edit.
        // The cursor is moved to the end.
        if (VerificationUtil.checkStringIsNotEmpty(txt)) {
            tvContent.setText(txt);
            tvContent.setSelection(tvContent.length());
        }

        if (VerificationUtil.checkStringIsNotEmpty(contentTxt)) {
            // The hint is set only when non-empty; otherwise the layout's hint stays.
            tvContent.setHint(contentTxt);
        }
        if (VerificationUtil.checkStringIsNotEmpty(canceltTxt)) {
            btn_cancel.setText(canceltTxt);
        }
        if (VerificationUtil.checkStringIsNotEmpty(confimtTxt)) {
            btn_confim.setText(confimtTxt);
        }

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
        // A fast repeat tap is ignored, so an accepted confirm cannot be reported twice in quick
        // succession.
        if (!RepeatClickUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    if (mOnClickListener != null) {
                        // Cancel reports and dismisses, and the typed text is not passed on.
                        mOnClickListener.onCancel();
                    }
                    dismiss();
                    break;
                case R.id.btn_confim:
                    // With no listener, confirm does nothing: no validation, no toast and no
                    // dismiss.
                    if (mOnClickListener != null) {
                        // Leading and trailing spaces are dropped before every check, so "  hi  "
                        // is checked and delivered as "hi", and input made only of spaces counts
                        // as empty.
                        String input = tvContent.getText().toString().trim();
                        if (VerificationUtil.checkStringIsNotEmpty(input)) {
                            if (mNumber != 0) {
                                // Example with mNumber 5: "hello" has length 5 and is accepted,
                                // while "hello!" has length 6, shows the toast and keeps the popup
                                // open.
                                if (input.length() <= mNumber) {
                                    mOnClickListener.onConfirm(input);
                                    // The popup closes only after the listener has received the
                                    // text.
                                    dismiss();
                                } else {
                                    // 超过限制
                                    CommonlyUtil.shoToast(mContext, "字数超过限制!");
                                }
                            } else {
                                mOnClickListener.onConfirm(input);
                                dismiss();
                            }

                        } else {
                            // 没有数据
                            CommonlyUtil.shoToast(mContext, "请输入内容!");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_inputdialog;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    public interface OnClickListener {
        void onConfirm(String content);

        void onCancel();
    }
}
