/*
 * Robolectric tests of the profile and settings screens against the test server. The profile test
 * edits each field through its own screen, uploads a cropped avatar into the server's bucket, and
 * checks both the stored user and the refreshed main page. The other tests check feedback
 * validation and storage, the cache size and clearing, the notification state before and after a
 * trip to the system settings, and the about screen. The helpers type a value into the text editor
 * and hand its result back, search a view tree for a class or text, and download bytes over HTTP.
 */
package com.norsalin.lxzz;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsalin.lxzz.app.http.OssUtil;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.globals.MyWebViewActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.AboutActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.FeedbackActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.InputMyInfoActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.MyInfoPageActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.NodfSettingActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.SettingActivity;
import com.norsalin.lxzz.mvp.ui.dialog.SystemStatusDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J35 profile, J36 feedback, J37 cache, J39 notification settings, J40 about. */
public class ProfileTest extends AppTest {

    @Test
    public void profileIsSavedWithAvatarAndShownOnMyPage() throws Exception {
        String phone = "13800000031";
        signIn(phone);
        // Clearing the private OSS client lets the test see the main screen build it again; the
        // wait after the start depends on this.
        ReflectionHelpers.setField(OssUtil.getInstance(), "mOss", null); // set up again by this main screen
        MainActivity main = start(MainActivity.class);
        waitFor(() -> ReflectionHelpers.getField(OssUtil.getInstance(), "mOss") != null);
        click(main.findViewById(R.id.lin_persioncenter_bottom_layout));
        TextView name = main.findViewById(R.id.tv_name);
        // Before any nickname is saved, the page shows the phone masked as 138****0031.
        waitFor(() -> "138****0031".equals(name.getText().toString()));
        while (nextStarted() != null) ;
        // Starts recorded so far were drained just above, so nextStarted yields the info screen
        // opened by this click.
        click(main.findViewById(R.id.lin_myinfo_layout));
        MyInfoPageActivity info = start(MyInfoPageActivity.class, nextStarted());
        // A new user's nickname is their phone number.
        waitFor(() -> phone.equals(text(info, R.id.tv_nickname)));

        click(info.findViewById(R.id.global_defult_right_preview));
        assertEquals("请选择性别!", lastToast());
        // The refused save must not leave a loading popup on screen.
        assertNull("no loading popup left over the refused form", find(info.getWindow().getDecorView(), SystemStatusDialog.class));

        input(info, R.id.real_nicname_layout, "小明");
        input(info, R.id.real_info_txt_layout, "热爱旅行");
        click(info.findViewById(R.id.lin_sex_layout));
        // Choosing "女" is stored as sex 1 on the server, as checked further down.
        click(find(info.getWindow().getDecorView(), "女"));
        click(info.findViewById(R.id.lin_sr_layout));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) find(picker.getWindow().getDecorView(), DatePicker.class)).updateDate(1995, 2, 7);
        click(find(picker.getWindow().getDecorView(), "确认"));
        // updateDate takes a zero-based month, so month 2 shows as 03.
        assertEquals("1995-03-07", text(info, R.id.tv_sr_txt));

        click(info.findViewById(R.id.rel_icon_layout));
        click(find(info.getWindow().getDecorView(), "从相册选择"));
        // The avatar is downloaded from the test server and written as the crop result. The
        // picker's static listener then receives it as if the user had picked it.
        byte[] png = get(server.baseUrl() + "files/avatar.png");
        File file = new File(info.getFilesDir(), "crop.png");
        Files.write(file.toPath(), png);
        LocalMedia picked = new LocalMedia();
        picked.setCutPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));

        click(info.findViewById(R.id.global_defult_right_preview));
        waitFor(info::isFinishing);
        assertEquals("修改成功!", lastToast());
        JsonObject user = server.user(phone);
        assertEquals("小明", user.get("nickname").getAsString());
        assertEquals("热爱旅行", user.get("profiles").getAsString());
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals("1995-03-07", user.get("birthday").getAsString());
        String head = user.get("head").getAsString();
        // The head URL points at the bucket on the test server's host and ends in headimg.png.
        assertTrue(head, head.startsWith("https://lxzz-bucket.127.0.0.1:") && head.endsWith("/headimg.png"));
        // The object key runs from "hdx/" to the end of head. Fetching it from the server's bucket
        // must return the exact bytes that were picked.
        assertArrayEquals(png, get(server.baseUrl() + "lxzz-bucket/" + head.substring(head.indexOf("/hdx/") + 1)));

        // The main page shows the new name and introduction without being restarted.
        assertEquals("小明", name.getText().toString());
        assertEquals("热爱旅行", text(main, R.id.tv_introduction));
        ImageView avatar = main.findViewById(R.id.civ_icon);
        waitFor(() -> avatar.getDrawable() != null);
    }

    @Test
    public void feedbackIsStoredAfterChecks() {
        signIn("13800000032");
        // xhdpi has density 2, so 55dp gives (int) (55 × 2 + 0.5) = 110 px, added to the status
        // bar height.
        RuntimeEnvironment.setQualifiers("xhdpi");
        FeedbackActivity feedback = start(FeedbackActivity.class);
        // the top bar sits below the status bar and 55dp more, at this density as at any
        ViewGroup.MarginLayoutParams bar = (ViewGroup.MarginLayoutParams) feedback.findViewById(R.id.global_defult_top_layout).getLayoutParams();
        assertEquals(ImmersionBar.getStatusBarHeight(feedback) + (int) (55 * feedback.getResources().getDisplayMetrics().density + 0.5f), bar.topMargin);
        View send = feedback.findViewById(R.id.global_defult_right_preview);
        EditText content = feedback.findViewById(R.id.tied_content), email = feedback.findViewById(R.id.tied_email);
        // Content of spaces only is refused, so it is trimmed before the empty check.
        content.setText("   ");
        click(send);
        assertEquals("请输入反馈内容!", lastToast());
        content.setText(" 模板再多一些 ");
        // The counter counts the trimmed text: the six characters without the surrounding spaces
        // give 6 of 150.
        assertEquals("6/150", text(feedback, R.id.tv_total));
        email.setText("abc@");
        click(send);
        assertEquals("请输入正确的邮箱地址!", lastToast());
        // Neither refused send reached the server.
        assertTrue(server.feedbacks().isEmpty());

        email.setText("abc@example.com");
        click(send);
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功!", lastToast());
        // The stored description is also trimmed.
        assertEquals("模板再多一些", server.feedbacks().get(0).get("description").getAsString());
        assertEquals("abc@example.com", server.feedbacks().get(0).get("contact").getAsString());
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "img/a.png");
        cached.getParentFile().mkdirs();
        // A 2048-byte file in the cache makes the size read 2.00KB. Row 4 of the settings list is
        // the clear-cache row.
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity setting = start(SettingActivity.class);
        idle(100);
        RecyclerView rv = setting.findViewById(R.id.rv);
        View row = rv.getChildAt(4);
        assertEquals("清除缓存", text(row, R.id.tv_txt));
        assertEquals("2.00KB", text(row, R.id.tv_right_txt));

        click(row);
        // The confirm button is looked up from the activity's decor view, where the popup shows.
        click(setting.getWindow().getDecorView().findViewById(R.id.btn_confim));
        assertEquals("清理成功", lastToast());
        assertFalse(cached.exists());
        idle(100);
        // After clearing, the row is rebound and reads "0K".
        assertEquals("0K", text(rv.getChildAt(4), R.id.tv_right_txt));
    }

    @Test
    public void notificationStateIsShownAndRechecked() {
        ActivityController<NodfSettingActivity> controller = Robolectric.buildActivity(NodfSettingActivity.class).setup();
        NodfSettingActivity nodf = controller.get();
        // Robolectric starts with notifications enabled, so the first read says "已开启".
        assertEquals("已开启", text(nodf, R.id.tv_open));
        shadowOf((NotificationManager) nodf.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // the device's settings app
        android.content.pm.ResolveInfo settings = new android.content.pm.ResolveInfo();
        settings.activityInfo = new android.content.pm.ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "AppDetails";
        shadowOf(nodf.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.parse("package:" + nodf.getPackageName())), settings);
        click(nodf.findViewById(R.id.real_modify_phone_layout));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
        // Running the lifecycle back to resumed makes the screen read the state again, now
        // disabled.
        controller.pause().stop().restart().start().resume();
        assertEquals("未开启", text(nodf, R.id.tv_open));
    }

    @Test
    public void aboutShowsVersionAndOpensAgreement() {
        AboutActivity about = start(AboutActivity.class);
        // The shown version is the app's version name with a "当前版本v" prefix.
        assertEquals("当前版本v1.0.0", text(about, R.id.tv_sersion));
        assertEquals(about.getString(R.string.app_name) + " 版权所有", text(about, R.id.tv_bottom_txt));
        click(about.findViewById(R.id.real_user_xy_lyout));
        Intent agreement = nextStarted();
        assertEquals("https://www.app.example/useragreement", agreement.getStringExtra("url"));
        MyWebViewActivity web = start(MyWebViewActivity.class, agreement);
        assertEquals("用户协议", text(web, R.id.global_defult_tv_title));
    }

    /** Opens the text input of a profile row, types and saves, and hands the result back. */
    private static void input(MyInfoPageActivity info, int row, String value) {
        click(info.findViewById(row));
        Intent opened = nextStarted();
        InputMyInfoActivity input = start(InputMyInfoActivity.class, opened);
        ((EditText) input.findViewById(R.id.tiet_my_info)).setText(value);
        click(input.findViewById(R.id.global_defult_right_preview));
        assertTrue(input.isFinishing());
        // The editor's result code and data are handed to the info screen as its onActivityResult,
        // which shows the typed value.
        shadowOf(info).receiveResult(opened, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
    }

    /**
     * Depth-first search for a view that is an instance of the given Class, or else a TextView
     * whose text equals the given string. Children are visited from last to first, so of matching
     * siblings the last-added one is returned. Returns null when nothing matches.
     */
    private static View find(View view, Object what) {
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A new OkHttp client fetches the URL. Any status but 200 fails the test, and
     * try-with-resources closes the response after its body is read.
     */
    private static byte[] get(String url) throws Exception {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }
}
