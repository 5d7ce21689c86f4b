package com.norsalin.lxzz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.single.UserInfoUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import server.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;

/**
 * What every test shares: the backend stand-in back at its seed state, no signed-in user, and
 * ways to let the app's time and its network threads run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final BackendServer server = BackendServer.shared();

    @Before
    public void resetState() {
        server.reset();
        UserInfoUtil.getInstance().cleanUserData();
        // activities of earlier tests are gone with their application
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // on a device consent (InitAppConfig) sets FileDownloader up before MainActivity can download; a test that
        // opens a screen directly would otherwise break FileDownloader's static setup for the rest of the JVM
        FileDownloader.setup(RuntimeEnvironment.getApplication());
    }

    /** Lets the app run (main looper and its clock, network threads) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle(20);
            sleep();
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Lets the app's calls in flight come back and be handled (twice in a row: none pending). */
    protected static void settle() {
        OkHttpClient client = (OkHttpClient) ReflectionHelpers.<Retrofit>getField(ArmsUtils.obtainAppComponentFromContext(
                RuntimeEnvironment.getApplication()).repositoryManager(), "mRetrofit").callFactory();
        int[] quiet = {0};
        waitFor(() -> (client.dispatcher().runningCallsCount() == 0 ? ++quiet[0] : (quiet[0] = 0)) > 2);
    }

    /** Lets the given time pass on the main looper, with the network threads running too. */
    protected static void idle(long millis) {
        Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** A tap as the user makes it: past the app's double-click guard. */
    protected static void click(View view) {
        idle(600);
        assertTrue("not clickable: " + view, view.performClick());
        idle(0);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs a user in at the stand-in (SMS code login) and stores it as the app does. */
    protected static UserBean signIn(String phone) {
        post("tools/shortmsg", "{\"phone\":\"" + phone + "\",\"type\":2}", null);
        JsonObject data = post("user/login", "{\"phone\":\"" + phone + "\",\"code\":\""
                + server.smsCode(phone, 2) + "\",\"type\":\"code\"}", null).getAsJsonObject("data");
        UserBean user = new Gson().fromJson(data, UserBean.class);
        UserInfoUtil.getInstance().setLocaUserBean(user);
        return user;
    }

    /** A call to the stand-in as the app would make it, for setting up state around a job. */
    protected static JsonObject call(String method, String path, String json, String token) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.addHeader("authorization", "Bearer " + token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected static JsonObject post(String path, String json, String token) {
        return call("POST", path, json, token);
    }

    /** A magazine submitted at the stand-in (status 2); two product pages make template 1 free. */
    protected static long magazine(String token, int templateId, String name, boolean free) {
        String pages = free ? "[{\"name\":\"产品\",\"advertisementPageId\":\"11\",\"ord\":0},"
                + "{\"name\":\"产品\",\"advertisementPageId\":\"12\",\"ord\":1}]" : "[]";
        return post("magazine/commit", "{\"templateId\":" + templateId + ",\"magazineId\":null,\"name\":\"" + name
                + "\",\"magazinePageList\":" + pages + "}", token).getAsJsonObject("data").get("magazineId").getAsLong();
    }

    /** An address saved at the stand-in; the user's first one becomes the default. */
    protected static void address(String token, String name, String county, String isDefault) {
        post("mailingAddress", addressJson(name, county, isDefault), token);
    }

    protected static String addressJson(String name, String county, String isDefault) {
        return "{\"name\":\"" + name + "\",\"phone\":\"13912345678\",\"detailed\":\"一号院\",\"isDefault\":\"" + isDefault
                + "\",\"province\":\"" + county.substring(0, 2) + "0000\",\"city\":\"" + county.substring(0, 4) + "00\",\"county\":\"" + county + "\"}";
    }

    /** An order of one copy placed at the stand-in to the default address, as the app's order/commit call does. */
    protected static String order(String token, long magazineId) {
        return post("order/commit", "{\"magazineId\":\"" + magazineId + "\",\"addrId\":null,\"num\":1}", token)
                .getAsJsonObject("data").get("orderId").getAsString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen's own view, not a list row's with the same id. */
    protected static TextView near(Activity activity, int anchor, int id) {
        return ((View) activity.findViewById(anchor).getParent()).findViewById(id);
    }

    /** The visible texts under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** A view of a popup shown over the activity. */
    protected static View popup(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }
}
