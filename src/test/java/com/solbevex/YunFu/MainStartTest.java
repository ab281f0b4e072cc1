/*
 * Robolectric tests that launch MainActivity against the shared stub server and check what
 * start-up shows: a "服务器维护中" alert for each failing servlet, the recommender saved to preferences,
 * the verification choice dialog, and an update prompt when the server reports another version.
 * Each test sets up its user through SPUtils preferences ("logintel", "authId") or through
 * Steps.register and Steps.login. It then polls with TestSupport.waitFor until the expected dialog
 * appears. Changes to the server's failing set and to StubServer.versionNumber are undone in
 * finally blocks, so later tests meet a healthy server at version "1.0".
 */
package com.solbevex.YunFu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;

import com.solbevex.YunFu.activity.authentication.MerchantActivity;
import com.solbevex.YunFu.activity.authentication.MyProfileActivity;
import com.solbevex.YunFu.tool.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static com.solbevex.YunFu.Steps.nextStartedName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's start-up: recommender lookup, version check, verification choice. */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {

    /**
     * The personauth view marks the verification choice dialog, so an alert that is also latest,
     * such as an error, does not satisfy the wait.
     */
    private static Dialog waitForChoiceDialog() {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.personauth) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The new prompt must differ from previous, because the last login's prompt stays recorded as
     * latest; passing null accepts the first prompt of a test.
     */
    private static AlertDialog waitForUpdatePrompt(AlertDialog previous) {
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != previous
                && "检测到有新版本".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Counts over every dialog shown so far, not only the latest, so several failures each add
     * one. The counts in a test therefore grow across launches.
     */
    private static long shownMessages(String message) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))).count();
    }

    @Test
    public void serverErrorsAtStartShowMaintenanceMessages() throws Exception {
        // Steps.register returns the new phone; stored as "logintel", MainActivity starts as that
        // user, and "authId" "1" pairs with the personal state servlet in the list below.
        SPUtils.put(RuntimeEnvironment.getApplication(), "logintel", Steps.register("pass11", null));
        SPUtils.put(RuntimeEnvironment.getApplication(), "authId", "1");
        // Index 0 and 1 fail on the first launch, index 2 is added for the second one.
        List<String> failing = Arrays.asList("RecommendServlet", "personalAuthenStateServlet", "GetAppVersionServlet");
        TestSupport.server().failing.addAll(failing.subList(0, 2));
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // Two alerts come from the first launch, one for each failing servlet.
            TestSupport.waitFor(() -> shownMessages("服务器维护中") == 2);
            TestSupport.server().failing.add(failing.get(2));
            Robolectric.buildActivity(MainActivity.class).setup();
            // Cumulative count: the second launch, now with the version servlet failing too, adds
            // two more to reach 4.
            TestSupport.waitFor(() -> shownMessages("服务器维护中") == 4);

            // With "authId" "2" the merchant state servlet is the one made to fail, and that
            // launch adds a single alert, giving 5.
            SPUtils.put(RuntimeEnvironment.getApplication(), "authId", "2");
            TestSupport.server().failing.removeAll(failing);
            TestSupport.server().failing.add("merchantAuthenStateServlet");
            Robolectric.buildActivity(MainActivity.class).setup();
            TestSupport.waitFor(() -> shownMessages("服务器维护中") == 5);
            TestSupport.server().failing.remove("merchantAuthenStateServlet");
            // A fresh number from Steps.newPhone, with no servlet failing, yields one "用户不存在"
            // alert.
            SPUtils.put(RuntimeEnvironment.getApplication(), "logintel", Steps.newPhone());
            Robolectric.buildActivity(MainActivity.class).setup();
            TestSupport.waitFor(() -> shownMessages("用户不存在") == 1);
        } finally {
            // Repeated here so that a timeout above still leaves no servlet failing for later
            // tests.
            TestSupport.server().failing.remove("merchantAuthenStateServlet");
            TestSupport.server().failing.removeAll(failing);
        }
    }

    @Test
    public void sameVersionSavesRecommenderAndOffersVerification() throws Exception {
        // The recommender is registered and verified first, then passed to the second registration
        // so the new user carries it.
        String recommender = Steps.register("pass11", null);
        Steps.verify(recommender);
        String phone = Steps.register("pass11", recommender);
        MainActivity main = Steps.login(phone, "pass11");
        // Waited for because the recommender lookup finishes after login returns.
        TestSupport.waitFor(() -> recommender.equals(SPUtils.getString(main, "recommendAmPersonPhone")));
        assertEquals("张三", SPUtils.getString(main, "recommendAmPerson"));

        // With the server at its default version no update prompt comes first, and the choice
        // dialog follows.
        Dialog choice = waitForChoiceDialog();
        // Both buttons are clicked on the same dialog, so the first click must not make the second
        // button unusable; nextStartedName takes each started activity in turn.
        choice.findViewById(R.id.personauth).performClick();
        assertEquals(MyProfileActivity.class.getName(), nextStartedName());
        choice.findViewById(R.id.merchantauth).performClick();
        assertEquals(MerchantActivity.class.getName(), nextStartedName());
    }

    @Test
    public void otherVersionPromptsUpdateWhichIsCheckedOrSkipped() throws Exception {
        String phone = Steps.register("pass11", null);
        // Any value other than the default makes MainActivity show the update prompt; the finally
        // block restores "1.0".
        StubServer.versionNumber = "2.0";
        try {
            Steps.login(phone, "pass11");
            AlertDialog skipped = waitForUpdatePrompt(null);
            // The negative button skips the update, and start-up goes on to the choice dialog.
            skipped.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            waitForChoiceDialog();

            // The download is written to external storage, which must read as mounted for the
            // positive button to proceed.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            Steps.login(phone, "pass11");
            // Passing the skipped prompt makes the wait hold out for the second login's own
            // prompt.
            waitForUpdatePrompt(skipped).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // The stand-in's package carries no signature, so it is refused rather than installed.
            assertEquals("失败", ShadowToast.getTextOfLatestToast());
            // The download itself succeeds: the file under external storage is non-empty even
            // though installing it fails.
            assertTrue(new File(Environment.getExternalStorageDirectory(), "gudong.apk").length() > 0);
        } finally {
            StubServer.versionNumber = "1.0";
        }
    }
}
