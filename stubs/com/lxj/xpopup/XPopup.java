// Stand-in for XPopup's XPopup.Builder (called members only): options, custom popups and plain text lists.
package com.lxj.xpopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean isDismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = isDismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean isDismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = isDismissOnTouchOutside;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /**
         * The result is a plain BottomPopupView holding a list built in code, not XPopup's
         * BottomListPopupView, so none of that type's own setters exist here.
         */
        public BasePopupView asBottomList(final CharSequence title, final String[] data, final OnSelectListener selectListener) {
            return asCustom(new BottomPopupView(context) {
                @Override
                protected void onCreate() {
                    addList(this, title, data, selectListener);
                }
            });
        }

        /**
         * Likewise a plain CenterPopupView, not XPopup's CenterListPopupView.
         */
        public BasePopupView asCenterList(final CharSequence title, final String[] data, final OnSelectListener selectListener) {
            return asCustom(new CenterPopupView(context) {
                @Override
                protected void onCreate() {
                    addList(this, title, data, selectListener);
                }
            });
        }

        // A white column: the title (if any), then one TextView per entry; a tap reports the entry and dismisses.
        private static void addList(final BasePopupView popup, CharSequence title, final String[] data, final OnSelectListener l) {
            Context c = popup.getContext();
            int pad = (int) (15 * c.getResources().getDisplayMetrics().density);
            LinearLayout list = new LinearLayout(c);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(0xFFFFFFFF);
            for (int i = -1; i < data.length; i++) {
                if (i == -1 && TextUtils.isEmpty(title)) continue;
                TextView tv = new TextView(c);
                tv.setText(i == -1 ? title : data[i]);
                tv.setTextSize(16);
                tv.setTextColor(i == -1 ? 0xFF999999 : 0xFF333333);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(pad, pad, pad, pad);
                final int position = i;
                if (i >= 0) tv.setOnClickListener(v -> {
                    if (l != null) l.onSelect(position, data[position]);
                    popup.dismiss();
                });
                list.addView(tv);
            }
            popup.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
