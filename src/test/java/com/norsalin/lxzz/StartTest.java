/*
 * Checks the launch screen. On a first launch it shows a consent dialog that back can't close and
 * that blocks navigation. Agreeing stores is_fist_login_key and opens phone login after about a
 * second. With the flag already stored no dialog appears, and the next screen depends on whether a
 * user is signed in.
 */
package com.norsalin.lxzz;

import android.view.KeyEvent;
import android.view.View;

import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.StartActivity;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.PhoneLoginActivity;
import com.norsalin.lxzz.mvp.ui.dialog.UserAgreementDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J1: the app's start. */
public class StartTest extends AppTest {

    @Test
    public void firstLaunchAsksConsentThenOpensLogin() {
        StartActivity start = start(StartActivity.class);
        View dialog = agreementDialog(start);
        assertNotNull("agreement dialog shown on the first launch", dialog);
        // it can't be dismissed by back
        start.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        start.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // After a full back press, down then up, the dialog must still be attached.
        assertTrue(dialog.isAttachedToWindow());
        idle(2000);
        // Two seconds pass without consent and no activity starts.
        assertNull("nothing opens before consent", nextStarted());

        click(dialog.findViewById(R.id.btn_com));
        assertTrue(com.luck.picture.lib.tools.SPUtils.getInstance().getBoolean("is_fist_login_key"));
        // After consent the next screen starts after a delay, which 1100 ms of idle time covers.
        idle(1100);
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void laterLaunchSkipsDialogAndSignedInUserGoesToMain() {
        // Storing the flag beforehand makes this launch count as a later one.
        com.luck.picture.lib.tools.SPUtils.getInstance().put("is_fist_login_key", true);
        StartActivity start = start(StartActivity.class);
        assertNull(agreementDialog(start));
        idle(1100);
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn("13800000001");
        start(StartActivity.class);
        idle(1100);
        // Once a user is signed in, the same launch leads to the main screen instead.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Finds the agree button anywhere under the root view, then climbs to its UserAgreementDialog;
     * null means no dialog is shown.
     */
    private static View agreementDialog(StartActivity activity) {
        View content = activity.findViewById(android.R.id.content);
        View dialog = content.getRootView().findViewById(R.id.btn_com);
        return dialog == null ? null : findParent(dialog);
    }

    /**
     * Walks up the parents until it reaches a UserAgreementDialog. The caller only passes a view
     * found inside one.
     */
    private static View findParent(View view) {
        while (!(view instanceof UserAgreementDialog)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
