/*
 * Shows a bottom popup text editor that is prefilled with mContent and limited to mMaxNumberTxt
 * characters. A live counter in the form "length/max" updates as the text changes. Save sends
 * non-empty text within the limit to MagInputSaveTxtCallback and then dismisses; otherwise it
 * shows a toast and keeps the popup open.
 */
package com.norsalin.lxzz.mvp.ui.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;

public class MagazineInputBottomDialog extends BottomPopupView {
    private Activity mContext;
    private TextInputEditText tied_hero_input_content;
    private MagInputSaveTxtCallback mMagInputSaveTxtCallback;
    private Button btn_input_content_save;
    private TextView tv_count;
    private String mContent;
    /**
     * A single limit drives three things: the input length filter, the counter text, and the
     * length check on save.
     */
    private int mMaxNumberTxt;

    public MagazineInputBottomDialog(@NonNull Activity context, String mContent, int maxNumberTxt, MagInputSaveTxtCallback magInputSaveTxtCallback) {
        super(context);
        mMagInputSaveTxtCallback = magInputSaveTxtCallback;
        mContext = context;
        this.mContent = mContent;
        this.mMaxNumberTxt = maxNumberTxt;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tied_hero_input_content = findViewById(R.id.tied_hero_input_content);
        btn_input_content_save = findViewById(R.id.btn_input_content_save);
        tv_count = findViewById(R.id.tv_count);

        tied_hero_input_content.setText(mContent);
        // mContent must not be null here, because its length is read directly to put the cursor at
        // the end.
        tied_hero_input_content.setSelection(mContent.length());
        // The filter is installed after setText, so prefilled text longer than the limit is not
        // cut. With a limit of 10 and 12 prefilled characters, the counter reads "12/10" and save
        // refuses the text.
        tied_hero_input_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxNumberTxt)});
        // Shows the starting count, treating empty content as 0.
        tv_count.setText((VerificationUtil.checkStringIsNotEmpty(mContent) ? mContent.length() : 0) + "/" + mMaxNumberTxt);
        tied_hero_input_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current length, so typing, deleting and pasting all keep the
                // counter in step.
                tv_count.setText(tied_hero_input_content.getText().length() + "/" + mMaxNumberTxt);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_input_content_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    String content = tied_hero_input_content.getText().toString();
                    // With no callback, a click does nothing and the popup stays open.
                    if (null != mMagInputSaveTxtCallback) {
                        if (VerificationUtil.checkStringIsNotEmpty(content)) {
                            // Catches prefilled text that got past the length filter, as in the
                            // over-long prefill case above.
                            if (content.length() <= mMaxNumberTxt) {
                                mMagInputSaveTxtCallback.save(content);
                                dismiss();
                            } else {
                                CommonlyUtil.shoToast(mContext, "最多输入" + mMaxNumberTxt + "个字符");
                            }

                        } else {
                            CommonlyUtil.shoToast(mContext, "请输入内容!");
                        }
                    }

                }
            }
        });
    }


    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_magazine_input_bottom;
    }


    /**
     * Receives the accepted text once, just before the popup dismisses itself.
     */
    public interface MagInputSaveTxtCallback {
        void save(String content);
    }

}
