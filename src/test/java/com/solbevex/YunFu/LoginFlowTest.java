/*
 * Drives each login-side screen through Robolectric against the test server. Accounts come from
 * Steps.register, and taps and typing go through Steps. Started screens are read back with
 * nextStarted or nextStartedName and built from that intent. Messages are awaited with
 * waitForMessage or by polling the latest toast. Server results are confirmed by calling the login
 * API directly, where code 00 means accepted and 99 rejected. Verification codes are read from the
 * server by phone and type: 1 for registering and 2 for a reset.
 */
package com.solbevex.YunFu;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevex.YunFu.activity.guidepage.GuideActivity;
import com.solbevex.YunFu.activity.guidepage.GuidePageActivity;
import com.solbevex.YunFu.activity.login_register.AgreementActivity;
import com.solbevex.YunFu.activity.login_register.ForgetPwdActivity;
import com.solbevex.YunFu.activity.login_register.LoginActivity;
import com.solbevex.YunFu.activity.login_register.RegisterActivity;
import com.solbevex.YunFu.activity.login_register.SetPwdActivity;
import com.solbevex.YunFu.tool.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.solbevex.YunFu.Steps.api;
import static com.solbevex.YunFu.Steps.click;
import static com.solbevex.YunFu.Steps.nextStarted;
import static com.solbevex.YunFu.Steps.nextStartedName;
import static com.solbevex.YunFu.Steps.type;
import static com.solbevex.YunFu.Steps.waitForMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, guide pages, login, register, password reset and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * Without a saved code the splash leads to the guide pages; once code is 1 it goes straight to
     * login.
     */
    @Test
    public void launchShowsStartImageThenGuidePagesUntilVersionSaved() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertNotNull(((ImageView) guide.findViewById(R.id.startpage)).getDrawable());
        assertEquals(GuidePageActivity.class.getName(), nextStartedName());

        SPUtils.put(RuntimeEnvironment.getApplication(), "code", 1);
        Robolectric.buildActivity(GuideActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextStartedName());

        // Left during the splash: nothing is started for it.
        Robolectric.buildActivity(GuideActivity.class).setup().pause().stop().destroy();
        // 2500 ms outlasts the splash delay, and idling the main looper runs anything the splash
        // had posted, so the check below is not made too early.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /**
     * There are three guide pages, and jumping to the last one without animation lays it out at
     * once.
     */
    @Test
    public void lastGuidePageSavesVersionAndOpensLogin() {
        GuidePageActivity pages = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        ViewPager pager = (ViewPager) pages.findViewById(R.id.guidepage_vp);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        View start = null;
        // The pager holds only the pages near the current one as children, so the loop keeps the
        // start button that is visible among them. If none is visible, start stays null and the
        // tap throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.guidepage_start_txt);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        // Tapping start saves code 1, the value the splash test above reads to skip the guide,
        // then opens login and finishes.
        start.performClick();
        assertEquals(1, SPUtils.getInt(pages, "code"));
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        assertTrue(pages.isFinishing());
    }

    /**
     * The checks run in order: an empty phone, an empty password, then a wrong password reported
     * by the server. A good login opens the main screen and stores the phone, phState 3 and the
     * account number, while loginpwd is left empty.
     */
    @Test
    public void loginChecksFieldsAndPasswordThenOpensMain() throws Exception {
        String phone = Steps.register("pass11", null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_login_text);
        waitForMessage("手机号不能为空");
        type(login, R.id.login_tel_edit, phone);
        click(login, R.id.login_login_text);
        waitForMessage("密码不能为空");
        type(login, R.id.login_pwd_edit, "wrong1");
        click(login, R.id.login_login_text);
        waitForMessage("密码错误");

        type(login, R.id.login_pwd_edit, "pass11");
        click(login, R.id.login_login_text);
        assertEquals(MainActivity.class.getName(), nextStartedName());
        assertEquals(phone, SPUtils.getString(login, "logintel"));
        assertEquals("", SPUtils.getString(login, "loginpwd"));
        assertEquals("3", SPUtils.getString(login, "phState"));
        assertFalse(SPUtils.getString(login, "amNumber").isEmpty());
        assertTrue(login.isFinishing());
    }

    /**
     * Each failing servlet answers with an error. Login shows a toast and stays open. The code
     * buttons on the reset and register screens are enabled again after 服务器维护中, so the user can
     * retry.
     */
    @Test
    public void serverErrorsShowMessagesAndFreeTheCodeButtons() throws Exception {
        String phone = Steps.register("pass11", null);
        List<String> failing = Arrays.asList("LoginServlet", "CodeServlet", "RegisterServlet", "ForGetPhonePwdServlet");
        TestSupport.server().failing.addAll(failing);
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.login_tel_edit, phone);
            type(login, R.id.login_pwd_edit, "pass11");
            click(login, R.id.login_login_text);
            TestSupport.waitFor(() -> "服务器更新中请稍后!".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(login.isFinishing());

            ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
            type(forget, R.id.forgetpwd_tel_edit, phone);
            click(forget, R.id.forgetpwd_getcode_txt);
            waitForMessage("服务器维护中");
            assertTrue(forget.findViewById(R.id.forgetpwd_getcode_txt).isEnabled());

            RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
            type(register, R.id.register_tel_edit, Steps.newPhone());
            click(register, R.id.register_getcode_txt);
            waitForMessage("服务器维护中");
            assertTrue(register.findViewById(R.id.register_getcode_txt).isEnabled());
            type(register, R.id.register_code_edit, "123456");
            type(register, R.id.register_pwd_edit, "pass11");
            type(register, R.id.register_repwd_edit, "pass11");
            click(register, R.id.register_register_txt);
            waitForMessage("服务器维护中");

            // SetPwdActivity takes its phone and code from these two saved keys.
            SPUtils.put(RuntimeEnvironment.getApplication(), "forgettel", phone);
            SPUtils.put(RuntimeEnvironment.getApplication(), "forgetpwd", "000000");
            SetPwdActivity setPwd = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
            type(setPwd, R.id.setpwd_pwd_edit, "new222");
            type(setPwd, R.id.setpwd_repwd_edit, "new222");
            click(setPwd, R.id.setpwd_finish_txt);
            waitForMessage("服务器维护中");
        } finally {
            // Removing the names restores normal answers for the tests that follow.
            TestSupport.server().failing.removeAll(failing);
        }
    }

    /**
     * Register is opened from login, and its code button is disabled once a code is requested.
     * Local checks come first, in order: phone, code, password, matching passwords. A wrong code
     * is caught only by the server, and the screen stays open.
     */
    @Test
    public void registerChecksFormAndCodeThenReturnsToLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_register_text);
        Intent intent = nextStarted();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        click(register, R.id.register_register_txt);
        waitForMessage("手机号不能为空");

        String phone = Steps.newPhone();
        type(register, R.id.register_tel_edit, phone);
        click(register, R.id.register_getcode_txt);
        TestSupport.waitFor(() -> TestSupport.server().code(phone, "1") != null);
        String code = TestSupport.server().code(phone, "1");
        assertFalse(register.findViewById(R.id.register_getcode_txt).isEnabled());
        click(register, R.id.register_register_txt);
        waitForMessage("验证码不能为空");
        // Appending 9 gives a code the server did not issue, so only the server check can reject
        // it once the passwords are filled in.
        type(register, R.id.register_code_edit, code + "9");
        click(register, R.id.register_register_txt);
        waitForMessage("密码不能为空");
        type(register, R.id.register_pwd_edit, "pass11");
        type(register, R.id.register_repwd_edit, "pass12");
        click(register, R.id.register_register_txt);
        waitForMessage("两次输入的密码不一致");
        type(register, R.id.register_repwd_edit, "pass11");
        click(register, R.id.register_register_txt);
        waitForMessage("验证码错误");
        assertFalse(register.isFinishing());

        type(register, R.id.register_code_edit, code);
        click(register, R.id.register_register_txt);
        TestSupport.waitFor(register::isFinishing);
        // Registration finishes the screen, and the new password then logs in with code 00.
        assertEquals("00", api().getLoginData(phone, "pass11").execute().body().getCode());
    }

    /**
     * The reset path goes from login to the forgot screen, takes a type 2 code, then opens
     * SetPwdActivity. Mismatched entries are refused locally. After success the new password logs
     * in with 00 while the old one gets 99.
     */
    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        String phone = Steps.register("old111", null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_forget_text);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, nextStarted()).setup().get();
        type(forget, R.id.forgetpwd_tel_edit, phone);
        click(forget, R.id.forgetpwd_getcode_txt);
        TestSupport.waitFor(() -> TestSupport.server().code(phone, "2") != null);
        type(forget, R.id.forgetpwd_verificationcode_edit, TestSupport.server().code(phone, "2"));
        click(forget, R.id.forgetpwd_next_text);

        Intent intent = nextStarted();
        assertEquals(SetPwdActivity.class.getName(), intent.getComponent().getClassName());
        SetPwdActivity setPwd = Robolectric.buildActivity(SetPwdActivity.class, intent).setup().get();
        type(setPwd, R.id.setpwd_pwd_edit, "new222");
        type(setPwd, R.id.setpwd_repwd_edit, "new333");
        click(setPwd, R.id.setpwd_finish_txt);
        waitForMessage("两次输入的密码不一致");
        type(setPwd, R.id.setpwd_repwd_edit, "new222");
        click(setPwd, R.id.setpwd_finish_txt);
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        assertEquals("00", api().getLoginData(phone, "new222").execute().body().getCode());
        assertEquals("99", api().getLoginData(phone, "old111").execute().body().getCode());
    }

    /**
     * No reset code was requested for this phone, so the server refuses the saved code with 验证码错误
     * and the screen stays open.
     */
    @Test
    public void setPasswordWithWrongCodeShowsServerMessage() throws Exception {
        String phone = Steps.register("old111", null);
        SPUtils.put(RuntimeEnvironment.getApplication(), "forgettel", phone);
        SPUtils.put(RuntimeEnvironment.getApplication(), "forgetpwd", "000000");
        SetPwdActivity setPwd = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        type(setPwd, R.id.setpwd_pwd_edit, "new222");
        type(setPwd, R.id.setpwd_repwd_edit, "new222");
        click(setPwd, R.id.setpwd_finish_txt);
        waitForMessage("验证码错误");
        assertFalse(setPwd.isFinishing());
    }

    /**
     * The agreement screen, titled 云付用户协议, shows the agreement text, and its back button finishes
     * it.
     */
    @Test
    public void registerLinksToAgreementText() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.register_agreement_txt);
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, nextStarted()).setup().get();
        assertEquals("云付用户协议", ((TextView) agreement.findViewById(R.id.tablebar_text)).getText().toString());
        assertTrue(Steps.screenText(agreement).contains("二、账户注册与使用"));
        click(agreement, R.id.tablebar_back);
        assertTrue(agreement.isFinishing());
    }
}
