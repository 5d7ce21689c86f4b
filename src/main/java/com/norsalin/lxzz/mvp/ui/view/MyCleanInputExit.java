/*
 * A composite input row that inflates a layout holding a text field and a delete icon and attaches
 * that layout as its only child. Typing updates the icon's visibility, and tapping the icon
 * empties the field. Construction order matters: ButterKnife must bind both views before initData
 * registers the watcher, because the watcher and click handler dereference the bound fields.
 * Callers set the hint and input type through the public setters and read the raw text back with
 * getInputContent.
 */
package com.norsalin.lxzz.mvp.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.VerificationUtil;

public class MyCleanInputExit extends ViewGroup implements TextWatcher {
    private Context mContext;
    @BindView(R.id.tiet_edit)
    TextInputEditText tiet_edit;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    private View mView;

    public MyCleanInputExit(Context context) {
        super(context);
        init(context);
    }

    public MyCleanInputExit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyCleanInputExit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with a null parent means the layout root's own layout attributes are not
        // applied; the root is added as a plain child on the next lines.
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_myinputexit, null);
        // This fills tiet_edit and iv_delete through MyCleanInputExit_ViewBinding and wires the
        // icon to onClick, so it has to precede initData.
        ButterKnife.bind(this, mView);
        addView(mView);
        initData();
    }

    private void initData() {
        // The view watches its own field so that every edit passes through onTextChanged, which
        // keeps the icon in step with the content.
        tiet_edit.addTextChangedListener(this);
    }

    @OnClick({R.id.iv_delete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires onTextChanged, which then hides the icon.
                tiet_edit.setText("");
                break;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    public void setHint(String hint) {
        SpannableString ss = new SpannableString(hint);
        tiet_edit.setHint(ss);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check uses the whole trimmed field text, so whitespace-only input such as "  "
        // counts as empty and hides the icon.
        if (VerificationUtil.checkStringIsNotEmpty(tiet_edit.getText().toString().trim())) {
            iv_delete.setVisibility(VISIBLE);
        } else {
            iv_delete.setVisibility(GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setExitTxtHint(String exittxt) {
        SpannableString ss = new SpannableString(exittxt);
        tiet_edit.setHint(ss);
    }


    /**
     * typenum is passed unchanged to setInputType, so it takes InputType flag combinations.
     */
    public void setExitTxtType(int typenum) {
        tiet_edit.setInputType(typenum);
    }

    /**
     * The text is returned untrimmed, even though the icon check trims it.
     */
    public String getInputContent() {
        return tiet_edit.getText().toString();
    }
}
