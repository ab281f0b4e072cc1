/*
 * Runs the personal and merchant verification screens end to end in Robolectric against the
 * StubServer. account registers a fresh phone with raw form posts and stores it as the logged-in
 * user. Each test either fills the early steps on screen or posts them straight to the servlets to
 * reach the step under test. The helpers form a small screen driver: click runs the main looper,
 * follow moves to the activity just started, pick answers a startActivityForResult with a real
 * picker's result, and photo fills an image slot from the gallery or the camera. Error cases add
 * servlet names to the StubServer's failing set and take them out again in finally, because the
 * server is shared by every test in the JVM.
 */
package com.solbevex.YunFu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.solbevex.YunFu.activity.authentication.AuthCommitSuccessActivity;
import com.solbevex.YunFu.activity.authentication.BankcardActivity;
import com.solbevex.YunFu.activity.authentication.HandCardActivity;
import com.solbevex.YunFu.activity.authentication.IdentityActivity;
import com.solbevex.YunFu.activity.authentication.IdentityNextActivity;
import com.solbevex.YunFu.activity.authentication.MerchantActivity;
import com.solbevex.YunFu.activity.authentication.MyProfileActivity;
import com.solbevex.YunFu.activity.authentication.listview.AreaActivity;
import com.solbevex.YunFu.activity.authentication.listview.BankListActivity;
import com.solbevex.YunFu.activity.authentication.listview.CityActivity;
import com.solbevex.YunFu.activity.authentication.listview.ProvinceListActivity;
import com.solbevex.YunFu.activity.authentication.shop.InfoFirstAuthActivity;
import com.solbevex.YunFu.activity.authentication.shop.InfoSecondAuthActivity;
import com.solbevex.YunFu.activity.authentication.shop.InfoThirdAuthActivity;
import com.solbevex.YunFu.activity.authentication.shop.ShopAuthActivity;
import com.solbevex.YunFu.constant.Constant;
import com.solbevex.YunFu.tool.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal and merchant verification through the real screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    /**
     * Accepted by the identity check in these tests.
     */
    private static final String GOOD_ID = "110105199003071239";
    /**
     * Differs from GOOD_ID only in its last character and is rejected by the same check.
     */
    private static final String BAD_ID = "110105199003071230";
    /**
     * Set by account. JUnit makes a new instance per test, so every test that calls account has
     * its own number.
     */
    private String phone;

    @Test
    public void personalStepOneChecksIdAndRegionOrder() {
        // Without account, the screens would have no stored logintel to send with their requests.
        account();
        IdentityActivity identity = Robolectric.buildActivity(IdentityActivity.class).setup().get();
        type(identity, R.id.identity_name_exit, "张三");
        type(identity, R.id.identity_idcardnum_exit, BAD_ID);
        click(identity, R.id.identity_next_txt);
        // Waits rather than reading once, because the message may appear only after queued work
        // has run.
        TestSupport.waitFor(() -> "身份证号不正确".equals(dialogMessage()));
        type(identity, R.id.identity_idcardnum_exit, GOOD_ID);
        click(identity, R.id.identity_next_txt);
        IdentityNextActivity next = (IdentityNextActivity) follow(identity, IdentityNextActivity.class);
        // The identity screen closes itself once it hands over to the next step.
        assertTrue(identity.isFinishing());

        // Tapping city before a province shows a toast and starts no picker, as the null next
        // activity confirms.
        click(next, R.id.identitynext_city_linear);
        assertEquals("请先选择省份", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(next).getNextStartedActivity());
        type(next, R.id.identitynext_cardnum_edit, "6222020200112233445");
        type(next, R.id.identitynext_cardperson_edit, "张三");
        // Bank, then province, city and area, in this order. CityActivity and AreaActivity get the
        // chosen parent id in Constant.IN_ID, so each list depends on the pick before it.
        pick(next, R.id.identitynext_selectbank_linear, 0);
        pick(next, R.id.identitynext_provice_linear, 0);
        pick(next, R.id.identitynext_city_linear, 0);
        pick(next, R.id.identitynext_area_linear, 0);
        assertEquals("东城区", text(next, R.id.changecardnext_area_txt));
        type(next, R.id.identitynext_tel_edit, "13800001111");
        // The code is stored against the account phone with operator "3", not against the typed
        // bank phone.
        click(next, R.id.identitynext_getcode_txt);
        TestSupport.waitFor(() -> TestSupport.server().code(phone, "3") != null);
        type(next, R.id.identitynext_code_edit, TestSupport.server().code(phone, "3"));
        click(next, R.id.identitynext_commit_text);
        follow(next, AuthCommitSuccessActivity.class);
        // The success screen reads AuthType to choose its heading, and this step stores
        // "MyProfile".
        assertEquals("MyProfile", SPUtils.getString(RuntimeEnvironment.getApplication(), "AuthType"));
        // The state servlet now reports step 1 as recorded for this phone.
        assertTrue(post("personalAuthenStateServlet", "phone", phone).contains("\"authPersonId\":1"));
    }

    @Test
    public void personalStepTwoSendsBothCardPhotos() throws Exception {
        account();
        // Step one is posted directly so the test starts from the bank card step.
        personalStepOne();
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // The status icon gets its background only after the state reply, so the row is tapped
        // only once it is set.
        TestSupport.waitFor(() -> profile.findViewById(R.id.myprofile_identityauth_img).getBackground() != null);
        click(profile, R.id.myprofile_bankcardauth_linear);
        BankcardActivity bankcard = (BankcardActivity) follow(profile, BankcardActivity.class);
        click(bankcard, R.id.bankcard_commit_txt);
        // Committing with no photos shows the dialog at once, without a server call.
        assertEquals("照片未拍摄完整", dialogMessage());
        photo(bankcard, R.id.bankcard_front_img, false);
        ImageView front = bankcard.findViewById(R.id.bankcard_front_img);
        // Glide loads the gallery picture asynchronously; the test waits until it is in the slot
        // before filling the reverse side from the camera.
        TestSupport.waitFor(() -> front.getDrawable() instanceof GlideBitmapDrawable);
        photo(bankcard, R.id.bankcard_reverse_img, true);
        click(bankcard, R.id.bankcard_commit_txt);
        follow(bankcard, AuthCommitSuccessActivity.class);
        // The state servlet now reports step 2 for this phone.
        assertTrue(post("personalAuthenStateServlet", "phone", phone).contains("\"authPersonId\":2"));
    }

    @Test
    public void personalStepThreeMarksAllStepsDone() throws Exception {
        account();
        personalStepOne();
        // Step two is posted directly with small picture strings, so step three is next.
        post("personalAuthenServlet", "authPersonId", "2", "phone", phone, "idcardandcrecard", "AQID", "idcardandcrecardf", "AQID");
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // Waits for the bank card status to load before opening the hand card step.
        TestSupport.waitFor(() -> profile.findViewById(R.id.myprofile_bankcardauth_img).getBackground() != null);
        click(profile, R.id.myprofile_handsauth_linear);
        HandCardActivity hand = (HandCardActivity) follow(profile, HandCardActivity.class);
        click(hand, R.id.handcard_commit_txt);
        assertEquals("照片未拍摄完整", dialogMessage());
        // Mixes gallery and camera sources so both result paths of the screen are exercised.
        photo(hand, R.id.handcard_idcardfront_img, false);
        photo(hand, R.id.handcard_idcardreverse_img, true);
        photo(hand, R.id.handcard_cardfront_img, false);
        photo(hand, R.id.handcard_cardreverse_img, false);
        click(hand, R.id.handcard_commit_txt);
        follow(hand, AuthCommitSuccessActivity.class);
        // A new profile screen fetches the state again; the hand card status icon appears only
        // once step three is stored.
        MyProfileActivity done = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        TestSupport.waitFor(() -> done.findViewById(R.id.myprofile_handsauth_img).getBackground() != null);
    }

    @Test
    public void merchantStepOneChecksIdAndSendsTheForms() {
        account();
        MerchantActivity merchant = Robolectric.buildActivity(MerchantActivity.class).setup().get();
        // Starts from the merchant hub, so its first row must open InfoFirstAuthActivity.
        click(merchant, R.id.merchant_infoidentity_linear);
        InfoFirstAuthActivity first = (InfoFirstAuthActivity) follow(merchant, InfoFirstAuthActivity.class);
        type(first, R.id.infoauth_legalperson_exit, "李四");
        type(first, R.id.infoauth_legalpersonidnum_exit, BAD_ID);
        click(first, R.id.infoauth_next_txt);
        TestSupport.waitFor(() -> "身份证号不正确".equals(dialogMessage()));
        type(first, R.id.infoauth_legalpersonidnum_exit, GOOD_ID);
        click(first, R.id.infoauth_next_txt);
        InfoSecondAuthActivity second = (InfoSecondAuthActivity) follow(first, InfoSecondAuthActivity.class);
        type(second, R.id.infoauth_merchantname_exit, "李四小店");
        type(second, R.id.infoauth_merchantaddress_exit, "南京市玄武区1号");
        type(second, R.id.infoauth_businiss_exit, "零售");
        // The second form only passes its fields on to the third screen, which is started next.
        click(second, R.id.infoauth_secondnext_txt);
        InfoThirdAuthActivity third = (InfoThirdAuthActivity) follow(second, InfoThirdAuthActivity.class);
        type(third, R.id.infoauth_cardnum_edit, "6222020200112233445");
        type(third, R.id.infoauth_cardperson_edit, "李四");
        // Rows are chosen by position: bank row 3, province row 2, then the first city and area
        // under it.
        pick(third, R.id.infoauth_bank_txt, 3);
        pick(third, R.id.infoauth_provice_linear, 2);
        pick(third, R.id.infoauth_city_linear, 0);
        pick(third, R.id.infoauth_area_linear, 0);
        type(third, R.id.infoauth_tel_edit, "13800001111");
        click(third, R.id.infoauth_getcode_txt);
        // As in the personal flow, the code is recorded under the account phone and operator "3".
        TestSupport.waitFor(() -> TestSupport.server().code(phone, "3") != null);
        type(third, R.id.infoauth_code_edit, TestSupport.server().code(phone, "3"));
        click(third, R.id.infoauth_commit_text);
        follow(third, AuthCommitSuccessActivity.class);
        assertEquals("Merchant", SPUtils.getString(RuntimeEnvironment.getApplication(), "AuthType"));
        // The merchant state servlet reports step 1 after the submit.
        assertTrue(post("merchantAuthenStateServlet", "phone", phone).contains("\"authMerchantId\":1"));
    }

    @Test
    public void merchantStepTwoSendsThreePhotos() throws Exception {
        account();
        // The code must be requested before step one is posted, since the post reads it from the
        // StubServer.
        post("CodeServlet", "phone", phone, "operator", "3", "bankPhone", "13800001111");
        post("merchantAuthenServlet", "phone", phone, "amName", "李四小店", "amAddress", "南京市", "amBusiness", "零售",
                "amPerson", "李四", "amIdNumber", GOOD_ID, "accountName", "李四", "accountNumber", "6222020200112233445",
                "bank", "1", "prov", "110000", "city", "110100", "area", "110101", "bankPhone", "13800001111",
                "code", TestSupport.server().code(phone, "3"), "operator", "3", "authMerchantId", "1");
        MerchantActivity merchant = Robolectric.buildActivity(MerchantActivity.class).setup().get();
        // The info row's icon appears only once step one's state has loaded; opening the photo
        // step earlier would miss it.
        TestSupport.waitFor(() -> merchant.findViewById(R.id.merchant_infoidentity_img).getBackground() != null);
        click(merchant, R.id.merchant_merchantidentity_linear);
        ShopAuthActivity shop = (ShopAuthActivity) follow(merchant, ShopAuthActivity.class);
        photo(shop, R.id.shopauth_front_img, true);
        photo(shop, R.id.shopauth_reverse_img, false);
        click(shop, R.id.shopauth_commit_txt);
        // With the licence photo still missing, commit shows the incomplete dialog and sends
        // nothing.
        assertEquals("照片未拍摄完整", dialogMessage());
        photo(shop, R.id.shopauth_license_img, false);
        click(shop, R.id.shopauth_commit_txt);
        follow(shop, AuthCommitSuccessActivity.class);
        assertEquals("Merchant", SPUtils.getString(RuntimeEnvironment.getApplication(), "AuthType"));
        assertTrue(post("merchantAuthenStateServlet", "phone", phone).contains("\"authMerchantId\":2"));
    }

    @Test
    public void successScreenSaysWhatWasSubmittedAndReturnsHome() {
        // Each pair is an AuthType value and the start of the heading the success screen shows for
        // it.
        String[][] cases = {{"MyProfile", "个人认证"}, {"Merchant", "商户认证"}, {"changecard", "更换银行卡"}};
        for (String[] c : cases) {
            SPUtils.put(RuntimeEnvironment.getApplication(), "AuthType", c[0]);
            Activity success = Robolectric.buildActivity(AuthCommitSuccessActivity.class).setup().get();
            assertTrue(text(success, R.id.authsuccess_type_txt).startsWith(c[1]));
            click(success, R.id.authsuccess_finish_txt);
            // The finish button's intent is read from this activity's own shadow, since the screen
            // was built directly.
            Intent home = shadowOf(success).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            // CLEAR_TOP takes the user back to an existing MainActivity instead of stacking a new
            // one.
            assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(success.isFinishing());
        }
    }

    @Test
    public void pickersReturnTheChosenRowUnderTheConstantKeys() {
        // Starts the server and points Api.URL at it before any picker makes its list request.
        TestSupport.server();
        Activity bank = picker(new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class), 2);
        assertEquals(Constant.BankRESULT_OK, shadowOf(bank).getResultCode());
        // The third bank row carries bank id 3 in its result.
        assertEquals(3, shadowOf(bank).getResultIntent().getIntExtra(Constant.IN_BANK_ID, 0));
        assertEquals("中国银行", shadowOf(bank).getResultIntent().getStringExtra(Constant.IN_BANK_NAME));
        Activity province = picker(new Intent(RuntimeEnvironment.getApplication(), ProvinceListActivity.class), 2);
        assertEquals(Constant.ProvinceRESULT_OK, shadowOf(province).getResultCode());
        // The chosen province's id is passed to the city picker under Constant.IN_ID, and the
        // chosen city's id to the area picker.
        int provinceId = shadowOf(province).getResultIntent().getIntExtra(Constant.IN_City_ID, 0);
        assertEquals("江苏省", shadowOf(province).getResultIntent().getStringExtra(Constant.IN_City_Name));
        Activity city = picker(new Intent(RuntimeEnvironment.getApplication(), CityActivity.class).putExtra(Constant.IN_ID, provinceId), 1);
        assertEquals(Constant.CityRESULT_OK, shadowOf(city).getResultCode());
        assertEquals("苏州市", shadowOf(city).getResultIntent().getStringExtra(Constant.IN_City_Name));
        int cityId = shadowOf(city).getResultIntent().getIntExtra(Constant.IN_City_ID, 0);
        Activity area = picker(new Intent(RuntimeEnvironment.getApplication(), AreaActivity.class).putExtra(Constant.IN_ID, cityId), 1);
        assertEquals(Constant.AreaRESULT_OK, shadowOf(area).getResultCode());
        assertEquals("姑苏区", shadowOf(area).getResultIntent().getStringExtra(Constant.IN_City_Name));
        // A picker finishes itself after setting its result.
        assertTrue(area.isFinishing());
    }

    @Test
    public void choiceDialogAndStatusRowsOpenTheEarliestStep() {
        account();
        // With authId "0", MainActivity opens a dialog offering personal or merchant verification.
        SPUtils.put(RuntimeEnvironment.getApplication(), "authId", "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog may appear only after a reply, so the wait is for a dialog holding the
        // personauth view, not for any dialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.personauth) != null);
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.personauth).performClick();
        MyProfileActivity profile = (MyProfileActivity) follow(main, MyProfileActivity.class);
        // Choosing an option closes the dialog.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // No step is done yet, so the hand card row sends the user to the first step instead.
        click(profile, R.id.myprofile_handsauth_linear);
        follow(profile, IdentityActivity.class);
        // The dismissed dialog's views still respond, so the same choice dialog can open the
        // merchant hub.
        choice.findViewById(R.id.merchantauth).performClick();
        MerchantActivity merchant = (MerchantActivity) follow(main, MerchantActivity.class);
        click(merchant, R.id.merchant_merchantidentity_linear);
        follow(merchant, InfoFirstAuthActivity.class);
        // The title bar's back view finishes the merchant hub.
        click(merchant, R.id.tablebar_back);
        assertTrue(merchant.isFinishing());
    }

    @Test
    public void handCardNeedsEveryPictureKeepsThePressedArtAndShowsServerErrors() throws Exception {
        // No account is needed; only photo checks and one failing submit run.
        HandCardActivity hand = Robolectric.buildActivity(HandCardActivity.class).setup().get();
        photo(hand, R.id.handcard_idcardfront_img, false);
        photo(hand, R.id.handcard_idcardreverse_img, true);
        photo(hand, R.id.handcard_cardfront_img, false);
        View slot = hand.findViewById(R.id.handcard_cardreverse_img);
        // ACTION_DOWN shows the slot's pressed art and ACTION_CANCEL puts the normal art back. The
        // resource ids tell the two apart.
        slot.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(R.mipmap.xinyongkafandian, shadowOf(slot.getBackground()).getCreatedFromResId());
        slot.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        assertEquals(R.mipmap.xinyongkafan, shadowOf(slot.getBackground()).getCreatedFromResId());
        click(hand, R.id.handcard_commit_txt);
        // Three photos out of four still count as incomplete.
        assertEquals("照片未拍摄完整", dialogMessage());
        photo(hand, R.id.handcard_cardreverse_img, false);
        // The submit reaches the server only once all four photos are present.
        TestSupport.server().failing.add("personalAuthenServlet");
        try {
            click(hand, R.id.handcard_commit_txt);
            Steps.waitForMessage("服务器维护中");
        } finally {
            TestSupport.server().failing.remove("personalAuthenServlet");
        }
    }

    @Test
    public void checksStatusesListsAndPhotosShowHttpErrorsAsFailures() throws Exception {
        // Every request these screens make fails while the names are in the set, so each screen
        // shows its own failure text.
        List<String> names = Arrays.asList("CheckAmIdNumberServlet", "personalAuthenStateServlet",
                "merchantAuthenStateServlet", "BankServlet", "personalAuthenServlet");
        TestSupport.server().failing.addAll(names);
        try {
            IdentityActivity identity = Robolectric.buildActivity(IdentityActivity.class).setup().get();
            type(identity, R.id.identity_name_exit, "张三");
            type(identity, R.id.identity_idcardnum_exit, GOOD_ID);
            click(identity, R.id.identity_next_txt);
            TestSupport.waitFor(() -> "服务器更新请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            // Clears the first toast, so the next wait cannot be satisfied by it.
            ShadowToast.reset();
            InfoFirstAuthActivity first = Robolectric.buildActivity(InfoFirstAuthActivity.class).setup().get();
            type(first, R.id.infoauth_legalperson_exit, "李四");
            type(first, R.id.infoauth_legalpersonidnum_exit, GOOD_ID);
            click(first, R.id.infoauth_next_txt);
            TestSupport.waitFor(() -> "服务器更新请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
            // The profile screen's state request fails on opening, and the dialog is closed before
            // the row is touched.
            Steps.waitForMessage("服务器更新中,请稍后访问");
            View row = profile.findViewById(R.id.myprofile_bankcardauth_linear);
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
            // After down and cancel, the row goes back to a plain white background.
            assertEquals(Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());
            // Built only for its opening request; the failure dialog is the whole check.
            Robolectric.buildActivity(MerchantActivity.class).setup();
            Steps.waitForMessage("服务器维护中");
            Robolectric.buildActivity(BankListActivity.class).setup();
            Steps.waitForMessage("服务器维护中");
            BankcardActivity bankcard = Robolectric.buildActivity(BankcardActivity.class).setup().get();
            // Two gallery photos complete the bank card step, so commit reaches the failing
            // servlet.
            photo(bankcard, R.id.bankcard_front_img, false);
            photo(bankcard, R.id.bankcard_reverse_img, false);
            click(bankcard, R.id.bankcard_commit_txt);
            Steps.waitForMessage("服务器维护中");
        } finally {
            TestSupport.server().failing.removeAll(names);
        }
    }

    @Test
    public void personalFormFollowsThePicksAndShowsHttpErrors() {
        // Built without an account: the fields and picks are checked here, and the server is
        // reached only through the failing calls at the end.
        IdentityNextActivity next = Robolectric.buildActivity(IdentityNextActivity.class).setup().get();
        type(next, R.id.identitynext_cardnum_edit, "6222020200112233445");
        type(next, R.id.identitynext_cardperson_edit, "张三");
        type(next, R.id.identitynext_tel_edit, "13800001111");
        type(next, R.id.identitynext_code_edit, "123456");
        pick(next, R.id.identitynext_selectbank_linear, 0);
        pick(next, R.id.identitynext_provice_linear, 0);
        pick(next, R.id.identitynext_city_linear, 0);
        pick(next, R.id.identitynext_area_linear, 0);
        View commit = next.findViewById(R.id.identitynext_commit_text);
        // The commit art changes when every field and pick is filled.
        assertEquals(R.mipmap.tijiaofin, shadowOf(commit.getBackground()).getCreatedFromResId());
        // Picking a different province clears the city. That empties the form again, so the commit
        // art switches back.
        pick(next, R.id.identitynext_provice_linear, 2);
        assertEquals(R.mipmap.tijiaode, shadowOf(commit.getBackground()).getCreatedFromResId());
        assertEquals("", text(next, R.id.changecardnext_city_txt));
        // With the city cleared, area refuses to open until a city is picked.
        click(next, R.id.identitynext_area_linear);
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        pick(next, R.id.identitynext_city_linear, 0);
        pick(next, R.id.identitynext_area_linear, 0);
        // Changing the city the same way clears the area already chosen.
        pick(next, R.id.identitynext_city_linear, 1);
        assertEquals("", text(next, R.id.changecardnext_area_txt));
        pick(next, R.id.identitynext_area_linear, 0);
        List<String> names = Arrays.asList("CodeServlet", "personalAuthenServlet");
        TestSupport.server().failing.addAll(names);
        try {
            // The code request fails with a toast, while the failed submit shows a dialog.
            click(next, R.id.identitynext_getcode_txt);
            TestSupport.waitFor(() -> "服务器维护中".equals(ShadowToast.getTextOfLatestToast()));
            click(next, R.id.identitynext_commit_text);
            Steps.waitForMessage("服务器在维护中");
        } finally {
            TestSupport.server().failing.removeAll(names);
        }
    }

    @Test
    public void merchantFormDropsTheOldRegionAndShowsHttpErrors() {
        InfoThirdAuthActivity third = Robolectric.buildActivity(InfoThirdAuthActivity.class).setup().get();
        type(third, R.id.infoauth_cardnum_edit, "6222020200112233445");
        type(third, R.id.infoauth_cardperson_edit, "李四");
        type(third, R.id.infoauth_tel_edit, "13800001111");
        type(third, R.id.infoauth_code_edit, "123456");
        pick(third, R.id.infoauth_bank_txt, 3);
        pick(third, R.id.infoauth_provice_linear, 0);
        pick(third, R.id.infoauth_city_linear, 0);
        pick(third, R.id.infoauth_area_linear, 0);
        View commit = third.findViewById(R.id.infoauth_commit_text);
        assertEquals(R.mipmap.tijiaofin, shadowOf(commit.getBackground()).getCreatedFromResId());
        // Changing the province drops the city and area picked under the old one.
        pick(third, R.id.infoauth_provice_linear, 2);
        click(third, R.id.infoauth_commit_text);
        // The cleared region makes the form incomplete, so commit shows a dialog and sends
        // nothing.
        assertEquals("请填写完整", dialogMessage());
        pick(third, R.id.infoauth_city_linear, 0);
        pick(third, R.id.infoauth_area_linear, 0);
        List<String> names = Arrays.asList("CodeServlet", "merchantAuthenServlet");
        TestSupport.server().failing.addAll(names);
        try {
            click(third, R.id.infoauth_getcode_txt);
            TestSupport.waitFor(() -> "服务器维护中".equals(ShadowToast.getTextOfLatestToast()));
            click(third, R.id.infoauth_commit_text);
            Steps.waitForMessage("服务器维护中");
        } finally {
            TestSupport.server().failing.removeAll(names);
        }
    }

    // ------------------------------------------------------------ steps and screen actions

    /** Registers a fresh phone through the server and stores it as the logged-in one. */
    private void account() {
        // nextInt(89999999) gives 0 to 89,999,998, so the eight digits after "139" range from
        // 10000000 to 99999998 and the phone always has eleven digits.
        phone = "139" + (10000000 + new Random().nextInt(89999999));
        post("CodeServlet", "phone", phone, "operator", "1");
        // Registers with the code the CodeServlet post just stored for operator "1" and an empty
        // recommender.
        post("RegisterServlet", "phone", phone, "pwd", "123456", "repwd", "123456",
                "code", TestSupport.server().code(phone, "1"), "operator", "1", "recomPhone", "");
        // The screens read the logged-in phone from this preference.
        SPUtils.put(RuntimeEnvironment.getApplication(), "logintel", phone);
    }

    private void personalStepOne() {
        // The step-one post below needs a code sent for operator "3".
        post("CodeServlet", "phone", phone, "operator", "3", "bankPhone", "13800001111");
        post("personalAuthenServlet", "authPersonId", "1", "phone", phone, "amPerson", "张三", "amIdNumber", GOOD_ID,
                "accountName", "张三", "accountNumber", "6222020200112233445", "bank", "1", "bankPhone", "13800001111",
                "code", TestSupport.server().code(phone, "3"), "operator", "3", "prov", "110000", "city", "110100", "area", "110101");
    }

    /**
     * fields alternate name and value. Names go in as given and values are UTF-8 URL-encoded, so
     * ("phone", "139...", "operator", "1") becomes "phone=139...&operator=1". An odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String post(String servlet, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            // Makes sure the server runs and Api.URL points at it before the URL is built.
            TestSupport.server();
            HttpURLConnection c = (HttpURLConnection) new URL(com.solbevex.YunFu.net.Api.URL + "PlumpWalletInterface/" + servlet).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                // The "\A" delimiter makes the whole body one token; an empty body makes next
                // throw NoSuchElementException.
                String reply = s.useDelimiter("\\A").next();
                // Any reply without a "00" code fails the test, with the reply as the message.
                assertTrue(reply, reply.contains("\"code\":\"00\""));
                return reply;
            }
        } catch (java.io.IOException e) {
            // getInputStream throws IOException for an error status, so a failed servlet also ends
            // here as an AssertionError.
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and lets the debounced click listener take the next click. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null before any dialog has appeared. String.valueOf turns a dialog without a
        // message into "null".
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Waits for the screen activity started, then creates it from that intent. */
    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        // Uses this activity's own shadow, so only activities started from "from" count. The peek
        // waits and the get consumes the intent.
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Opens a picker, waits for its rows and taps one. */
    private static Activity picker(Intent intent, int row) {
        try {
            // Rebuilds the activity class from the intent's component, so the picker is created
            // from exactly the intent the form sent.
            Activity picker = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            ListView list = picker.findViewById(R.id.select_list_lv);
            // The rows come from a server reply, so the tap waits until the list has an adapter.
            TestSupport.waitFor(() -> list.getAdapter() != null);
            // Passes no view, with position and id both equal to row.
            list.performItemClick(null, row, row);
            return picker;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a form's row, picks a row in the list it opens and hands the result back. */
    private static void pick(Activity form, int rowId, int row) {
        click(form, rowId);
        // Takes the form's pending request and clears the rest, so a later follow or pick does not
        // see a stale intent.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).clearNextStartedActivities();
        // Every form row tested here starts its picker with request code 0.
        assertEquals(0, request.requestCode);
        Activity picker = picker(request.intent, row);
        // Hands the picker's result code and intent to the form's onActivityResult, as if the
        // picker had returned.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Fills a photo slot from the gallery or the camera with a small picture made here. */
    private static void photo(Activity activity, int slotId, boolean camera) throws Exception {
        View slot = activity.findViewById(slotId);
        // A down and up pair reaches any touch listener on the slot; performClick then opens the
        // source dialog.
        slot.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        slot.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        slot.performClick();
        idle();
        // Picks the camera or gallery option by its label in the newest dialog.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), camera ? "拍照上传" : "相册选择");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).clearNextStartedActivities();
        // The camera request names its output file in EXTRA_OUTPUT and the picture is written
        // there. For the gallery, a temporary file is returned as the result's data instead.
        File picture = camera ? new File(((Uri) request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())
                : File.createTempFile("photo", ".png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A 16 by 12 solid-colour PNG is enough for the screen and Glide to decode.
            Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF3366CC);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera result carries no data; the screen reads the file it named itself.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                camera ? null : new Intent().setData(Uri.fromFile(picture)));
        idle();
    }

    private static boolean tap(View view, String label) {
        // contentEquals compares against the CharSequence without calling toString on it.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first; stops at the first matching view and returns what its performClick
                // returned.
                if (tap(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
