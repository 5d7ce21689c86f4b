/*
 * Asks for runtime permissions through RxPermissions and maps the single combined result onto a
 * two-method callback. When permissions were refused, it can open the app's system settings page
 * for an Activity or a Fragment. Both use REQUEST_PERMISSION_SETTING_CODE, so onActivityResult can
 * tell when the user returns from that page.
 */
package com.norsalin.lxzz.app.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionsUtil {

//    内存卡读写权限	Manifest.permission.WRITE_EXTERNAL_STORAGE
//    拍照权限	Manifest.permission.CAMERA
//    外置存储权限	Manifest.permission_group.STORAGE
//    手机	Manifest.permission_group.PHONE
//    麦克风权限	Manifest.permission.RECORD_AUDIO
//
//    照相机权限：android.permission.CAMERA
//    外置存储权限：android.permission_group.STORAGE


    public static final int REQUEST_PERMISSION_SETTING_CODE = 12;  //权限请求码

    /**
     * accept runs only when every requested permission was granted; refuse runs when any one was
     * denied.
     */
    public interface OnRequestPermissionsCallback {
        void accept();      //允许请求的方法

        void refuse();      //拒绝请求的方法
    }


    /**
     * @param msg                  提示信息
     * @param rxPermissions        rxPermissions
     * @param requestPermissionsJj 回调
     * @param requestPermission    各个权限
     */
    public static void requestPermissions(Context context, String msg,
                                          RxPermissions rxPermissions,
                                          OnRequestPermissionsCallback requestPermissionsJj,
                                          String... requestPermission) {
        // RxPermissions emits one boolean covering all the permissions once the user has answered;
        // the subscription is not kept.
        rxPermissions.request(requestPermission)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        // A null callback makes the refusal silent: the toast sits inside the null
                        // check and also needs a non-empty msg.
                        if (requestPermissionsJj != null) {
                            requestPermissionsJj.refuse(); //不允许权限
                            if (VerificationUtil.checkStringIsNotEmpty(msg)){
                                CommonlyUtil.shoToast(context, msg);
                            }
                        }
                    } else {
                        if (requestPermissionsJj != null) {
                            requestPermissionsJj.accept();  //允许权限
                        }
                    }
                });
    }


    /**
     * 用于Activity跳转
     */
    public static void gotoPremissionsSetting(Activity act) {
        // The user's choice comes back to this Activity's onActivityResult with request code 12.
        act.startActivityForResult(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName(), false), REQUEST_PERMISSION_SETTING_CODE);
    }

    /**
     * 用于fragment跳转
     */
    public static void gotoPremissionsSetting(Fragment act) {
        // The Fragment overload delivers the result to the fragment's own onActivityResult instead
        // of the Activity's.
        act.startActivityForResult(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName(), false), REQUEST_PERMISSION_SETTING_CODE);
    }
}
