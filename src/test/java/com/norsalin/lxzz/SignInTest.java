/*
 * Walks the sign-in flows through their screens against the backend server: requesting an SMS
 * code, code login, password login with its error dialogs, resetting a forgotten password, and
 * setting a password while signed in. Tests read the codes the server issued through
 * server.smsCode(phone, type); type 2 serves code login and type 3 the reset. Outcomes are checked
 * through toasts, started Intents, UserInfoUtil's login state and direct calls to the HTTP
 * endpoints. Screens are started one by one rather than followed from Intents, so navigation
 * checks compare only the target class name.
 */
package com.norsalin.lxzz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norsalin.lxzz.app.http.OssUtil;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.http.bean.FordPwdRequest;
import com.norsalin.lxzz.app.http.bean.LoginRequest;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.StartActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.AccountSecurityctivity;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.ForgetPwdActivity;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.PhoneCodeActivity;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.PhoneLoginActivity;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.PwdLoginActivity;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.SettingPwdActivity;
import com.norsalin.lxzz.mvp.ui.view.VerificationCodeInput;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J2-J6: SMS code, code login, password login, forgotten password, setting a password. */
public class SignInTest extends AppTest {
    /**
     * Tests that need a registered account sign this number in first. 13800000002 is used as an
     * account without a password, and 13800000009 as an unregistered number.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void loginScreenSendsCodeAndOpensCodeScreen() {
        PhoneLoginActivity login = start(PhoneLoginActivity.class);
        View getCode = login.findViewById(R.id.btn_getcode);
        // The get-code button stays disabled until the field holds a full phone number; the
        // seven-digit prefix typed next still leaves it disabled.
        assertFalse("disabled while empty", getCode.isEnabled());
        type(login, R.id.tiet_phone, "1380000");
        assertFalse(getCode.isEnabled());
        type(login, R.id.tiet_phone, PHONE);
        assertTrue(getCode.isEnabled());

        click(getCode);
        assertEquals("请先阅读并勾选用户协议和政策!", lastToast());
        // Gives any request time to reach the server before checking that no code was issued
        // without the agreement ticked.
        idle(500);
        assertNull("nothing sent without the agreement", server.smsCode(PHONE, 2));

        login.findViewById(R.id.cb_useragreement).performClick();
        click(getCode);
        waitFor(() -> server.smsCode(PHONE, 2) != null);
        // The Intent is awaited after the code appears, and it carries the phone number on to the
        // code screen.
        Intent next = nextStartedWait();
        assertEquals(PhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
    }

    @Test
    public void codeFromStandInLogsInAndWrongCodeDoesNot() {
        // Requests the code over HTTP so the code screen opens with one already issued. first
        // records it so any resend can be detected.
        post("tools/shortmsg", "{\"phone\":\"" + PHONE + "\",\"type\":2}", null);
        String first = server.smsCode(PHONE, 2);
        PhoneCodeActivity screen = start(PhoneCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneCodeActivity.class).putExtra("phone", PHONE));
        // The number shows masked, keeping its first three and last four digits.
        assertEquals("短信已发送至138****0001", text(screen, R.id.tv_msgtoast));
        // the six boxes fit side by side in the screen's width
        VerificationCodeInput boxes = screen.findViewById(R.id.vci_layout);
        assertTrue(boxes.getChildAt(0).getLeft() >= 0);
        assertTrue(boxes.getChildAt(5).getRight() <= boxes.getWidth());
        assertTrue(boxes.getChildAt(0).getRight() <= boxes.getChildAt(1).getLeft());
        // The countdown runs from the screen's start, so tapping resend now must leave the issued
        // code unchanged.
        assertTrue(text(screen, R.id.tv_get_code).endsWith("秒后重新获取"));
        click(screen.findViewById(R.id.tv_get_code));
        idle(500);
        assertEquals("no resend while counting down", first, server.smsCode(PHONE, 2));
        // Sixty seconds of idle time let the countdown finish. Only then does a tap request a new
        // code, seen by the countdown restarting.
        idle(60_000);
        assertEquals("重新获取", text(screen, R.id.tv_get_code));
        click(screen.findViewById(R.id.tv_get_code));
        waitFor(() -> text(screen, R.id.tv_get_code).endsWith("秒后重新获取"));
        String code = server.smsCode(PHONE, 2);

        // Picks a wrong code that can't equal the real one: 111111 if the server issued 000000,
        // otherwise 000000.
        enterCode(screen, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertFalse(UserInfoUtil.getInstance().isLogin());
        assertNull(nextStarted());
        // A rejected code leaves the user logged out, opens nothing and keeps the screen.
        assertFalse(screen.isFinishing());

        enterCode(screen, code);
        waitFor(screen::isFinishing);
        // No log line under the VerificationCodeInput tag may contain the entered code.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VerificationCodeInput")) assertFalse(item.msg, item.msg.contains(code));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(UserInfoUtil.getInstance().isLogin());
        long id = server.user(PHONE).get("id").getAsLong();
        // Login stores a push alias in the jpush preferences built from the server's user id, so
        // id 7 gives lxzz_7.
        assertEquals("lxzz_" + id, screen.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));

        // the next call carries the stored token: the stand-in hands the main screen this user's upload role
        ReflectionHelpers.setField(OssUtil.getInstance(), "mAssumeRoleBean", null);
        // The role was cleared first, so the value awaited below can only come from a new request
        // made with the stored token. Its access key id embeds this user's id.
        start(MainActivity.class);
        waitFor(() -> {
            AssumeRoleBean role = ReflectionHelpers.getField(OssUtil.getInstance(), "mAssumeRoleBean");
            return role != null && role.getAccessKeyId().equals("STS.standin" + id);
        });
        assertTrue(UserInfoUtil.getInstance().isLogin());
    }

    @Test
    public void passwordLoginAndItsDialogs() {
        // Gives the account the password abc123 through the reset endpoint with a fresh type-3
        // code. It then clears the local session so the screens start logged out.
        signIn(PHONE);
        post("tools/shortmsg", "{\"phone\":\"" + PHONE + "\",\"type\":3}", null);
        post("tools/forget", new FordPwdRequest(PHONE, server.smsCode(PHONE, 3), "abc123").loadRequestDataJson(), null);
        UserInfoUtil.getInstance().cleanUserData();

        PhoneLoginActivity login = start(PhoneLoginActivity.class);
        click(login.findViewById(R.id.tv_pwd_login));
        assertEquals(PwdLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        PwdLoginActivity screen = start(PwdLoginActivity.class);
        click(screen.findViewById(R.id.tv_forget_pwd));
        assertEquals(ForgetPwdActivity.class.getName(), nextStarted().getComponent().getClassName());

        type(screen, R.id.tiet_phone, PHONE);
        type(screen, R.id.tiet_pwd, "abc12");
        click(screen.findViewById(R.id.btn_login));
        // A five-character password is refused locally with a toast.
        assertEquals("请输入6-18位密码!", lastToast());
        type(screen, R.id.tiet_pwd, "abc124");
        click(screen.findViewById(R.id.btn_login));
        // abc124 passes the length check but the server rejects it.
        waitFor(() -> "密码错误".equals(lastToast()));
        type(screen, R.id.tiet_pwd, "abc123");
        click(screen.findViewById(R.id.btn_login));
        waitFor(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(UserInfoUtil.getInstance().isLogin());
        UserInfoUtil.getInstance().cleanUserData();

        // 202: not registered; confirm closes the screen
        PwdLoginActivity unregistered = start(PwdLoginActivity.class);
        // This number was never signed in, so the screen shows an unregistered dialog instead of a
        // toast.
        type(unregistered, R.id.tiet_phone, "13800000009");
        type(unregistered, R.id.tiet_pwd, "abc123");
        click(unregistered.findViewById(R.id.btn_login));
        waitFor(() -> dialogText(unregistered) != null);
        assertEquals("该账号还未注册，请验证码登录", dialogText(unregistered));
        click(unregistered.getWindow().getDecorView().findViewById(R.id.btn_confim));
        assertTrue(unregistered.isFinishing());

        // 203: registered without a password
        signIn("13800000002");
        // Signing in by code created this account without a password. Clearing the session lets
        // the password screen try it.
        UserInfoUtil.getInstance().cleanUserData();
        PwdLoginActivity noPassword = start(PwdLoginActivity.class);
        type(noPassword, R.id.tiet_phone, "13800000002");
        type(noPassword, R.id.tiet_pwd, "abc123");
        click(noPassword.findViewById(R.id.btn_login));
        waitFor(() -> dialogText(noPassword) != null);
        assertEquals("账号无密码 登录后可前往个人中心设置", dialogText(noPassword));
        // The no-password dialog doesn't sign the user in.
        assertFalse(UserInfoUtil.getInstance().isLogin());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() {
        signIn(PHONE);
        UserInfoUtil.getInstance().cleanUserData();
        ForgetPwdActivity screen = start(ForgetPwdActivity.class);
        View commit = screen.findViewById(R.id.btn_commit);
        assertFalse(commit.isEnabled());

        type(screen, R.id.tiet_phone, "13800000009");
        click(screen.findViewById(R.id.tv_getcode));
        waitFor(() -> "该手机号未注册".equals(lastToast()));

        type(screen, R.id.tiet_phone, PHONE);
        click(screen.findViewById(R.id.tv_getcode));
        waitFor(() -> server.smsCode(PHONE, 3) != null);
        waitFor(() -> text(screen, R.id.tv_getcode).endsWith("秒后重新获取"));

        type(screen, R.id.tiet_pwd, "abc123");
        type(screen, R.id.tiet_confir_pwd, "abc124");
        // Commit stays disabled while the code field is empty, even with both password fields
        // filled.
        assertFalse(commit.isEnabled());
        type(screen, R.id.tiet_code, server.smsCode(PHONE, 3)); // typed last
        // Filling the code enables commit even though the passwords differ; the match is checked
        // only on click.
        assertTrue(commit.isEnabled());
        click(commit);
        assertEquals("两次密码输入不一致", lastToast());
        type(screen, R.id.tiet_pwd, "abcdef");
        type(screen, R.id.tiet_confir_pwd, "abcdef");
        click(commit);
        // Letters alone break the rule that a password mixes two kinds of characters, even though
        // both fields match.
        assertEquals("密码必须包含数字、字母、符号任意两种元素!", lastToast());
        type(screen, R.id.tiet_pwd, "abc123");
        type(screen, R.id.tiet_confir_pwd, "abc123");
        click(commit);
        waitFor(screen::isFinishing);
        assertEquals("修改密码成功", lastToast());
        // Logs in over HTTP with the new password and expects response code 200.
        assertEquals("the new password logs in", 200, passwordLogin(PHONE, "abc123"));
    }

    @Test
    public void signedInUserSetsPasswordAndIsLoggedOut() {
        String token = signIn(PHONE).getToken();
        // Proves the token works before the change, to contrast with its refusal afterwards.
        assertNotNull(post("information/readAll/", "", token));
        start(MainActivity.class);
        // Lets the main screen finish its start-up work. The loop below drains the Intents it
        // started, so the next one checked is from the security screen.
        idle(1000);
        AccountSecurityctivity security = start(AccountSecurityctivity.class);
        while (nextStarted() != null) ; // what the main screen opened
        click(security.findViewById(R.id.real_setting_loginpwd));
        assertEquals(SettingPwdActivity.class.getName(), nextStartedWait().getComponent().getClassName());

        SettingPwdActivity screen = start(SettingPwdActivity.class);
        View save = screen.findViewById(R.id.btn_save);
        assertFalse(save.isEnabled());
        type(screen, R.id.tiet_pwd, "abc123");
        type(screen, R.id.tiet_cifpwdpwd, "abc123");
        // Save becomes enabled once both password fields are filled.
        assertTrue(save.isEnabled());
        click(save);
        // Setting a password ends the session. The app logs out and later starts StartActivity,
        // found by draining started Intents until it appears.
        waitFor(() -> !UserInfoUtil.getInstance().isLogin());
        assertEquals("密码设置成功!", lastToast());
        Intent started;
        do started = nextStarted(); while (!StartActivity.class.getName().equals(started.getComponent().getClassName()));
        // The old token is refused now, so post returns null.
        assertNull("the session ended at the stand-in", post("information/readAll/", "", token));
        assertEquals("the new password logs in", 200, passwordLogin(PHONE, "abc123"));
    }

    // ---------------------------------------------------------------- helpers

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Puts one character into each child box in order, so the code can't be longer than the number
     * of boxes. It then idles so the completed code is handled before the caller checks.
     */
    private static void enterCode(Activity activity, String code) {
        VerificationCodeInput input = activity.findViewById(R.id.vci_layout);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        idle(0);
    }

    /**
     * Returns the dialog's content text, or null while no tv_content view is attached under the
     * activity's window.
     */
    private static String dialogText(Activity activity) {
        TextView content = activity.getWindow().getDecorView().findViewById(R.id.tv_content);
        return content == null ? null : content.getText().toString();
    }

    /**
     * Unlike nextStarted, this waits until an Intent is queued, which suits starts that follow a
     * network reply.
     */
    private static Intent nextStartedWait() {
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    /**
     * Returns only the code field of the login reply, such as 200 on success.
     */
    private static int passwordLogin(String phone, String password) {
        LoginRequest request = new LoginRequest(phone);
        request.phonePwdLogin(password);
        JsonObject answer = post("user/login", request.loadRequestDataJson(), null);
        return answer.get("code").getAsInt();
    }
}
