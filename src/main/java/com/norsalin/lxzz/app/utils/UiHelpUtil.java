/*
 * Builds reusable Android UI pieces: RecyclerView setup, an inflated empty-state view, a
 * status-bar-aware top margin, hide/show fragment switching, and styled text for prices and the
 * agreement links. settingAdapter moves to the main thread and then calls setAdapter.
 * separatePrice and userjJrisdiction both build their text pieces through setSpannstring.
 * userjJrisdiction also wraps listeners in Clickable spans that open the web view activity. The
 * class keeps no state of its own; the only field in the file is the listener held by each
 * Clickable.
 */
package com.norsalin.lxzz.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.mvp.ui.activity.globals.MyWebViewActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class UiHelpUtil {

    /**
     * 设置adapter，非主线程时切换到主线程执行
     */
    public static void settingAdapter(final RecyclerView rv, final Context context, final BaseQuickAdapter adapter,
                                      final View emptyView, final boolean isAnimation, final boolean isDiv, final RecyclerView.LayoutManager layoutManager) {
         // RecyclerView must be changed on the main thread. Off that thread the work is posted to
         // the Activity's UI queue, so context must then be an Activity or the cast throws
         // ClassCastException.
         if (Looper.myLooper() != Looper.getMainLooper()) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the posted path checks for null; the direct call below expects a
                    // non-null rv and adapter.
                    if (rv != null && adapter != null) {
                        setAdapter(rv, context, adapter, emptyView, isAnimation, isDiv, layoutManager);
                    }
                }
            });
        } else {
            setAdapter(rv, context, adapter, emptyView, isAnimation, isDiv, layoutManager);
        }

    }


    /**
     * The empty view is attached to the adapter before the adapter reaches the RecyclerView, and
     * the layout manager is set first so the RecyclerView has one when the adapter is bound.
     */
    private static void setAdapter(RecyclerView rv, Context context, BaseQuickAdapter adapter, View emptyView,
                                   boolean isAnimation, boolean isDiv, RecyclerView.LayoutManager layoutManager) {
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
        }
        rv.setLayoutManager(layoutManager);

        if (isAnimation) {
            rv.setAdapter(adapter);
        } else {
            rv.setAdapter(adapter);
        }
        if (isDiv) {
            // The divider is added only when the RecyclerView has no decorations, so calling this
            // again on the same list does not stack dividers. Any other decoration already present
            // also suppresses it.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                        .color(ContextCompat.getColor(context, R.color.gray_gray))
                        .sizeResId(R.dimen.defult_div_size)
                        .build());
            }
        }
    }

    /**
     * 构造通用的空布局
     */
    public static View createCommAdapterEmptyView(Context context, int resIcon, String msg) {
        // Inflating with a null parent means the root's layout_* attributes from the XML are not
        // turned into layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.defult_rv_empty_layout, null);
        ImageView iv = view.findViewById(R.id.iv);
        TextView tvTxt = view.findViewById(R.id.tv_txt);
        // A resIcon of 0 keeps the layout's own image.
        if (resIcon != 0) {
            iv.setImageResource(resIcon);
        }
        // 赋值
        if (VerificationUtil.checkStringIsNotEmpty(msg)) {
            tvTxt.setText(msg);
        } else {
            // With a null or empty msg the text view is GONE, so it takes no space and only the
            // icon shows.
            tvTxt.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * 动态计算marginTop，在原基础上加上状态栏高度和固定偏移
     */
    public static void setViewMarginTopStateBar(Activity mActivity, View mView) {

        // Status bar height in pixels.
        int statusHeight = ImmersionBar.getStatusBarHeight(mActivity);
        // Needs MarginLayoutParams or the cast fails. Left, right and bottom margins stay as they
        // are. Top example: top 0, status bar 72px, 55dp = 165px at density 3, giving 237px.
        ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
        // left,top,right, bottom
        ml.setMargins(ml.leftMargin, mView.getTop() + statusHeight + ConvertUtils.dp2px(55), ml.rightMargin, ml.bottomMargin);
        // Setting the params again requests a new layout so the changed margin takes effect.
        // getTop() already includes any margin applied before, so calling this twice after layout
        // adds the offset twice.
        mView.setLayoutParams(ml);

    }


    //切换显示的Fragment
    public static Fragment switcFragmenthLogic(int containerViewId, Fragment oncShowFragment, Fragment newFragment, FragmentTransaction mFragmentTransaction) {
        // Returns newFragment when a switch is committed, and null when it is already showing; in
        // that case the transaction is left uncommitted. A FragmentTransaction can be committed
        // only once, so each call needs a fresh transaction. The first visit adds the fragment and
        // later visits only show it, so its view and state are kept while it is hidden.
        // commitAllowingStateLoss lets the switch run even after the host has saved its state.
        if (oncShowFragment != newFragment) {
            //判断点击的切换的一页 是否被 add
            if (!newFragment.isAdded()) {
                //没有就隐藏当前页
                if (oncShowFragment != null)
                    mFragmentTransaction.hide(oncShowFragment);
                //判空处理
                if (newFragment != null)
                    mFragmentTransaction.add(containerViewId, newFragment).commitAllowingStateLoss();
            } else {
                //隐藏当前页
                if (oncShowFragment != null)
                    mFragmentTransaction.hide(oncShowFragment);
                //判空处理
                if (newFragment != null)
                    mFragmentTransaction.show(newFragment).commitAllowingStateLoss();
            }
            return newFragment;
        }
        return null;
    }

    /**
     * 价格拆分为整数与小数两段，小数段按一半大小显示
     */
    public static SpannableStringBuilder separatePrice(String headName, String tailName, int headTextColor) {
        // Example: head "12", tail "50" and a color give "12.50", where "12" is full size, "50" is
        // half size and the dot is inserted here with no span, so it uses the TextView's default
        // color and size. Both strings must be non-null, because setSpannstring calls length() on
        // them.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        //前段
        SpannableString headSSString = setSpannstring(headName, headTextColor, null, false);
        // A scale of 1f leaves the head at the TextView's normal size.
        headSSString.setSpan(new RelativeSizeSpan(1f), 0, headSSString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //后段
        SpannableString tailSSString = setSpannstring(tailName, headTextColor, null, false);
        tailSSString.setSpan(new RelativeSizeSpan(0.5f), 0, tailSSString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //构建
        spannableStringBuilder.append(headSSString).append(".");
        spannableStringBuilder.append(tailSSString);

        return spannableStringBuilder;
    }

    /**
     * 用户协议与授权
     */
    public static void userjJrisdiction(Context context, TextView tv) {
        // A null TextView leaves everything untouched.
        if (tv != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            //前缀文本
            SpannableString ssString = setSpannstring(" 我已阅读并同意",
                    ContextCompat.getColor(context, R.color.gray), null, false);
            //用户协议
            SpannableString clickss = setSpannstring("用户协议",
                    ContextCompat.getColor(context, R.color.main_color),
                    new Clickable(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // RepeatClickUtil drops taps that come too fast, so a quick double tap
                            // opens only one web page.
                            if (!RepeatClickUtil.isFastDoubleClick()) {
                                Intent intent = new Intent(context, MyWebViewActivity.class);
                                intent.putExtra("title", "用户协议");
                                intent.putExtra("url", "https://www.app-docs.example/useragreement");
                                context.startActivity(intent);
                            }
                        }
                    }),
                    false);

            SpannableString ssString3 = setSpannstring("、",
                    ContextCompat.getColor(context, R.color.gray), null, false);

            //隐私政策
            SpannableString yszc = setSpannstring("隐私政策",
                    ContextCompat.getColor(context, R.color.main_color),
                    new Clickable(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!RepeatClickUtil.isFastDoubleClick()) {
                                Intent intent = new Intent(context, MyWebViewActivity.class);
                                intent.putExtra("title", "隐私政策");
                                intent.putExtra("url", "https://www.app-docs.example/privacypolicy");
                                context.startActivity(intent);
                            }
                        }
                    }),
                    false);

            // The pieces are appended in reading order: gray prefix, linked agreement, gray
            // separator, linked privacy policy.
            spannableStringBuilder.append(ssString);
            spannableStringBuilder.append(clickss);
            spannableStringBuilder.append(ssString3);
            spannableStringBuilder.append(yszc);
            tv.setText(spannableStringBuilder);
            //这句话是允许textview的点击事件能用
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            //去掉点击时的高亮背景
            tv.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
        }
    }

    //构建带字体颜色的文本，clickss 不为空时给文本添加点击逻辑，可选下划线
    private static SpannableString setSpannstring(String string, int stringColor,
                                                  Object clickss, boolean isAddUnderLine) {
        // Each span covers the whole string. The color span is set last but applies to the same
        // range, so its order does not matter; string must be non-null.
        SpannableString spannableString = new SpannableString(string);
        //设置点击事件
        spannableString.setSpan(clickss, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (isAddUnderLine) {
            spannableString.setSpan(new UnderlineSpan(), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        spannableString.setSpan(new ForegroundColorSpan(stringColor), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 自定义的  ClickableSpan
     * ClickableSpan 默认指定的下划线文本 我们必须自己继承并覆写updateDrawState方法才可以去掉下划线
     */
    public static class Clickable extends ClickableSpan implements View.OnClickListener {
        /**
         * The listener is called without a null check, so a null listener throws
         * NullPointerException when the span is tapped.
         */
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        /**
         * 重写父类点击事件
         */
        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        /**
         * 重写父类updateDrawState方法  去掉下划线
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
