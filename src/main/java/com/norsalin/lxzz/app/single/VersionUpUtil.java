/*
 * Checks a server-supplied AppVersionBean against the installed version name and, when the
 * server's is newer, runs an APK download through AllenVersionChecker with custom dialogs. Control
 * runs checIsUpdApp, then compareVersion, then appuUpgrade, which first requires storage write
 * permission, then startDown, which builds and executes the download. State is static and shared:
 * getInstance must be called with an Activity first, because mActivity is used for toasts and
 * progress text, and isShowDialog blocks a second mission while one is pending. onDestory resets
 * that flag and cancels all missions.
 */
package com.norsalin.lxzz.app.single;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.lxj.xpopup.XPopup;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.AppVersionBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.mvp.ui.dialog.DefultCenterConfirmDialog;
import com.norsalin.lxzz.mvp.ui.dialog.DownApkBaseDialog;

import java.io.File;

public class VersionUpUtil {

    ///单例应用
    private static VersionUpUtil mAppUpdLogic =new VersionUpUtil();
    /**
     * Replaced on every getInstance call, so it points at the latest Activity passed in;
     * checIsUpdApp and the progress text updater read it.
     */
    private static Activity mActivity;
    /**
     * True from mission start until cancel, download success, download failure or onDestory;
     * startDown skips executeMission while it is true.
     */
    private static boolean isShowDialog ;
    private static DownloadBuilder mDownloadBuilder;
    private static DownApkBaseDialog mCustombaseDialog;
    private VersionUpUtil() {
    }
    //单例
    public static VersionUpUtil getInstance(Activity activity) {
        mActivity=activity;
        return mAppUpdLogic;
    }

    //检测是否需要更新APP的版本
    public void checIsUpdApp(AppVersionBean bean,boolean isMeHand){
        if(bean==null) {
            return;
        }
        String version=bean.getVersion();
       if(TextUtils.isEmpty(version)){
           return;
        }
        String localVersion=AppUtils.getAppVersionName();
       int isNeedLinit=compareVersion(localVersion,version);
       if(isNeedLinit==-1){
           appuUpgrade(mActivity,bean);
       }else if(isMeHand){
           CommonlyUtil.shoToast(mActivity,"当前已是最新版本!");
       }
    }
    // 比较两个版本号的大小
    private  int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // The assignment inside the condition leaves diff holding the first non-zero difference,
        // with index on that part, when the loop stops early.
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // All shared parts matched, so only the longer array's remaining parts can decide; any of
        // them above zero wins.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }
    /**
     *版本升级
     */
    private  void appuUpgrade(Activity activity, AppVersionBean bean) {
        // Without storage write permission this shows a prompt and stops. For a forced update the
        // prompt cannot be dismissed by back or outside touch and its cancel label is empty.
        // Confirming opens this app's settings screen and then exits the app.
        boolean  isForced=bean.isForced(); //是否强制升级
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new XPopup.Builder(activity).dismissOnBackPressed(!isForced)
                                        .dismissOnTouchOutside(!isForced)
                                        .asCustom(new DefultCenterConfirmDialog(activity, "请先开启手机存储权限,否则无法进行更新!",isForced? "":"取消"
                                                , "去设置","", isForced,new DefultCenterConfirmDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    AppUtils.launchAppDetailsSettings();
                    AppUtils.exitApp();
                }

                @Override
                public void onCancel() {

                }
            }))
                        .show();
            return;
        }
        // Permission is held, so the download can proceed.
        startDown(activity,bean);
    }

    //开始下载
    public void startDown(Activity activity, AppVersionBean bean){
        // Missing content becomes an empty string, and a missing download URL ends the method
        // before anything is built.
        boolean  isForced=bean.isForced(); //是否强制升级
        String  content="";
        if(!TextUtils.isEmpty(bean.getContent())) {
            content=bean.getContent();
        }
        String downloadApk= bean.getDownloadApk();
        if(TextUtils.isEmpty(downloadApk)){
            return;
        }
        UIData uiData = UIData.create();
        uiData.setContent(content);
        uiData.setTitle("升级版本");
        uiData.setDownloadUrl(downloadApk);
        // The downloading dialog comes from custom_download_layout, and updateUI writes the
        // progress value into both its bar and its text; the version dialog fills title and
        // content from the UIData and, when forced, hides the cancel button and ignores outside
        // touches.
        mDownloadBuilder = AllenVersionChecker.getInstance().downloadOnly(uiData).setCustomDownloadingDialogListener(new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                return new DownApkBaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
            }

            @Override
            public void updateUI(final Dialog dialog, int progress, UIData versionBundle) {
                TextView tv_progress = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                // Uses the static mActivity, not the activity parameter, to format the progress
                // string.
                tv_progress.setText(mActivity.getString(R.string.versionchecklib_progress, progress));
            }
        }).setCustomVersionDialogListener(new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                mCustombaseDialog = new DownApkBaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
                View   dialog_cancel= mCustombaseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
                TextView tv_msg = mCustombaseDialog.findViewById(R.id.tv_msg);
                TextView tv_title_two = mCustombaseDialog.findViewById(R.id.tv_title);
                tv_title_two.setText(versionBundle.getTitle());
                tv_msg.setText(versionBundle.getContent());
                mCustombaseDialog.setCanceledOnTouchOutside(!isForced);
                if(isForced){
                    dialog_cancel.setVisibility(View.GONE);
                }
                return mCustombaseDialog;
            }
        });

        // For a forced update this listener closes the whole app, so the old version cannot keep
        // running.
        if(isForced){
            mDownloadBuilder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    if(isForced){
                        AppUtils.exitApp();
                    }
                }
            });
        }
        // Cancelling the dialog clears the flag so a later startDown can execute a mission again.
        mDownloadBuilder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                isShowDialog=false;
            }
        });
        //默认保存到sd卡
        mDownloadBuilder.setDownloadAPKPath(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()+"/");
        mDownloadBuilder.setApkDownloadListener(new APKDownloadListener() {
            @Override
            public void onDownloading(int progress) {
                isShowDialog=true;
            }

            @Override
            public void onDownloadSuccess(File file) {
                isShowDialog=false;
            }

            @Override
            public void onDownloadFail() {
                isShowDialog=false;
            }
        });

        // Repeated calls while a mission is active still rebuild mDownloadBuilder but do not start
        // a second mission.
        if(!isShowDialog) {
            isShowDialog=true;
            mDownloadBuilder.executeMission(activity);
        }
    }

    //界面销毁
    public void onDestory(){
        // Clearing the flag before cancelling lets the next startDown run a fresh mission.
        isShowDialog=false;
        AllenVersionChecker.getInstance().cancelAllMission();//取消所有任务
    }
}
