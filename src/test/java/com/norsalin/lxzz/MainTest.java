/*
 * Drives the app's main screen and its four tabs in Robolectric against the local `server`,
 * through real activities and real network answers. Each test signs a user in, opens MainActivity
 * through openMain, then acts with click, pull and idle, and waits with waitFor until asynchronous
 * answers reach the views. Started intents are taken one at a time from nextStarted, so the
 * started helpers consume everything they skip and a later lookup only sees intents issued
 * afterwards. The fix and startDownloadService helpers deliver what the device or system would
 * otherwise deliver. Static singletons and SPUtils values outlive a single activity, so tests
 * reset or preset them where a later check depends on them.
 */
package com.norsalin.lxzz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.module.GlobalConfigModule;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.norsalin.lxzz.app.GlobalConfiguration;
import com.norsalin.lxzz.app.InitAppConfig;
import com.norsalin.lxzz.app.single.ConfigInfoUtil;
import com.norsalin.lxzz.app.single.LocationUtil;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.StartActivity;
import com.norsalin.lxzz.mvp.ui.activity.globals.MyWebViewActivity;
import com.norsalin.lxzz.mvp.ui.activity.magazine.MagazineInfoActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderListActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.MessagePageActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.SettingActivity;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.PhoneLoginActivity;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.HomeFragment;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MagazineFragment;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MessageFragment;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MyFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;
import static org.junit.Assert.*;

/** J7-J9, J11, J31, J34, J38, J41-J43 and J1's splash ad: the main screen, its four tabs and what they start. */
public class MainTest extends AppTest {
    /**
     * Bottom-bar items in the same order as the fragment types in the first test (home, magazines,
     * messages, my), so an index picks the matching button and fragment.
     */
    private static final int[] TABS = {R.id.lin_home_bottom_layout, R.id.lin_task_bottom_layout,
            R.id.lin_message_bottom_layout, R.id.lin_persioncenter_bottom_layout};

    @Test
    public void mainOpensOnHomeTabsSwitchAndTheConfigBringsBannerAndDial() {
        // Clearing the cached system config means the wait further down can only pass once a fresh
        // config has come back from the server, not one left over from another test.
        ConfigInfoUtil.setmSysConfigVO(null);
        signIn("13800000007");
        // the first start: consent, then the countdown opens the signed-in user's main screen
        StartActivity first = start(StartActivity.class);
        click(first.getWindow().getDecorView().findViewById(R.id.btn_com));
        // Advances the clock past the countdown, which then starts MainActivity.
        idle(1100);
        // Builds MainActivity from the intent StartActivity actually issued, so any extras it set
        // reach the screen.
        MainActivity main = start(MainActivity.class, started(MainActivity.class));
        HomeFragment home = tab(main, HomeFragment.class);
        assertSame(home, main.mLastFragment);
        Class<?>[] types = {HomeFragment.class, MagazineFragment.class, MessageFragment.class, MyFragment.class};
        // The order 1, 2, 3, 0 visits every tab and ends on home, so the banner and dial checks
        // below run on the shown home tab.
        for (int i : new int[]{1, 2, 3, 0}) {
            click(main.findViewById(TABS[i]));
            assertTrue(types[i].isInstance(main.mLastFragment));
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Compares two booleans: a fragment must be visible exactly when it is the chosen
                // one, so a hidden tab that stays visible fails.
                assertEquals("only the chosen tab shows", f == main.mLastFragment, f.isVisible());
            }
        }

        // The banner and the dial number both come from the config, and the image loads only after
        // it, hence two waits in turn.
        waitFor(() -> ConfigInfoUtil.getmSysConfigVO() != null);
        ImageView banner = home.getView().findViewById(R.id.iv_top_img);
        waitFor(() -> banner.getDrawable() != null);
        click(home.getView().findViewById(R.id.iv_customer_service));
        // A dial intent has no component, so it is matched on its action instead of by class.
        assertEquals("tel:4008001234", started(i -> Intent.ACTION_DIAL.equals(i.getAction())).getData().toString());

        main.onBackPressed(); // asks first; its confirm would end the app
        // find skips views that are not VISIBLE, so a match proves the prompt is actually on
        // screen.
        assertNotNull(find(main.getWindow().getDecorView(), "确定要退出APP吗？"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void splashAdIsDownloadedAndShownOnTheNextLaunch() {
        File ad = new File("/sdcard/Android/data/com.norsalin.lxzz/splash-adv.png");
        // Removing the file first means the length check can only pass after a new download.
        ad.delete();
        signIn("13800000001");
        openMain();
        // Without this the download never runs, because Robolectric only records the service
        // request, and the wait below would time out.
        startDownloadService();
        waitFor(() -> !SPUtils.getInstance().getString("start_adv_page_key").isEmpty());
        assertTrue(ad.length() > 0);

        // the next launch shows it; a tap opens its page over the main screen when the countdown ends
        StartActivity next = start(StartActivity.class);
        assertEquals("", text(next, R.id.tv_defult_bottom));
        while (nextStarted() != null) ;
        // The loop above drained every queued intent, so the two read next come only from this tap
        // and the countdown.
        click(next.findViewById(R.id.iv_adv));
        idle(1100);
        Intent page = nextStarted(); // the latest first
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        // MainActivity is still started, so the ad page opens over the main screen rather than
        // replacing it.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("广告详情", page.getStringExtra("title"));
        assertEquals(server.baseUrl() + "files/splash-adv.png", page.getStringExtra("url"));
    }

    @Test
    public void aFixShowsTheCityAndNearbyTemplatesFirstThenPagingAndPullReload() {
        // A fresh LocationUtil instance put into the static field drops any fix from an earlier
        // test, which is why the city reads the unknown label before the fix.
        ReflectionHelpers.setStaticField(LocationUtil.class, "mLocationUtil", ReflectionHelpers.callConstructor(LocationUtil.class));
        signIn("13800000009");
        MainActivity main = openMain();
        HomeFragment home = tab(main, HomeFragment.class);
        RecyclerView rv = home.getView().findViewById(R.id.rv);
        TextView city = home.getView().findViewById(R.id.tv_location);
        // the refresh the upload role starts loads the list before any fix, once
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        assertEquals("未知", city.getText().toString());
        assertEquals("泰山", text(rv.getChildAt(0), R.id.tv_title));
        RecyclerView.Adapter<?> first = rv.getAdapter();
        // n counts polls: the condition also turns true after 61 polls, so the wait becomes a
        // bounded pause, and the assertSame then proves no second refresh replaced the adapter.
        int[] n = {0};
        waitFor(() -> rv.getAdapter() != first || ++n[0] > 60);
        assertSame("the refresh's own upload role starts no further refresh", first, rv.getAdapter());

        // Longitude 0 with latitude 30.24 is expected to be ignored: the stored latitude stays 0,
        // compared with delta 0.
        fix(main, 0, 30.24);
        assertEquals("a fix without a longitude is dropped", 0, LocationUtil.getInsance().getLat(), 0);
        fix(main, 120.15, 30.24);
        // The city text and the list's first row are updated separately, so the wait requires
        // both.
        waitFor(() -> "杭州市".equals(city.getText().toString()) && "西湖".equals(text(rv.getChildAt(0), R.id.tv_title)));
        // Each region row holds its own RecyclerView with id rv; its first child is the cover of
        // that region's first template.
        View cover = ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rv)).getChildAt(0);
        assertEquals("V1.0", text(cover, R.id.tv));
        click(cover.findViewById(R.id.iv)); // 西湖四季
        // The id extra is read back as a Serializable Long, so it is compared with 1L, not the int
        // 1.
        assertEquals(1L, started(MagazineInfoActivity.class).getSerializableExtra("id"));

        // three regions fill less than a page: pulling up at the end loads no more
        rv.scrollToPosition(2);
        // A negative dy moves the finger up, the load-more gesture at the end of the list.
        pull(home.srfl, -300);
        waitFor(() -> "没有更多啦~".equals(lastToast()));
        // Still three rows: the load-more added nothing.
        assertEquals(3, rv.getAdapter().getItemCount());
        RecyclerView.Adapter<?> before = rv.getAdapter();
        rv.scrollToPosition(0);
        // A positive dy at the top is pull-to-refresh; the wait needs both a new adapter and the
        // refresh indicator stopped.
        pull(home.srfl, 300);
        waitFor(() -> rv.getAdapter() != before && !home.srfl.isRefreshing());
        assertEquals("西湖", text(rv.getChildAt(0), R.id.tv_title));

        // the list asked for before the fix answers last: the answer for the fix stays
        ReflectionHelpers.setStaticField(LocationUtil.class, "mLocationUtil", ReflectionHelpers.callConstructor(LocationUtil.class));
        // The server keeps its answer to the next scenic/template request until held is counted
        // down, so the request made before the fix answers after the fix's one.
        CountDownLatch held = server.holdNext("scenic/template");
        MainActivity next = openMain();
        waitFor(() -> held.getCount() == 1);
        fix(next, 120.15, 30.24);
        RecyclerView list = tab(next, HomeFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> list.getChildCount() > 0 && "西湖".equals(text(list.getChildAt(0), R.id.tv_title)));
        // Releasing the held answer only after the fix's list is shown; settle and idle let it
        // arrive, and the first row must still be the fix's result.
        held.countDown();
        settle();
        idle(100);
        assertEquals("西湖", text(list.getChildAt(0), R.id.tv_title));

        // the main screen's end stops its location updates
        assertTrue(next.mlocationClient.isStarted());
        // Runs onDestroy directly; the client reporting not started afterwards shows the destroy
        // stops location updates.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(next);
        waitFor(() -> !next.mlocationClient.isStarted());
    }

    @Test
    public void myMagazinesShowTheEmptyStateThenPagesOfTheGrid() {
        // The token lets the test call the server directly to create data outside the UI.
        String token = signIn("13800000011").getToken();
        MainActivity main = openMain();
        click(main.findViewById(TABS[1]));
        View tab = tab(main, MagazineFragment.class).getView();
        RecyclerView rv = tab.findViewById(R.id.rv);
        waitFor(() -> find(rv, "暂无杂志") != null);

        // Eleven magazines here plus the one below make 12: the first page shows 10, one load-more
        // reaches 12, and the next reports no more.
        for (int i = 0; i < 11; i++) {
            post("magazine/page", "{\"templateId\":1}", token);
        }
        magazine(token, 2, "断桥游记", false);
        // The tab loaded its empty state before these existed, so a pull-to-refresh is needed to
        // see them.
        pull(tab.findViewById(R.id.srfl), 300);
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 1);
        // The magazine created last is listed first, with no tag; the ones posted with template 1
        // follow with the tag shown.
        assertEquals("断桥游记", text(rv.getChildAt(0), R.id.tv_name));
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.iv_tag).getVisibility());
        assertEquals("西湖四季", text(rv.getChildAt(1), R.id.tv_name));
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.iv_tag).getVisibility());

        // Scrolling to the tenth row, the last of the first page, before pulling up to load the
        // second.
        rv.scrollToPosition(9);
        pull(tab.findViewById(R.id.srfl), -300);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        rv.scrollToPosition(11);
        pull(tab.findViewById(R.id.srfl), -300);
        waitFor(() -> "没有更多啦~".equals(lastToast()));
    }

    @Test
    public void messageOverviewShowsUnreadCategoriesAndMarksThemRead() {
        String token = signIn("13800000031").getToken();
        address(token, "张三", "330106", "1");
        order(token, magazine(token, 1, "西湖之旅", false)); // a notice of each: 杂志提交成功 (type 0), 订单提交成功 (type 1)
        MainActivity main = openMain();
        View dot = main.customBottomNavigationView.iv_message_dot;
        click(main.findViewById(TABS[2]));
        View tab = tab(main, MessageFragment.class).getView();
        RecyclerView rv = tab.findViewById(R.id.rv);
        // Three category rows: services, orders and other notices.
        waitFor(() -> rv.getChildCount() == 3);
        assertEquals("服务通知", text(rv.getChildAt(0), R.id.tv_title));
        assertEquals("您的杂志《西湖之旅》已提交，正在审核中", text(rv.getChildAt(0), R.id.tv_info));
        assertEquals("订单通知", text(rv.getChildAt(1), R.id.tv_title));
        assertEquals("其他通知", text(rv.getChildAt(2), R.id.tv_title));
        // dots gives each attached row's dot visibility in row order: the two categories with a
        // notice are unread, the third is not.
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE), dots(rv));
        assertEquals(View.VISIBLE, dot.getVisibility());

        click(rv.getChildAt(1)); // marks its category read and opens it
        // Type 1 is the order category, the row tapped.
        assertEquals(1, started(MessagePageActivity.class).getIntExtra("type", -1));
        waitFor(() -> dots(rv).equals(List.of(View.VISIBLE, View.GONE, View.GONE)));

        // The header's right button marks every category read; the bottom-bar dot becomes
        // INVISIBLE, not GONE, and the stored unread flag is cleared.
        click(tab.findViewById(R.id.global_defult_right_preview));
        waitFor(() -> dots(rv).equals(List.of(View.GONE, View.GONE, View.GONE)));
        assertEquals(View.INVISIBLE, dot.getVisibility());
        assertFalse(SPUtils.getInstance().getBoolean("un_read_message_key"));
    }

    @Test
    public void myPageShowsTheUserAndOrderCountsAndItsOrderEntry() {
        String token = signIn("13800000034").getToken();
        address(token, "张三", "330106", "1");
        long magazine = magazine(token, 1, "西湖之旅", false);
        // One unpaid order, one paid, and one paid and shipped give a count of 1 under each of
        // pending payment, pending shipment and received.
        order(token, magazine);
        server.markPaid(order(token, magazine));
        String shipped = order(token, magazine);
        server.markPaid(shipped);
        server.ship(shipped, "顺丰速运", "95338", "SF1000");
        MainActivity main = openMain();
        click(main.findViewById(TABS[3]));
        View my = tab(main, MyFragment.class).getView();
        // The name shown is the phone number with its middle four digits masked: 13800000034
        // becomes 138****0034.
        assertEquals("138****0034", text(my, R.id.tv_name));
        // The counts arrive after the page itself, so the test waits for the last of them before
        // reading all three.
        waitFor(() -> my.findViewById(R.id.tv_received_dot).getVisibility() == View.VISIBLE);
        assertEquals("1", text(my, R.id.tv_pending_payment_dot));
        assertEquals("1", text(my, R.id.tv_pending_shipped_dot));
        assertEquals("1", text(my, R.id.tv_received_dot));

        // A second unpaid order; the pending payment count only rises to 2 after the pull reloads
        // the page.
        order(token, magazine); // shows after a pull
        pull(my.findViewById(R.id.srfl), 300);
        waitFor(() -> "2".equals(text(my, R.id.tv_pending_payment_dot)));

        // the orders list opens for a result; its "返回杂志" answer switches to the magazines tab
        click(my.findViewById(R.id.rel_pending_payment_layout));
        Intent list = started(OrderListActivity.class);
        // The pending payment entry opens the list at index 1.
        assertEquals(1, list.getIntExtra("index", -1));
        // Delivers the list's result to MainActivity as if it finished; pay_result_key 1 switches
        // to the magazines tab.
        Shadows.shadowOf(main).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("pay_result_key", 1));
        assertTrue(main.mLastFragment instanceof MagazineFragment);
    }

    @Test
    public void logoutFromSettingsAndAnExpiredSessionBothEndAtLogin() {
        String token = signIn("13800000038").getToken();
        MainActivity main = openMain();
        // Presetting the unread flag lets the check after logout prove that logout clears it.
        SPUtils.getInstance().put("un_read_message_key", true);
        click(main.findViewById(TABS[3]));
        click(tab(main, MyFragment.class).getView().findViewById(R.id.iv_setting));
        SettingActivity settings = start(SettingActivity.class, started(SettingActivity.class));
        // find returns the label; the loop that follows climbs to the view directly inside the
        // RecyclerView, so the whole row is clicked.
        View row = find(settings.findViewById(R.id.rv), "退出登录");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
        assertNotNull(find(settings.getWindow().getDecorView(), "确定要退出登录？"));
        click(settings.getWindow().getDecorView().findViewById(R.id.btn_confim));
        waitFor(() -> !UserInfoUtil.getInstance().isLogin());
        assertFalse(SPUtils.getInstance().getBoolean("un_read_message_key"));
        assertNull(main.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
        // The old token gets no answer from the server any more, so logout also ended the session
        // there.
        assertNull("the session ended at the stand-in", post("magazine/my", "{}", token));
        atLogin();

        // a session the stand-in no longer knows: the first call's 401 logs out without asking the server
        signIn("13800000038");
        server.reset();
        openMain();
        waitFor(() -> !UserInfoUtil.getInstance().isLogin());
        // The 401 path shows this session-expired toast before returning to login.
        assertEquals("登录过期，请重新登录!", lastToast());
        atLogin();
    }

    @Test
    public void updateDialogFollowsTheVersionRulesAndDownloadsTheApk() throws Exception {
        signIn("13800000041");
        openMain();
        // Gives the version check time to answer; a reported version equal to the app's brings no
        // dialog.
        idle(1000);
        assertNull("an equal version asks nothing", ShadowDialog.getLatestDialog());

        // A higher version flagged true, which the dialog treats as forced.
        server.setAndroidVersion("1.0.0.1", true);
        MainActivity refused = openMain();
        // Without storage permission the app shows a request for it as text instead of the update
        // dialog.
        waitFor(() -> find(refused.getWindow().getDecorView(), "请先开启手机存储权限,否则无法进行更新!") != null);
        assertNull(ShadowDialog.getLatestDialog());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openMain();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("升级版本", text(dialog, R.id.tv_title));
        assertEquals("1.修复已知问题\n2.优化杂志编辑体验", text(dialog, R.id.tv_msg));
        assertEquals("a forced update can't be declined", View.GONE,
                dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        // The APK goes to the app's external Downloads folder; deleting it first makes the length
        // check prove a new download.
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "com.norsalin.lxzz.apk");
        apk.delete();
        click(dialog.findViewById(R.id.versionchecklib_version_dialog_commit));
        // The dialog closes once the download is done, so both conditions are awaited together.
        waitFor(() -> apk.length() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        // The file's bytes must equal the package the server sends.
        assertEquals("backend stand-in update package app.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void serverSwitchStoresTheChoiceThatTheNextStartCalls() {
        Context app = RuntimeEnvironment.getApplication();
        signIn("13800000043");
        MainActivity main = openMain();
        // Presetting the push alias lets the check after the switch prove that the switch clears
        // it.
        app.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", "lxzz_1").apply();
        click(main.findViewById(TABS[3]));
        settle(); // the user info the tab asked for is back before the switch clears the user
        View row = tab(main, MyFragment.class).getView().findViewById(R.id.lin_system_config_layout);
        assertEquals(View.VISIBLE, row.getVisibility());
        click(row);
        View dialog = main.getWindow().getDecorView();
        assertEquals("当前服务器:" + server.baseUrl(), text(dialog, R.id.tv_one));
        String release = text(dialog, R.id.tv_thread); // the row that is no fixed IP
        // the pick ends the process, so that the next one starts on the stored address; here the exit is refused
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            click(dialog.findViewById(R.id.tv_thread));
            // Reached only if picking the row never called System.exit.
            fail("the process goes on");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Removing the manager in finally so later code can exit normally even when an
            // assertion fails.
            System.setSecurityManager(null);
        }
        // ShadowProcess records killProcess calls, so the pick also asked to kill this process.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertEquals(release, SPUtils.getInstance().getString("base_url_location_key"));
        assertFalse(UserInfoUtil.getInstance().isLogin());
        assertNull(app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
        assertNotNull("relaunched", started(StartActivity.class));
        while (nextStarted() != null) ;
        // Picking the server already stored shows a toast and starts nothing.
        click(dialog.findViewById(R.id.tv_thread));
        assertEquals("当前就是此服务器！", lastToast());
        assertNull(nextStarted());

        // what the next start of the app builds its calls on
        GlobalConfigModule.Builder options = GlobalConfigModule.builder();
        // applyOptions builds the network options from the stored choice, so the base URL equals
        // the row picked.
        new GlobalConfiguration().applyOptions(app, options);
        assertEquals(release, options.build().getBaseUrl());
    }

    /** The main screen of a signed-in user on a device that gave consent (its start sets the libraries up). */
    private static MainActivity openMain() {
        // Uses the picture library's own SPUtils, a different class from the one imported above,
        // to set the flag read under is_fist_login_key.
        com.luck.picture.lib.tools.SPUtils.getInstance().put("is_fist_login_key", true);
        InitAppConfig.getInitAppConfig(RuntimeEnvironment.getApplication()).initLogic(false);
        MainActivity main = start(MainActivity.class);
        // Lets the screen's first requests go out before the caller acts.
        idle(500);
        return main;
    }

    /** AMap's fix in Hangzhou, handed to the listener MainActivity gave its client, as the device would. */
    private static void fix(MainActivity main, double lon, double lat) {
        // The city is always set to the same value, whatever coordinates are passed.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLongitude(lon);
        fix.setLatitude(lat);
        fix.setCity("杭州市");
        Object sdk = ReflectionHelpers.getField(main.mlocationClient, "b"); // AMap 6.5.1: client.b.e holds the listeners
        // Iterates over a copy, so a listener that adds or removes listeners during the callback
        // can't break the loop.
        for (AMapLocationListener l : new ArrayList<>(ReflectionHelpers.<List<AMapLocationListener>>getField(sdk, "e"))) {
            l.onLocationChanged(fix);
        }
        // Runs tasks the listeners posted to the main looper.
        idle(0);
    }

    /** The system starts the service FileDownloader asked for (Robolectric only records the request). */
    private static void startDownloadService() {
        // A one-element array because the lambda can't assign a local variable.
        Intent[] asked = new Intent[1];
        waitFor(() -> {
            for (Intent i : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
                // startsWith also matches nested service classes, whose names are the outer name
                // plus "$" and the nested name.
                if (i.getComponent().getClassName().startsWith(FileDownloadService.class.getName())) asked[0] = i;
            }
            return asked[0] != null;
        });
        // Creates the service from the recorded intent and delivers one start command (flags 0,
        // start id 1).
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, asked[0]).create().startCommand(0, 1);
    }

    /** The relaunched app opens the login screen. */
    private static void atLogin() {
        // Starts StartActivity from the relaunch intent the app issued, then idles past the
        // countdown.
        start(StartActivity.class, started(StartActivity.class));
        idle(1100);
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static Intent started(Class<?> type) {
        // Intents without a component, such as a dial, are skipped by the null check rather than
        // throwing.
        return started(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()));
    }

    /** The next intent the app starts that matches (waiting for it), skipping others. */
    private static Intent started(Predicate<Intent> match) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Consumes intents until one matches; those skipped are gone, so a later lookup can't
            // find them.
            for (Intent i; found[0] == null && (i = nextStarted()) != null; ) {
                if (match.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Returns the first attached fragment of the type, or null when none is attached yet.
     */
    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** A finger drawn down (dy > 0) or up (dy < 0) over a refresh layout. */
    private static void pull(View layout, float dy) {
        // Lets pending work settle before the gesture; the events then run from y 200 to 200 + dy
        // over 100 ms at x 100.
        idle(100);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
        idle(0);
    }

    /**
     * Reads only attached child views, so rows scrolled off screen are not included.
     */
    private static List<Integer> dots(RecyclerView rv) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i).findViewById(R.id.tv_dot).getVisibility());
        }
        return out;
    }

    /** The shown text view with this text. */
    private static View find(View root, String text) {
        // A hidden or gone view is skipped together with its whole subtree, so text inside a
        // closed dialog never matches; otherwise the search is depth-first and returns the first
        // match.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
