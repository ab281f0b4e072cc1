/*
 * Drives MainActivity's four tabs in Robolectric against the StubServer. The tests check which
 * fragment each tab shows, which activity each tile or row starts, and what the screens display
 * from server replies. Tests that need a real account register and log in through Steps; the
 * others start MainActivity without logging in or write the stored login values directly. Tab
 * switches go through tab, which advances the looper clock so the tab bar's time guard takes the
 * tap. Server failures are switched on through the StubServer's shared failing set and removed
 * again in a finally block.
 */
package com.solbevex.YunFu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solbevex.YunFu.activity.homepage.CashierRecordActivity;
import com.solbevex.YunFu.activity.homepage.CollectMoneyActivity;
import com.solbevex.YunFu.activity.homepage.codewithdraw.InputmMoneyActivity;
import com.solbevex.YunFu.activity.login_register.ForgetPwdActivity;
import com.solbevex.YunFu.activity.login_register.LoginActivity;
import com.solbevex.YunFu.activity.login_register.RegisterActivity;
import com.solbevex.YunFu.activity.mine.AboutUsActivity;
import com.solbevex.YunFu.activity.mine.BankManageActivity;
import com.solbevex.YunFu.activity.mine.ChangeCardActivity;
import com.solbevex.YunFu.activity.mine.CustomerActivity;
import com.solbevex.YunFu.activity.mine.HelpCentleActivity;
import com.solbevex.YunFu.activity.mine.SetActivity;
import com.solbevex.YunFu.activity.onlinepayment.BindBankcardActivity;
import com.solbevex.YunFu.activity.onlinepayment.OthersPaymentActivity;
import com.solbevex.YunFu.activity.onlinepayment.SelecttypeOnlineActivity;
import com.solbevex.YunFu.activity.share.FacetofaceActivity;
import com.solbevex.YunFu.activity.share.QRcodeGeneralizeActivity;
import com.solbevex.YunFu.activity.share.ShareRegisterActivity;
import com.solbevex.YunFu.activity.wallet.MyRateActivity;
import com.solbevex.YunFu.activity.wallet.RequireWithdrawActivity;
import com.solbevex.YunFu.fragment.HomepageFragment;
import com.solbevex.YunFu.fragment.MineFragment;
import com.solbevex.YunFu.fragment.ShareFragment;
import com.solbevex.YunFu.fragment.WalletFragment;
import com.solbevex.YunFu.tool.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.solbevex.YunFu.Steps.api;
import static com.solbevex.YunFu.Steps.click;
import static com.solbevex.YunFu.Steps.nextStarted;
import static com.solbevex.YunFu.Steps.nextStartedName;
import static com.solbevex.YunFu.Steps.type;
import static com.solbevex.YunFu.Steps.waitForMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four tabs in MainActivity and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * Taps a tab a second after the last tap and returns the fragment shown. The tab bar's guard
     * remembers its last tap across tests while the clock starts anew, so a tap it drops is repeated.
     */
    private static Fragment tab(MainActivity main, int id) {
        Fragment before = main.getSupportFragmentManager().findFragmentById(R.id.cont);
        // Runs at most twice and stops once the fragment in R.id.cont changes. Tapping the tab
        // already shown runs both passes and returns the same fragment.
        for (int i = 0; i < 2 && main.getSupportFragmentManager().findFragmentById(R.id.cont) == before; i++) {
            // Moves the main looper's clock just past one second, so the tap lands outside the
            // guard's window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
            click(main, id);
        }
        return main.getSupportFragmentManager().findFragmentById(R.id.cont);
    }

    private static String text(android.app.Activity activity, int id) {
        // Fails with a ClassCastException if the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        // No login here: MainActivity opens on HomepageFragment by itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.cont) instanceof HomepageFragment);
        int[] tiles = {R.id.homepage_first_LinearLayout, R.id.homepage_second_LinearLayout, R.id.homepage_thirld_LinearLayout,
                R.id.homepage_fouth_LinearLayout, R.id.homepage_fifth_LinearLayout, R.id.homepage_sixth_LinearLayout,
                R.id.homepage_seven_LinearLayout, R.id.homepage_eight_LinearLayout};
        Class<?>[] screens = {CollectMoneyActivity.class, CashierRecordActivity.class, InputmMoneyActivity.class,
                SelecttypeOnlineActivity.class, OthersPaymentActivity.class, BindBankcardActivity.class,
                MyRateActivity.class, RequireWithdrawActivity.class};
        // Tiles and screens pair up by index. nextStartedName consumes each started intent, so
        // every pass sees only the activity its own tile started.
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            assertEquals(screens[i].getName(), nextStartedName());
        }
    }

    @Test
    public void walletShowsFiguresOrServerMessage() throws Exception {
        String phone = Steps.register("pass11", null);
        MainActivity main = Steps.login(phone, "pass11");
        assertTrue(tab(main, R.id.LinearLayout_wallet) instanceof WalletFragment);
        // The selected tab's label takes the home colour while the other labels stay grey.
        assertEquals(main.getResources().getColor(R.color.homecolor), ((TextView) main.findViewById(R.id.main_wallet_txt)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.hui), ((TextView) main.findViewById(R.id.main_homepage_txt)).getCurrentTextColor());
        // The figures come from the server reply, so the first one is waited for; the other two
        // are set by then.
        TestSupport.waitFor(() -> "0.00".equals(text(main, R.id.wallet_total_txt)));
        assertEquals("0.00", text(main, R.id.wallet_withdraw_txt));
        assertEquals("0.00", text(main, R.id.wallet_today_txt));
        click(main, R.id.wallet_withdraw_rela);
        assertEquals(RequireWithdrawActivity.class.getName(), nextStartedName());
        click(main, R.id.wallet_myrate_rela);
        assertEquals(MyRateActivity.class.getName(), nextStartedName());

        // Stores "0" as the merchant number and leaves and re-enters the wallet tab. That makes
        // the wallet ask the server again with that value, and the server's reply message shows in
        // a dialog.
        SPUtils.put(main, "amNumber", "0");
        tab(main, R.id.LinearLayout_homepage);
        tab(main, R.id.LinearLayout_wallet);
        waitForMessage("商户不存在");
    }

    @Test
    public void shareQrCodeCarriesLoggedInPhoneAsRecommender() throws Exception {
        String phone = Steps.register("pass11", null);
        MainActivity main = Steps.login(phone, "pass11");
        assertTrue(tab(main, R.id.LinearLayout_share) instanceof ShareFragment);
        click(main, R.id.share_friend_RelativeLayout);
        assertEquals(QRcodeGeneralizeActivity.class.getName(), nextStartedName());
        // The second share row opens the same QR screen; this time its intent is kept so the
        // screen can be built from it.
        click(main, R.id.share_qrcode_RelativeLayout);
        Intent intent = nextStarted();
        assertEquals(QRcodeGeneralizeActivity.class.getName(), intent.getComponent().getClassName());
        QRcodeGeneralizeActivity qr = Robolectric.buildActivity(QRcodeGeneralizeActivity.class, intent).setup().get();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrcode_img)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the image as ARGB pixels, row stride equal to the width, for the ZXing luminance
        // source.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white for QRCodeReader. It throws if no
        // QR code is found, which fails the test.
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // Passing content as the message shows the decoded text when the check fails.
        assertTrue(content, content.endsWith("recomPhone=" + phone));
    }

    @Test
    public void shareRegisterAndFaceToFaceOpenAccountsUnderLoggedInUser() throws Exception {
        String phone = Steps.register("pass11", null);
        MainActivity main = Steps.login(phone, "pass11");
        tab(main, R.id.LinearLayout_share);
        int[] entries = {R.id.share_register_RelativeLayout, R.id.share_facetoface_RelativeLayout};
        Class<?>[] screens = {ShareRegisterActivity.class, FacetofaceActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            Intent intent = nextStarted();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // asSubclass throws unless each share screen is a RegisterActivity, so both screens
            // must reuse the register form.
            RegisterActivity form = (RegisterActivity) Robolectric.buildActivity(screens[i].asSubclass(RegisterActivity.class), intent).setup().get();
            EditText recommender = (EditText) form.findViewById(R.id.register_recom_edit);
            assertEquals(phone, recommender.getText().toString());
            // The recommender field is filled with the logged-in phone and cannot be edited.
            assertFalse(recommender.isEnabled());

            String friend = Steps.newPhone();
            type(form, R.id.register_tel_edit, friend);
            click(form, R.id.register_getcode_txt);
            // The code request runs asynchronously, so the test waits until the StubServer has
            // recorded a code for the friend's number.
            TestSupport.waitFor(() -> TestSupport.server().code(friend, "1") != null);
            type(form, R.id.register_code_edit, TestSupport.server().code(friend, "1"));
            type(form, R.id.register_pwd_edit, "pass22");
            type(form, R.id.register_repwd_edit, "pass22");
            click(form, R.id.register_register_txt);
            // The form finishing means the registration reply came back.
            TestSupport.waitFor(form::isFinishing);
            // Asks the server who recommended the friend, which must be the logged-in account.
            assertEquals(phone, api().getRecommendData(friend).execute().body().getMap().getAmPersonPhone());
        }
    }

    @Test
    public void mineShowsUnverifiedAccountAndRefusesCardEntries() throws Exception {
        // The last four digits also stand earlier in the number; only the tail is masked.
        String tail = Steps.newPhone().substring(7);
        // substring(7) of an eleven-digit number keeps its last four digits, so "138" + tail +
        // tail is eleven digits again. For example, tail "1234" gives "13812341234".
        String recommender = Steps.register("138" + tail + tail, "pass11", null);
        // The recommender is verified so the server has a name for it.
        Steps.verify(recommender);
        String phone = Steps.register("pass11", recommender);
        MainActivity main = Steps.login(phone, "pass11");
        // The recommender's name is fetched after login and stored under "recommendAmPerson"; the
        // Mine tab is opened only after it arrives.
        TestSupport.waitFor(() -> "张三".equals(SPUtils.getString(main, "recommendAmPerson")));
        assertTrue(tab(main, R.id.LinearLayout_mine) instanceof MineFragment);
        assertEquals(phone, text(main, R.id.mine_phone));
        // Continuing the example, "13812341234" must show as "1381234****".
        assertEquals("138" + tail + "****", text(main, R.id.textView2));
        assertEquals("张三", text(main, R.id.name));
        assertEquals("待认证", text(main, R.id.minefrag_identity_txt));

        click(main, R.id.minefrag_bankcardmanage_rela);
        // On an unverified account, both card rows show the same dialog instead of starting a
        // screen.
        waitForMessage("认证还未通过,请稍后");
        click(main, R.id.minefrag_changecard_rela);
        waitForMessage("认证还未通过,请稍后");
        // Confirms that neither card row started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        click(main, R.id.minefrag_exit_txt);
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        // Logging out starts the login screen and finishes MainActivity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void mineLoadsVerifiedAccountAndOpensCardEntries() throws Exception {
        String phone = Steps.register("pass11", null);
        // verify runs all three steps, so login stores a verified state and the Mine tab shows the
        // passed status.
        Steps.verify(phone);
        MainActivity main = Steps.login(phone, "pass11");
        tab(main, R.id.LinearLayout_mine);
        assertEquals("已通过", text(main, R.id.minefrag_identity_txt));
        // The merchant name comes from a later server reply, so it is waited for.
        TestSupport.waitFor(() -> "张三".equals(text(main, R.id.mine_amname)));
        assertEquals("个人商户", text(main, R.id.mine_gradename_txt));
        click(main, R.id.minefrag_bankcardmanage_rela);
        assertEquals(BankManageActivity.class.getName(), nextStartedName());
        click(main, R.id.minefrag_changecard_rela);
        assertEquals(ChangeCardActivity.class.getName(), nextStartedName());
    }

    @Test
    public void mineWalletRateAndCustomerScreensShowServerFailures() {
        // Login values are written straight into SPUtils for a phone that was never registered, so
        // no request can find the account.
        SPUtils.put(RuntimeEnvironment.getApplication(), "logintel", Steps.newPhone());
        SPUtils.put(RuntimeEnvironment.getApplication(), "phState", "1");
        SPUtils.put(RuntimeEnvironment.getApplication(), "authId", "");
        String[] servlets = {"MyServlet", "personalAuthenStateServlet", "merchantAuthenStateServlet", "MyRateServlet", "CommonProblemServlet", "MyAccountServlet"};
        // The StubServer fails every listed servlet until the finally block removes them. The
        // server is shared by the whole JVM, so leaving them in would break later tests.
        TestSupport.server().failing.addAll(java.util.Arrays.asList(servlets));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // authId is changed after MainActivity is built, so the Mine tab reads "1" when it
            // opens. At "2" further down, the tab takes the state request that fails and shows the
            // same message.
            SPUtils.put(main, "authId", "1");
            tab(main, R.id.LinearLayout_mine);
            waitForMessage("服务器维护中");
            click(main, R.id.minefrag_identity_rela);
            waitForMessage("服务器维护中");

            SPUtils.put(main, "authId", "2");
            tab(main, R.id.LinearLayout_homepage);
            tab(main, R.id.LinearLayout_mine);
            waitForMessage("服务器维护中");
            click(main, R.id.minefrag_identity_rela);
            waitForMessage("服务器维护中");
            // With only this servlet answering again, the state request reaches the server, which
            // does not know the phone.
            TestSupport.server().failing.remove("merchantAuthenStateServlet");
            click(main, R.id.minefrag_identity_rela);
            waitForMessage("用户不存在");
            tab(main, R.id.LinearLayout_wallet);
            waitForMessage("服务器维护中");
            // setup alone sends the screen's opening request, so no tap is needed before the
            // message.
            Robolectric.buildActivity(RequireWithdrawActivity.class).setup();
            waitForMessage("服务器维护中");

            Robolectric.buildActivity(MyRateActivity.class).setup();
            // This screen shows a differently worded failure message from the others.
            waitForMessage("服务器在维护中");
            Robolectric.buildActivity(CustomerActivity.class).setup();
            waitForMessage("服务器维护中");
        } finally {
            TestSupport.server().failing.removeAll(java.util.Arrays.asList(servlets));
        }
    }

    @Test
    public void mineOpensSettingsAboutAndCustomerService() {
        // Opens the Mine tab without logging in; none of the rows checked here need an account.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, R.id.LinearLayout_mine);

        click(main, R.id.minefrag_set_rela);
        // nextStarted reads the application's list, so it finds activities started from any
        // screen, including SetActivity below.
        SetActivity set = Robolectric.buildActivity(SetActivity.class, nextStarted()).setup().get();
        assertEquals("1.0", text(set, R.id.set_version_txt));
        click(set, R.id.set_changepwd_rela);
        assertEquals(ForgetPwdActivity.class.getName(), nextStartedName());

        click(main, R.id.minefrag_aboutus_rela);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, nextStarted()).setup().get();
        assertTrue(Steps.screenText(about).contains("云付"));
        assertEquals("版本 1.0", text(about, R.id.aboutus_version_txt));

        click(main, R.id.minefrag_customer_rela);
        CustomerActivity customer = Robolectric.buildActivity(CustomerActivity.class, nextStarted()).setup().get();
        ListView questions = (ListView) customer.findViewById(R.id.customer_lv);
        // The question list is filled from a server reply, so the test waits for its adapter.
        TestSupport.waitFor(() -> questions.getAdapter() != null);
        assertEquals(5, questions.getAdapter().getCount());
        // Builds row 1's view from the adapter to read its question text without laying out the
        // list.
        TextView row = (TextView) questions.getAdapter().getView(1, null, questions).findViewById(R.id.customer_question);
        assertEquals("收款多久到账?", row.getText().toString());
        // Taps position 1 with id 1, the row whose question was just checked.
        questions.performItemClick(null, 1, 1);
        HelpCentleActivity help = Robolectric.buildActivity(HelpCentleActivity.class, nextStarted()).setup().get();
        assertTrue(text(help, R.id.helpcentre_txt).startsWith("当日收款次日"));
        click(customer, R.id.customer_makingcall);
        Intent dial = nextStarted();
        // The call button opens the dialer with the number rather than calling directly.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-555-5554", dial.getDataString());
    }
}
