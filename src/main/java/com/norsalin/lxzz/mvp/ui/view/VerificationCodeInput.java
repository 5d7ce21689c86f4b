/*
 * A row of six one-character boxes that act as a single code field. Typing a character moves focus
 * to the first empty box; once every box is filled, the joined code goes to the listener and the
 * boxes are cleared, with focus back on the first one. The delete key moves focus back to the last
 * filled box. onMeasure shrinks the boxes to fit and computes the horizontal gap childHPadding,
 * which onLayout then reads, so layout depends on a prior measure pass.
 */
package com.norsalin.lxzz.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norsalin.lxzz.R;

public class VerificationCodeInput extends ViewGroup {
    private static final String TAG = "VerificationCodeInput";

    public interface Listener {
        /**
         * 完成输入时回调
         */
        void onComplete(String code);
    }

    /**
     * initViews creates exactly this many children, and checkAndCommit reads indices 0 to box-1.
     */
    private int box = 6; // 验证码位数
    /**
     * Width in pixels; it is an upper bound, because onMeasure narrows the boxes when the row is
     * too small.
     */
    private int boxWidth = 120; // 输入框宽度
    private int boxHeight = 170; // 输入框高度
    /**
     * Overwritten by each measure pass with the even gap that onLayout uses.
     */
    private int childHPadding = 1; // 输入框左右之间边距
    private int childVPadding = 1; // 输入框上下之间边距
    private Listener listener; // 监听器
    private final static String TYPE_TEXT = "text";
    private final static String TYPE_NUMBER = "number"; // 弹出数字键盘
    private final static String TYPE_PASSWORD = "password"; // 弹出键盘, 输入内容显示为小点
    private final static String TYPE_PHONE = "phone"; // 弹出键盘和小括号,只能输入数字、星号和#号
    /**
     * Read once per box in initViews; the default selects the numeric keyboard.
     */
    private String inputType = TYPE_NUMBER; // 默认数字
    private Drawable boxBgFocus = null;
    private Drawable boxBgNormal = null;

    /**
     * 构造方法
     */
    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    Context mContext;

    private void initViews() {
        // 因为需要检测删除键, 当字符个数被清空时需要去获取焦点

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only insertions act here; clearing a box yields length 0 and moves neither focus
                // nor commits.
                if (s.length() != 0) {
                    focus();
                    checkAndCommit();
                }
            }
        };


        OnKeyListener onKeyListener = new OnKeyListener() {

            @Override
            public synchronized boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    backFocus();
                }
                // Returning false leaves the key event unconsumed, so the box's own delete
                // handling still runs.
                return false;
            }
        };

        for (int i = 0; i < box; i++) {
            EditText et = new EditText(getContext());
            // LinearLayout params match what generateLayoutParams produces; onMeasure later
            // rewrites their width.
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(boxWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.gravity = Gravity.CENTER;
            // 设置删除键监听事件
            et.setOnKeyListener(onKeyListener);
            et.setTextColor(Color.BLACK);
            et.getPaint().setFakeBoldText(true);
            et.setGravity(Gravity.CENTER);
            /**设置字体大小*/
            et.setTextSize(30);
            /**设置粗体*/
            et.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            //只能输入一个长度
            InputFilter[] filters = {new InputFilter.LengthFilter(1)};
            // Each box holds at most one character, which focus and backFocus rely on when they
            // test for length 0 or 1.
            et.setFilters(filters);
            // setTextCursorDrawable exists only from API level 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                et.setTextCursorDrawable(this.getResources().getDrawable(R.drawable.code_exit_coure_style));
            }
            et.setBackground(this.getResources().getDrawable(R.drawable.code_exit_bac_false_style));
            et.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        et.setBackground(VerificationCodeInput.this.getResources().getDrawable(R.drawable.code_exit_bac_true_style));
                    } else {
                        et.setBackground(VerificationCodeInput.this.getResources().getDrawable(R.drawable.code_exit_bac_false_style));
                    }
                }
            });
            if (TYPE_NUMBER.equals(inputType)) {
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (TYPE_PASSWORD.equals(inputType)) {
                et.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
            } else if (TYPE_TEXT.equals(inputType)) {
                et.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (TYPE_PHONE.equals(inputType)) {
                et.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            // Ids run 0 to box-1 and equal each box's child index.
            et.setId(i); // 以下标作为ID值
            et.setEms(1);
            et.addTextChangedListener(textWatcher);
            et.setLayoutParams(ll);
            // Inserting at index i keeps the child order equal to the digit order that the scans
            // below read.
            addView(et, i);
        }
        // 焦点默认在第一个上
        getChildAt(0).requestFocus();
    }

    /**
     * 清空后回到第一个输入框
     */
    public void finishbackFocus() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            EditText et = (EditText) getChildAt(i);
            // Each clear runs afterTextChanged with an empty box, which does nothing, so clearing
            // cannot retrigger a commit.
            et.setText("");
        }
        getChildAt(0).requestFocus();
    }

    /**
     * 删除键被监听到, 焦点回退到上一个.
     */
    private void backFocus() {
        int count = getChildCount();
        EditText et;
        // 查找最后一个已输入的输入框位置, 并焦点获取
        for (int i = count - 1; i >= 0; i--) {
            et = (EditText) getChildAt(i);
            if (et.getText().length() == 1) {
                et.requestFocus();
                et.setSelection(1);
                break;
            }
        }
    }

    /**
     * 输入后, 焦点在下一个可输入的EdiText上.
     */
    private void focus() {
        int count = getChildCount();
        EditText et;
        for (int i = 0; i < count; i++) {
            et = (EditText) getChildAt(i);
            // The first empty box wins, so for "1","","3" focus goes to index 1 even though index
            // 2 is filled.
            if (et.getText().length() < 1) {
                et.requestFocus();
                break;
            }
        }
    }

    /**
     * 设置样式.
     *
     * @param et       输入框
     * @param hasFocus 是否有焦点
     */
    private void setBg(EditText et, boolean hasFocus) {
        if (boxBgNormal != null && !hasFocus) {
            et.setBackground(boxBgNormal);
        } else if (boxBgFocus != null && hasFocus) {
            et.setBackground(boxBgFocus);
        }
    }

    /**
     * 检测并提交.
     */
    private void checkAndCommit() {
        StringBuilder code = new StringBuilder();
        boolean flag = true;
        for (int i = 0; i < box; i++) {
            EditText et = (EditText) getChildAt(i);
            String istr = et.getText().toString();
            // Any empty box stops the scan, and no callback is made.
            if (istr.length() == 0) {
                flag = false;
                break;
            }
            code.append(istr);
        }
        // Only the length is logged: the boxes hold a login code or password.
        Log.d(TAG, "checkAndCommit:" + code.length());
        if (flag && listener != null) {
            listener.onComplete(code.toString());

            // The listener runs before the boxes are cleared; with no listener set, a full code
            // stays in the boxes.
            finishbackFocus();
        }
    }

    /**
     * 不改变任何启用状态
     */
    @Override
    public void setEnabled(boolean enabled) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i);
        }
    }

    /**
     * 监听设置.
     *
     * @param listener 监听
     */
    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children from XML get the same LinearLayout params type that initViews creates.
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = getScreenWidth();
        }

        Log.d(getClass().getName(), "onMeasure width " + width);
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            // Children are measured against their own LayoutParams: boxWidth wide, or narrower
            // when childCount boxes don't fit in the width, so the padding below is never negative.
            childView.getLayoutParams().width = Math.min(boxWidth, width / childCount);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }

        if (childCount > 0) {
            View child = getChildAt(0);
            int childWidth = child.getMeasuredWidth();
            /**
             * 当自身宽为wrap_content时，子类的padding不起作用
             */
            if (width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                // For example, width 1080 and six boxes: min(120, 180) gives 120-pixel boxes and a
                // gap of (1080 - 720) / 7 = 51.
                childHPadding = (width - childWidth * childCount) / (childCount + 1);
            }
            int childHeight = child.getMeasuredHeight() + childVPadding * 2;
            // With the numbers above, the desired width is 51 × 7 + 120 × 6 = 1077, three pixels
            // lost to integer division, which resolveSize then fits to the parent's spec.
            setMeasuredDimension(
                    resolveSize(childHPadding * (childCount + 1) + childWidth *
                            childCount,
                            widthMeasureSpec),
                    resolveSize(childHeight, heightMeasureSpec));
        }
    }

    private int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.d(getClass().getName(), "onLayout width = " + getMeasuredWidth());
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            // Every layout pass forces each box visible, overriding any visibility set from
            // outside.
            childView.setVisibility(View.VISIBLE);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            // Box i starts at gap + (width + gap) × i; with gap 51 and width 120, index 0 spans
            // 51–171 and index 1 spans 222–342.
            childView.layout(childHPadding + (childWidth + childHPadding) *
                            index,
                    childVPadding,
                    childHPadding + childWidth + (childHPadding + childWidth) *
                            index,
                    childVPadding + childHeight);
        }
    }
}
