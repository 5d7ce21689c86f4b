// Stand-in for AllenVersionChecker's DownloadBuilder (called members only): shows the custom version dialog; its
// "versionchecklib_version_dialog_commit" view downloads the apk with okhttp3 (progress in the custom downloading
// dialog), its "versionchecklib_version_dialog_cancel" view or a dialog cancel reports a cancel. No install step.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private final UIData uiData;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CustomDownloadingDialogListener customDownloadingDialogListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;
    private APKDownloadListener apkDownloadListener;
    private String downloadAPKPath;
    private Dialog versionDialog;
    private Dialog downloadingDialog;
    private Call call;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        customDownloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String path) {
        downloadAPKPath = path;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        apkDownloadListener = listener;
        return this;
    }

    public void executeMission(final Context context) {
        // This stub needs a custom version dialog listener and fails without one, while the
        // library falls back to its own built-in update dialog when none is set.
        versionDialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        View commit = versionDialog.findViewById(id(context, "versionchecklib_version_dialog_commit"));
        View cancel = versionDialog.findViewById(id(context, "versionchecklib_version_dialog_cancel"));
        if (commit != null) commit.setOnClickListener(v -> {
            versionDialog.dismiss();
            download(context);
        });
        if (cancel != null) cancel.setOnClickListener(v -> versionDialog.cancel());
        versionDialog.setOnCancelListener(d -> cancelled());
        versionDialog.show();
    }

    /** Used by AllenVersionChecker.cancelAllMission(): stops the download and closes the dialogs, no callbacks. */
    public void cancelMission() {
        if (call != null) call.cancel();
        if (versionDialog != null) versionDialog.dismiss();
        if (downloadingDialog != null) downloadingDialog.dismiss();
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void cancelled() {
        if (onCancelListener != null) onCancelListener.onCancel();
        if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
    }

    private void download(Context context) {
        if (customDownloadingDialogListener != null) {
            downloadingDialog = customDownloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
            downloadingDialog.setOnCancelListener(d -> {
                call.cancel();
                cancelled();
            });
            downloadingDialog.show();
        }
        // With no download path set, this stub resolves the file name against the working
        // directory, whereas the library's builder starts with its own cache folder as the
        // download path.
        final File file = new File(downloadAPKPath, context.getPackageName() + ".apk");
        call = new OkHttpClient().newCall(new Request.Builder().url(uiData.getDownloadUrl()).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) mainHandler.post(() -> done(null));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    file.getParentFile().mkdirs();
                    long total = body.contentLength(), read = 0;
                    int last = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            read += n;
                            final int progress = total > 0 ? (int) (read * 100 / total) : 0;
                            if (progress != last) {
                                last = progress;
                                mainHandler.post(() -> progress(progress));
                            }
                        }
                    }
                    mainHandler.post(() -> done(file));
                } catch (IOException e) {
                    if (!c.isCanceled()) mainHandler.post(() -> done(null));
                }
            }
        });
    }

    private void progress(int progress) {
        if (apkDownloadListener != null) apkDownloadListener.onDownloading(progress);
        if (downloadingDialog != null) customDownloadingDialogListener.updateUI(downloadingDialog, progress, uiData);
    }

    private void done(File file) {
        if (downloadingDialog != null) downloadingDialog.dismiss();
        if (apkDownloadListener == null) return;
        if (file != null) apkDownloadListener.onDownloadSuccess(file);
        else apkDownloadListener.onDownloadFail();
    }
}
