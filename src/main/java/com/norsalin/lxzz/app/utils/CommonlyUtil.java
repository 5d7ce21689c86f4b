/*
 * Static helpers used across the UI: toasts, price and number formatting, masking of phone
 * numbers, ID numbers and names, date text conversion and relative time, clipboard copy, launching
 * other installed apps, blocking copy and paste in an EditText, image size scaling, badge text and
 * a loading popup. The methods share no state, and several swallow exceptions and return their
 * input or an empty value instead. The time helpers chain: getFriendlytime calls
 * switchCreateTimeData, and all three ISO-style parsers use the same two-step parse.
 */
package com.norsalin.lxzz.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.mvp.ui.dialog.SystemStatusDialog;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonlyUtil {


    //显示提示
    public static void shoToast(Context context,String message) {
        // Shows a short custom toast with the zhanwei drawable and the black and white colors from
        // resources, with the icon flag off.
        Toasty.custom(context, message, context.getDrawable(R.drawable.zhanwei), ContextCompat.getColor(context,R.color.black),
                ContextCompat.getColor(context,R.color.white), Toasty.LENGTH_SHORT, false , true ).show();
    }
    //格式化价格
    public static SpannableStringBuilder formatPrice(double value, int textColor){
        // Example: formatDouble2(12.5) returns "12.50", which splits into "12" and "50" for
        // UiHelpUtil.separatePrice with the given color; when formatting fails, the raw double
        // text such as "12.5" is appended unstyled instead.
        SpannableStringBuilder price=null;
        String data= formatDouble2(value);
        if(VerificationUtil.checkStringIsNotEmpty(data)){
            String[] items= data.split("\\.");
            if(items!=null && items.length>0){
                price=UiHelpUtil.separatePrice(items[0],items[1],textColor);
            }
        }else{
            data=value+"";
        }
        if(price==null){
            price=new SpannableStringBuilder();
            price.append(data);
        }
        return price;
    }


    //格式化
    public static String formatDouble2(double value) {
        // Formats with "#.00", then rounds to scale 2 through BigDecimal; for 0.5 the pattern
        // gives ".50", which BigDecimal reads as 0.50 and prints as "0.50", restoring the leading
        // zero. Any exception leaves the result as an empty string, which formatPrice treats as
        // failure.
        String data="";
        try {
            String maf="#.00";
            //格式化对象
            DecimalFormat df = new DecimalFormat(maf);
            String value2=df.format(value);
            BigDecimal bigDecimal=new BigDecimal(value2);
            BigDecimal bigRes=bigDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN);
            data=bigRes.toString();
        }catch (Exception es){

        }
        return data;
    }


    ///进入微信
    public static void gotoWx(Context context){
        // Starts the named launcher activity of the other app in a new task, which is needed when
        // context is not an Activity; if that app is absent, ActivityNotFoundException is caught
        // and a toast is shown.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            shoToast(context, "您未安装微信");
        }
    }


    //手机加密
    public static String phoneSecrecy(String data){
        // Masks the fourth to seventh characters only when the text matches RegexUtils' exact
        // mobile pattern, e.g. "13800001111" becomes "138****1111"; any other text is returned
        // unchanged.
        if(VerificationUtil.checkStringIsNotEmpty(data)) {
            if (RegexUtils.isMobileExact(data)) {
                try {
                    data = data.substring(0, 3) + "****" + data.substring(7, data.length());
                } catch (Exception es) {
                }
            }
        }
        return data;
    }

    //身份证加密
    public static String idCardSecrecy(String data){
        try {
            if (!StringUtils.isEmpty(data)) {
                // Keeps only the first and last characters and puts exactly 16 asterisks between
                // them, whatever the length, so an 18-character input stays 18 long while a
                // 15-character one grows to 18. A one-character input makes replace throw because
                // start exceeds end, and the catch returns it unchanged.
                StringBuilder builder = new StringBuilder(data);
                builder.replace(1, data.length() - 1, "****************");
                data=builder.toString();
            }
        }catch (Exception es){

        }
        return data;
    }

    //名字加密
    public static String idNameSecrecy(String data){
        if(VerificationUtil.checkStringIsNotEmpty(data)) {
            try {
                if (!StringUtils.isEmpty(data)) {
                    // Replaces only the first character with "*", so "AB" becomes "*B".
                    StringBuilder builder = new StringBuilder(data);
                    builder.replace(0, 1, "*");
                    data=builder.toString();
                }
            }catch (Exception es){

            }
        }
        return data;
    }

    //身份证加密
    public static String idCardMask(String data){
        // Same masking as idCardSecrecy, but only for text matching the 15- or 18-character ID
        // patterns; anything else, including input that fails checkStringIsNotEmpty, comes back
        // unchanged.
        if(!VerificationUtil.checkStringIsNotEmpty(data)){
            return data;
        }
        if(VerificationUtil.checkStringIsNotEmpty(data)) {
            boolean isIdCard18 = RegexUtils.isIDCard18(data);
            boolean isIdCard15 = RegexUtils.isIDCard15(data);
            if (isIdCard18 || isIdCard15) {
                try {
                    if (!StringUtils.isEmpty(data)) {
                        StringBuilder builder = new StringBuilder(data);
                        builder.replace(1, data.length() - 1, "****************");
                        data=builder.toString();
                    }
                }catch (Exception es){

                }
            }
        }
        return data;
    }

    public  static void copyContent(Activity context,String data){
        // Copies as plain text under the label "Label", then confirms with a toast.
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", data);
        mClipboardManager.setPrimaryClip(mClipData);
        shoToast(context,"复制成功!");
    }
    //时间转换
    public static String StringToDate(String data){
        // Converts yyyy-MM-dd text into the yyyy年MM月dd日 form; if parsing fails, the input is
        // returned as given.
        String  dataTime=data;
       try {
           SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
           Date paseData = simpleDateFormat.parse(data);
           SimpleDateFormat simpleDateFormatReslut = new SimpleDateFormat("yyyy年MM月dd日");
           dataTime = simpleDateFormatReslut.format(paseData);
       }catch (Exception es){

       }
       return dataTime;
    }
    public static String messageSwitchCreateTime(String message_switchCreateTime) {
        // Parses the local date-time, turns it into Date.toString() text and reparses that with
        // the matching US-locale pattern before formatting it as HH:mm. Returns null when the
        // input does not parse.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String paseData=null;
        String lastTime=null;
        try {
            paseData = dt.parse(message_switchCreateTime).toString();
            SimpleDateFormat sd =  new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            Date date=sd.parse(paseData);
            //格式化时间
            SimpleDateFormat format=new SimpleDateFormat("HH:mm");
            lastTime= format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastTime;
    }


    public static String switchCreateTime(String time){
        // Same two-step parse as messageSwitchCreateTime, formatted as MM-dd HH:mm; returns null
        // on a parse failure.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String paseData=null;
        String lastTime=null;
        try {
            paseData = dt.parse(time).toString();
            SimpleDateFormat sd =  new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            Date date=sd.parse(paseData);
            //格式化时间
            SimpleDateFormat format=new SimpleDateFormat("MM-dd HH:mm");
            lastTime= format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastTime;
    }
    public static Date switchCreateTimeData(String time){
        // Returns the parsed Date, or null when the text does not parse; getFriendlytime relies on
        // that null.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String paseData=null;
        Date lastTime=null;
        try {
            paseData = dt.parse(time).toString();
            SimpleDateFormat sd =  new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            lastTime=sd.parse(paseData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastTime;
    }

    /**
     * Picks the largest unit that fits the elapsed seconds, using 365-day years, 30-day months and
     * 7-day weeks with integer division. Example: 90000 seconds is under a week, but
     * 90000/86400=1, so it returns "1天前"; under 60 seconds gives "刚刚". A time at or after now
     * falls back to Date.toLocaleString(), and unparseable input gives "".
     */
    public static String getFriendlytime(String   time){
       Date date=switchCreateTimeData(time);
        if(date!=null) {
            //获取time距离当前的秒数
            long ct = (new Date().getTime() - date.getTime()) / 1000;
            if (ct <= 0) {
                return date.toLocaleString();
            }
            if (ct / (24 * 60 * 60 * 365) > 0) {
                return ct / (24 * 60 * 60 * 365) + "年前";
            }
            if (ct / (24 * 60 * 60 * 30) > 0) {
                return ct / (24 * 60 * 60 * 30) + "个月前";
            }
            if (ct / (24 * 60 * 60 * 7) > 0) {
                return ct / (24 * 60 * 60 * 7) + "周前";
            }
            if (ct / (24 * 60 * 60) > 0) {
                return ct / (24 * 60 * 60) + "天前";
            }
            if (ct / (60 * 60) > 0) {
                return ct / (60 * 60) + "小时前";
            }
            if (ct / 60 > 0) {
                return ct / 60 + "分钟前";
            }
            return "刚刚";
        }
        return "";
    }


    /**
     * EditText 禁止点击事件,禁止复制
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void disableCopyAndPaste(final EditText editText) {

        // Null is ignored. Long presses are consumed so no selection starts, the selection action
        // mode refuses to be created, and each touch-down turns off the cursor handles through
        // setInsertionDisabled; the touch listener returns false so normal focus and cursor
        // placement still happen.
        if (editText == null) return;

        try {
            editText.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            editText.setLongClickable(false);
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setInsertionDisabled(editText);
                    }
                    return false;
                }
            });
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }

                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setInsertionDisabled(EditText editText) {
        try {
            // Clears the private mInsertionControllerEnabled and mSelectionControllerEnabled flags
            // of the TextView's internal Editor through reflection, which stops the insertion and
            // selection handles. If a field cannot be found or set, the exception is printed and
            // the remaining steps are skipped.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            Class editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean checkApkExist(Context context, String packageName) {
        // A name that fails checkStringIsNotEmpty returns false without a lookup; an unknown
        // package makes the lookup throw NameNotFoundException, which also maps to false.
        if (VerificationUtil.checkStringIsNotEmpty(packageName)) {
            try {
                context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    //如果存在
    public static void openApkExist(Context context, String packageName){
           // An installed package with no launch intent leads to nothing happening, with no toast.
           if(checkApkExist( context,  packageName)){
               Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
               if (intent != null) {
                   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   context.startActivity(intent);
               }
           }else{
               shoToast(context,"未安装相应的app");
           }
    }


    /**
     * 计算显示的图片宽高
     *
     * @param itemWidth   宽
     * @param itemHeight 高
     * @return double[0.宽度  1.高度 2：缩放比例]
     */
    public static double[] countSize(String itemWidth, String itemHeight){
        // Fits the image to a display width of screen width minus 120 pixels while keeping its
        // aspect ratio: scale = imageWidth / (screenWidth - 120). Example: a 1080 screen and a
        // 1920 by 1080 image give scale 2.0, width 960 and height 540, so the returned width
        // always equals screenWidth - 120. Non-numeric strings make Double.parseDouble throw.
        double[] sizes = new double[3];
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHight = ScreenUtils.getScreenHeight();
        double iv_imgWidth = Double.parseDouble(itemWidth);
        double iv_imgHeight = Double.parseDouble(itemHeight);
        double scale = iv_imgWidth / (screenWidth - 120);//屏幕ImageView 可用宽度为 屏幕宽度 - 120.
        double width = iv_imgWidth / scale;
        double height = iv_imgHeight / scale;
        sizes[0] = width;
        sizes[1] = height;
        sizes[2] = scale;
        return sizes;
    }


    ///设置通知的逻辑
    public static String  setDotLogic(int mNum){
        // Values of 99 and above display "99+", so 99 itself shows "99+"; 1 to 98 show the number,
        // and zero or negatives come back as their plain number text.
        if(mNum>0) {
            if(mNum>=99){
                  return  "99+";
            }else{
                   return      mNum+"";
            }
        }else{
            return mNum+"";
        }
    }

    public static BasePopupView getNetLoadingDialog(Activity activity, boolean isCancel){
        // When isCancel is true, the popup ignores back presses and outside touches. The popup is
        // only built here, so the caller must call show().
        return  new XPopup.Builder(activity).dismissOnBackPressed(!isCancel)
                .dismissOnTouchOutside(!isCancel)
                .asCustom(new SystemStatusDialog(activity, 0));
    }

}
