/*
 * Robolectric tests of the payment screens against the shared stub server: online payment from pay
 * type and card through the amount limit, the SMS page and the success redirect, a server error at
 * each of those steps, QR collection, the rate list, withdrawal, and screens with no flow. Each
 * screen is built on its own with Robolectric.setupActivity, and the helper started checks which
 * activity the previous screen launched. Fixtures prepare the server state each test needs: a
 * verified merchant, a bound card and paid orders. The failing helper makes one servlet answer
 * with an error for a single step.
 */
package com.solbevex.YunFu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solbevex.YunFu.activity.CommitSuccessActivity;
import com.solbevex.YunFu.activity.homepage.codewithdraw.InputMoneyNextActivity;
import com.solbevex.YunFu.activity.homepage.codewithdraw.InputmMoneyActivity;
import com.solbevex.YunFu.activity.homepage.codewithdraw.SelectPayTypeActivity;
import com.solbevex.YunFu.activity.onlinepayment.BindBankcardActivity;
import com.solbevex.YunFu.activity.onlinepayment.OnLineInputMoneyActivity;
import com.solbevex.YunFu.activity.onlinepayment.OnlineSuccesspaymentActivity;
import com.solbevex.YunFu.activity.onlinepayment.OthersPaymentActivity;
import com.solbevex.YunFu.activity.onlinepayment.SelecttypeOnlineActivity;
import com.solbevex.YunFu.activity.wallet.MyRateActivity;
import com.solbevex.YunFu.activity.wallet.RequireWithdrawActivity;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.webview.PaySmsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.solbevex.YunFu.Fixtures.alertMessage;
import static com.solbevex.YunFu.Fixtures.click;
import static com.solbevex.YunFu.Steps.click;
import static com.solbevex.YunFu.Fixtures.count;
import static com.solbevex.YunFu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    /**
     * getNextStartedActivity takes the intent off the queue, so a second call for the same launch
     * returns null; null here means nothing was started.
     */
    private static String started(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void paysOnlineWithATypeACheckedCardAndAnAmountWithinTheLimit() throws Exception {
        Fixtures.verified();
        Fixtures.bind(Fixtures.CARD);
        SelecttypeOnlineActivity types = Robolectric.setupActivity(SelecttypeOnlineActivity.class);
        ListView typeList = types.findViewById(R.id.selecttypeonline_lv);
        // The list fills after an asynchronous load, hence the wait for both pay types.
        waitFor(() -> count(typeList) == 2);
        // The row is built straight from the adapter to read its limit; the same 10-5000 range is
        // enforced on the amount screen below.
        TextView limit = typeList.getAdapter().getView(0, null, typeList).findViewById(R.id.myrate_limit);
        assertEquals("10-5000", limit.getText().toString());

        // Clicking a type queries the server and then opens the popup listing the bound cards.
        shadowOf(typeList).performItemClick(0);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView cards = popup.getContentView().findViewById(R.id.selectbankcard_lv);
        assertEquals(1, count(cards));
        // The card is dropped on the server after the popup listed it, so the check gives no isOK.
        Fixtures.unbind(Fixtures.CARD);
        shadowOf(cards).performItemClick(0);
        waitFor(() -> "isIsOK为false".equals(alertMessage()));
        // The failed check launches nothing, so started still finds an empty queue.
        assertEquals(null, started(types));
        // The card is rebound and the row in the still open popup is clicked again, which now
        // passes the check.
        Fixtures.bind(Fixtures.CARD);
        shadowOf(cards).performItemClick(0);
        // peek leaves the intent queued so that started on the next line can take it.
        waitFor(() -> shadowOf(types).peekNextStartedActivity() != null);
        assertEquals(OnLineInputMoneyActivity.class.getName(), started(types));

        OnLineInputMoneyActivity amount = Robolectric.setupActivity(OnLineInputMoneyActivity.class);
        EditText money = amount.findViewById(R.id.onlineinputmoney_money_edit);
        money.setText("6000");
        // The summary text mirrors the edit box as it is typed.
        assertEquals("6000", ((TextView) amount.findViewById(R.id.onlineinputmoney_showmoney_txt)).getText().toString());
        click(amount, R.id.onlineinputmoney_next_text);
        // 6000 is above the upper bound of 5000, so an alert names the allowed range and the
        // screen stays open.
        waitFor(() -> "单笔金额须在10-5000元之间".equals(alertMessage()));
        money.setText("100");
        click(amount, R.id.onlineinputmoney_next_text);
        // 100 lies within 10-5000, so the screen finishes after starting the SMS page.
        waitFor(amount::isFinishing);
        assertEquals(PaySmsActivity.class.getName(), started(amount));

        PaySmsActivity page = Robolectric.setupActivity(PaySmsActivity.class);
        // The page is loaded as HTML data with a base URL; the amount is shown with two decimals,
        // so 100 appears as "100.00".
        String html = shadowOf((android.webkit.WebView) page.findViewById(R.id.paysms_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("金额: 100.00 元"));
        click(page, R.id.tablebar_back);
        assertTrue(page.isFinishing());

        // The WebView posts the page's form; a paid order is sent on to the address the client opens the success screen for.
        PaySmsActivity paid = Robolectric.setupActivity(PaySmsActivity.class);
        android.webkit.WebView web = paid.findViewById(R.id.paysms_webview);
        // Reads the form's action URL and order number from the first page's HTML; without DOTALL
        // both must sit on one line.
        Matcher form = Pattern.compile("action=\"([^\"]+)\".*name=\"orderNo\" value=\"(\\d+)\"").matcher(html);
        assertTrue(form.find());
        String code = TestSupport.server().code(Fixtures.BANK_PHONE, "6");
        // A wrong code is tried before the right one; it is "111111" when the real code is
        // "000000", so it can never equal the real code.
        for (String tried : new String[]{code.equals("000000") ? "111111" : "000000", code}) {
            HttpURLConnection post = (HttpURLConnection) new URL(form.group(1)).openConnection();
            // Redirects are not followed, so the Location can be handed to the WebViewClient the
            // way the WebView would hand it over.
            post.setInstanceFollowRedirects(false);
            post.setDoOutput(true);
            post.getOutputStream().write(("orderNo=" + form.group(2) + "&code=" + tried).getBytes(StandardCharsets.UTF_8));
            // A 302 gives the next address; any other answer leaves the WebView on the form's own
            // address.
            String next = post.getResponseCode() == 302 ? post.getHeaderField("Location") : form.group(1);
            boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
            // Only the redirect after the correct code is taken over by the client, which starts
            // the success screen and finishes; after the wrong code nothing is started and the
            // page stays open.
            assertEquals(tried.equals(code), handled);
            assertEquals(tried.equals(code) ? OnlineSuccesspaymentActivity.class.getName() : null, started(paid));
            assertEquals(tried.equals(code), paid.isFinishing());
        }
    }

    /** Adds the servlet to those answering HTTP 500, runs the step and waits for the failure message. */
    private static void failing(String servlet, Runnable step) {
        TestSupport.server().failing.add(servlet);
        try {
            step.run();
            Steps.waitForMessage("服务器维护中");
        } finally {
            // Removed in finally so that a timed-out wait does not leave the servlet failing for
            // the next step.
            TestSupport.server().failing.remove(servlet);
        }
    }

    @Test
    public void onlinePaymentStepsShowAServerError() throws Exception {
        Fixtures.verified();
        Fixtures.bind(Fixtures.CARD);
        // The pay-type screen queries showPayServlet as soon as it is created, so building it
        // alone produces the error.
        failing("showPayServlet", () -> Robolectric.setupActivity(SelecttypeOnlineActivity.class));
        SelecttypeOnlineActivity types = Robolectric.setupActivity(SelecttypeOnlineActivity.class);
        ListView typeList = types.findViewById(R.id.selecttypeonline_lv);
        waitFor(() -> count(typeList) == 2);
        // A click on a type calls showPayServlet and then AMBandCreditServlet; each failing in
        // turn gives its own error.
        failing("showPayServlet", () -> shadowOf(typeList).performItemClick(0));
        failing("AMBandCreditServlet", () -> shadowOf(typeList).performItemClick(0));
        shadowOf(typeList).performItemClick(0);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView cards = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.selectbankcard_lv);
        // A queryToken failure after the card click launches no activity.
        failing("queryToken", () -> shadowOf(cards).performItemClick(0));
        assertEquals(null, started(types));

        OnLineInputMoneyActivity amount = Robolectric.setupActivity(OnLineInputMoneyActivity.class);
        ((EditText) amount.findViewById(R.id.onlineinputmoney_money_edit)).setText("100");
        failing("paySms", () -> click(amount, R.id.onlineinputmoney_next_text));
        // A failed paySms call keeps the amount screen open.
        assertFalse(amount.isFinishing());
    }

    @Test
    public void collectsByQrCodeCarryingAccountAndAmount() throws Exception {
        // The merchant number read by the QR screen; it reappears in the decoded payload below.
        SPUtils.put(RuntimeEnvironment.getApplication(), "amNumber", "860000000001");
        InputmMoneyActivity input = Robolectric.setupActivity(InputmMoneyActivity.class);
        ((EditText) input.findViewById(R.id.input_money_edit)).setText("88.8");
        click(input, R.id.input_next_text);
        assertEquals(InputMoneyNextActivity.class.getName(), started(input));

        // The screen is built without the started intent, yet shows 88.8, so the amount does not
        // come from that intent's extras.
        InputMoneyNextActivity way = Robolectric.setupActivity(InputMoneyNextActivity.class);
        assertEquals("88.8", ((TextView) way.findViewById(R.id.inputnext_money_txt)).getText().toString());
        click(way, R.id.input_alipay_LinearLayout);
        // Choosing a payment way swaps its marker image, checked through the resource it was
        // created from.
        assertEquals(R.mipmap.xuanze, shadowOf(way.findViewById(R.id.inputnext_alipay_img).getBackground()).getCreatedFromResId());
        click(way, R.id.input_bigpay_LinearLayout);
        assertEquals(SelectPayTypeActivity.class.getName(), started(way));

        SelectPayTypeActivity code = Robolectric.setupActivity(SelectPayTypeActivity.class);
        assertEquals("88.8", ((TextView) code.findViewById(R.id.selectpay_text_txt)).getText().toString());
        // The QR image is read back as pixels and decoded with ZXing, so the check covers what a
        // scanner would see.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.selsectpaytype_qrcode_img)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The payload is a query string of the merchant number and the amount as typed.
        assertEquals("amNumber=860000000001&amount=88.8", text);

        // The media store hands out .../1 for the saved picture and .../2 for the shared one.
        ShadowContentResolver store = shadowOf(code.getContentResolver());
        // Starting the insert counter at 0 makes the ids predictable; each registered stream
        // captures what is written to that URI.
        store.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        store.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), png);
        store.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), new ByteArrayOutputStream());
        click(code, R.id.selsectpaytype_saveqrcode_txt);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("二维码已保存到 Pictures/"));
        assertTrue(png.size() > 0);
        // The first insert is the saved picture and is marked as PNG.
        assertEquals("image/png", store.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        click(code, R.id.selsectpaytype_sharecode_txt);
        // Sharing wraps an ACTION_SEND in a chooser; the shared stream is the second inserted
        // image.
        Intent chooser = shadowOf(code).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        click(code, R.id.selsectpaytype_back_img);
        assertTrue(code.isFinishing());
    }

    @Test
    public void listsTheRates() throws Exception {
        Fixtures.verified();
        MyRateActivity rates = Robolectric.setupActivity(MyRateActivity.class);
        ListView list = rates.findViewById(R.id.myrate_lv);
        // Five rates are listed; the first row shows its name and the same 10-5000 limit as the
        // pay-type list.
        waitFor(() -> count(list) == 5);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("银联快捷(标准)", ((TextView) row.findViewById(R.id.myrate_mccname)).getText().toString());
        assertEquals("10-5000", ((TextView) row.findViewById(R.id.myrate_limit)).getText().toString());
    }

    @Test
    public void withdrawsAllTheShownAmountAndConfirms() throws Exception {
        // "0" matches no merchant on the server, so the withdrawal screen shows "商户不存在".
        SPUtils.put(RuntimeEnvironment.getApplication(), "amNumber", "0");
        Robolectric.setupActivity(RequireWithdrawActivity.class);
        waitFor(() -> "商户不存在".equals(alertMessage()));
        Fixtures.verified();
        // An order of 100 paid yesterday: 99.45 after the 0.55% fee is withdrawable today.
        Fixtures.bind(Fixtures.CARD);
        Fixtures.pay(Fixtures.CARD, 1);
        // The server's order list is private, so it is read by reflection; the last entry is the
        // order just paid.
        Field orders = TestSupport.server().getClass().getDeclaredField("orders");
        orders.setAccessible(true);
        List<?> all = (List<?>) orders.get(TestSupport.server());
        Object order = all.get(all.size() - 1);
        Field paidAt = order.getClass().getDeclaredField("paidAt");
        paidAt.setAccessible(true);
        // Moves the payment back exactly one day: 24 * 3600 * 1000 ms.
        paidAt.setLong(order, System.currentTimeMillis() - 24 * 3600 * 1000L);
        RequireWithdrawActivity withdraw = Robolectric.setupActivity(RequireWithdrawActivity.class);
        waitFor(() -> "99.45".equals(((TextView) withdraw.findViewById(R.id.selsectpaytype_withdrawmoney_txt)).getText().toString()));
        // Picking D0 marks it with "xuanze" and leaves T1 with "kong".
        click(withdraw, R.id.require_D0withdraw_RelativeLayout);
        assertEquals(R.mipmap.xuanze, shadowOf(withdraw.findViewById(R.id.require_D0withdraw_img).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.kong, shadowOf(withdraw.findViewById(R.id.require_T1withdraw_img).getBackground()).getCreatedFromResId());
        // The all-amount button copies the shown withdrawable amount into the edit box, as the
        // next assertion compares.
        click(withdraw, R.id.selsectpaytype_allwithdraw_txt);
        assertEquals(((TextView) withdraw.findViewById(R.id.selsectpaytype_withdrawmoney_txt)).getText().toString(),
                ((EditText) withdraw.findViewById(R.id.selsectpaytype_money_exit)).getText().toString());
        click(withdraw, R.id.selsectpaytype_continue_txt);
        // Continuing launches the success screen without waiting for any load.
        assertEquals(CommitSuccessActivity.class.getName(), started(withdraw));

        CommitSuccessActivity done = Robolectric.setupActivity(CommitSuccessActivity.class);
        assertEquals("提交成功", ((TextView) done.findViewById(R.id.tablebar_text)).getText().toString());
        click(done, R.id.commitsuccess_finish_txt);
        assertTrue(done.isFinishing());
    }

    @Test
    public void showsTheScreensWithoutFlows() {
        // These screens are only opened and closed: the add button leaves the screen open, the
        // back button finishes it, and the other two stay open after setup.
        OthersPaymentActivity others = Robolectric.setupActivity(OthersPaymentActivity.class);
        assertEquals("向他人收款", ((TextView) others.findViewById(R.id.tablebar_text)).getText().toString());
        click(others, R.id.otherspayment_add_txt);
        assertFalse(others.isFinishing());
        click(others, R.id.tablebar_back);
        assertTrue(others.isFinishing());
        assertFalse(Robolectric.setupActivity(BindBankcardActivity.class).isFinishing());
        assertFalse(Robolectric.setupActivity(OnlineSuccesspaymentActivity.class).isFinishing());
    }
}
