package com.solbevex.YunFu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.LoginBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Verified accounts signed in the way the login screen stores them, their cards and orders, and the
 * taps the card, payment and record screens are driven by.
 */
final class Fixtures {
    static final String CARD = "6222020000001234";
    static final String PERSON = "张三";
    static final String BANK_PHONE = "13800000000";

    private Fixtures() {
    }

    /** Registers a phone, passes the verification steps and stores its login as the login screen does. */
    static String verified() throws Exception {
        String phone = Steps.register("123456", "");
        Steps.verify(phone);
        LoginBean.MapBean map = Steps.api().getLoginData(phone, "123456").execute().body().getMap();
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "logintel", phone);
        SPUtils.put(app, "phState", map.getPhState() + "");
        SPUtils.put(app, "amNumber", map.getAmNumber());
        SPUtils.put(app, "amPerson", map.getAmPerson());
        SPUtils.put(app, "amIdNumber", map.getAmIdNumber());
        return phone;
    }

    static String amNumber() {
        return SPUtils.getString(RuntimeEnvironment.getApplication(), "amNumber");
    }

    /** Binds a card of 工商银行 (bank 1) to the signed-in account. */
    static void bind(String card) throws IOException {
        Steps.api().getBindingCardData("1", amNumber(), PERSON, card, "1", BANK_PHONE).execute();
    }

    static void unbind(String card) throws IOException {
        Steps.api().getAMBandCreditData("3", amNumber(), card).execute();
    }

    /** Places orders of 100 yuan with pay type 41 (record tag 3) on a bound card. */
    static void pay(String card, int orders) throws IOException {
        for (int i = 0; i < orders; i++) {
            Steps.api().getpaySmsData("2", amNumber(), card, "100", "41").execute();
        }
    }

    /** Taps a view and runs what the tap posted (the click debounce included). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first view under root that shows this text. */
    static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            click(root);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    static int count(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /** Runs the list picker that the activity started for a result, taps a row and hands the result back. */
    @SuppressWarnings("unchecked")
    static void pick(Activity from, int row) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).clearNextStartedActivities();
        Activity picker = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
        ListView list = picker.findViewById(R.id.select_list_lv);
        TestSupport.waitFor(() -> count(list) > row);
        shadowOf(list).performItemClick(row);
        shadowOf(from).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
