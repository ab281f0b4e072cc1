/*
 * Helpers shared by the flow tests: they create accounts by calling the server's Retrofit
 * endpoints directly, and they drive Robolectric screens. sendCode asks the server for a code and
 * reads it back from the StubServer. register and verify then submit that code with the same
 * operator value. The screen helpers run the main looper after each action and wait for started
 * activities or dialogs, because Retrofit replies arrive as queued work.
 */
package com.solbevex.YunFu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solbevex.YunFu.activity.login_register.LoginActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.net.GuDongService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Accounts made through the server's endpoints, and the few screen steps the flow tests share. */
final class Steps {
    /**
     * Seeded from the clock so each run starts at a different number. The start is below
     * 50,000,000, so later values still fit the nine digits that newPhone pads to.
     */
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 50_000_000));
    /**
     * Sent as every picture field in verify's second and third steps.
     */
    static final String PICTURE = "aGVsbG8=";

    private Steps() {
    }

    static String newPhone() {
        // For example, a counter of 1234 gives "13" + "000001234" = "13000001234", eleven digits.
        return "13" + String.format("%09d", SEQ.incrementAndGet());
    }

    static GuDongService api() {
        return Api.getgudongService();
    }

    static String sendCode(String phone, String operator) throws Exception {
        // execute is synchronous, so once the reply code is "00" the StubServer already holds the
        // code for this phone and operator.
        assertEquals("00", api().getCodeData(phone, operator).execute().body().getCode());
        return TestSupport.server().code(phone, operator);
    }

    static String register(String pwd, String recomPhone) throws Exception {
        return register(newPhone(), pwd, recomPhone);
    }

    static String register(String phone, String pwd, String recomPhone) throws Exception {
        String code = sendCode(phone, "1");
        // The password goes in as both password and repeat. recomPhone may be null for an account
        // without a recommender.
        assertEquals("00", api().getRegisterData(phone, pwd, pwd, code, "1", recomPhone).execute().body().getCode());
        return phone;
    }

    /** Passes the three steps of the personal verification, so the account logs in with phState 1. */
    static void verify(String phone) throws Exception {
        // Verification codes use operator "3"; registration uses "1".
        String code = sendCode(phone, "3");
        assertEquals("00", api().getFirstPersonAuthData("1", phone, "张三", "110101199003070011", "张三",
                "6222020200112233445", "1", phone, code, "3", "110000", "110100", "110101").execute().body().getCode());
        assertEquals("00", api().getSecondPersonAuthData("2", phone, PICTURE, PICTURE).execute().body().getCode());
        assertEquals("00", api().getThirdPersonAuthData("3", phone, PICTURE, PICTURE, PICTURE, PICTURE).execute().body().getCode());
    }

    /** Logs in on the login screen and starts the MainActivity it opens. */
    static MainActivity login(String phone, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_tel_edit, phone);
        type(login, R.id.login_pwd_edit, pwd);
        click(login, R.id.login_login_text);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Built from the started intent so MainActivity sees any extras the login screen added.
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts and takes it off the list. */
    static Intent nextStarted() {
        // peek leaves the intent in place while waiting; only the get below removes it, so each
        // call consumes one started activity.
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextStartedName() {
        return nextStarted().getComponent().getClassName();
    }

    /** All texts shown on the activity's screen, one per line. */
    static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            // EditText and Button extend TextView, so their texts count too; visibility is not
            // checked.
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits until the newest message dialog shows this, then closes it as its button would. */
    static void waitForMessage(String message) {
        // String.valueOf turns a missing message into "null" instead of throwing inside the wait.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The wait needs a showing dialog, so after this dismiss a second wait for the same text
        // needs a new dialog.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }
}
