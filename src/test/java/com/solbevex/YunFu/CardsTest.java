/*
 * Checks the bank card screens end to end against the test server. Fixtures.verified signs in a
 * verified account, and cards are bound straight through the API. Each test then opens a screen
 * with Robolectric, taps it through Steps and Fixtures, and uses waitFor for replies that arrive
 * asynchronously. The pickers for bank, province, city and area are run by pick, which hands each
 * result back to the screen that asked. The last test marks servlets as failing on the server and
 * removes them in a finally block.
 */
package com.solbevex.YunFu;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.solbevex.YunFu.activity.authentication.AuthCommitSuccessActivity;
import com.solbevex.YunFu.activity.mine.BankManageActivity;
import com.solbevex.YunFu.activity.mine.BindingCardActivity;
import com.solbevex.YunFu.activity.mine.ChangeCardActivity;
import com.solbevex.YunFu.activity.mine.ChangeCardNextActivity;
import com.solbevex.YunFu.adapter.AMBankAdapter;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.AMBankBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static com.solbevex.YunFu.Fixtures.alertMessage;
import static com.solbevex.YunFu.Fixtures.click;
import static com.solbevex.YunFu.Steps.click;
import static com.solbevex.YunFu.Steps.type;
import static com.solbevex.YunFu.Steps.waitForMessage;
import static com.solbevex.YunFu.Fixtures.count;
import static com.solbevex.YunFu.Fixtures.pick;
import static com.solbevex.YunFu.TestSupport.server;
import static com.solbevex.YunFu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /**
     * Two cards bound in order appear as two rows, with the first card in row 0. The list fills
     * asynchronously, so the count is awaited before a row is built.
     */
    @Test
    public void listsMaskedCardsAndUnbindsAfterConfirmation() throws Exception {
        Fixtures.verified();
        Fixtures.bind(Fixtures.CARD);
        Fixtures.bind("6222020000005678");
        BankManageActivity screen = Robolectric.setupActivity(BankManageActivity.class);
        ListView list = screen.findViewById(R.id.bankmange_ambank_lv);
        waitFor(() -> count(list) == 2);
        TextView number = list.getAdapter().getView(0, null, list).findViewById(R.id.ambank_num);
        // The number shows its first and last four digits, with the middle eight as two star
        // groups: 6222020000001234 becomes 6222 **** **** 1234.
        assertEquals("6222 **** **** 1234", number.getText().toString());

        // Tapping a row asks for confirmation in a QMUI dialog. Once 确定 is tapped, the list
        // reloads to one row holding the second card.
        shadowOf(list).performItemClick(0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof QMUIDialog);
        assertTrue(Fixtures.clickText(confirm.getWindow().getDecorView(), "确定"));
        waitFor(() -> count(list) == 1);
        assertEquals("解绑成功", alertMessage());
        assertEquals("6222020000005678", ((com.solbevex.YunFu.utils.AMBankBean.ListBean) list.getAdapter().getItem(0)).getAccountNumber());
    }

    /**
     * The heading names the account holder that Fixtures.verified stored from the login reply. A
     * card number and phone without a chosen bank is refused with 请完善信息. Picking row 0 of the bank
     * picker fills in 工商银行 and lets the bind go through.
     */
    @Test
    public void bindsACardOnlyWithEveryFieldAndReopensTheList() throws Exception {
        Fixtures.verified();
        BindingCardActivity screen = Robolectric.setupActivity(BindingCardActivity.class);
        assertEquals("请绑定" + Fixtures.PERSON + "本人名下的银行卡", ((TextView) screen.findViewById(R.id.binding_top_txt)).getText().toString());
        ((EditText) screen.findViewById(R.id.binding_cardnum_edit)).setText(Fixtures.CARD);
        ((EditText) screen.findViewById(R.id.binding_tel_edit)).setText(Fixtures.BANK_PHONE);
        click(screen, R.id.binding_binding_txt);
        assertEquals("请完善信息", alertMessage());

        click(screen, R.id.binding_selectbank_linear);
        pick(screen, 0);
        assertEquals("工商银行", ((TextView) screen.findViewById(R.id.binding_bank_txt)).getText().toString());
        click(screen, R.id.binding_binding_txt);
        // A successful bind finishes this screen and starts the card list. A fresh list screen
        // then shows the one stored card, which proves the server kept it.
        waitFor(screen::isFinishing);
        assertEquals(BankManageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        BankManageActivity cards = Robolectric.setupActivity(BankManageActivity.class);
        ListView list = cards.findViewById(R.id.bankmange_ambank_lv);
        waitFor(() -> count(list) == 1);
    }

    /**
     * The change takes two screens, each with its own code. The server files the first screen's
     * code under type 5 and the second's under type 4. Both are keyed by the signed-in phone, not
     * by the bank phone typed on the form.
     */
    @Test
    public void changesTheSettlementCardWithBothCodes() throws Exception {
        String phone = Fixtures.verified();
        ChangeCardActivity first = Robolectric.setupActivity(ChangeCardActivity.class);
        assertEquals(phone, ((TextView) first.findViewById(R.id.changecard_tel_txt)).getText().toString());
        // With the code field empty, the next button only shows 请输入验证码.
        click(first, R.id.changecard_next_txt);
        assertEquals("请输入验证码", alertMessage());
        click(first, R.id.changecard_getcode_txt);
        waitFor(() -> server().code(phone, "5") != null);
        ((EditText) first.findViewById(R.id.changecard_code_exit)).setText(server().code(phone, "5"));
        click(first, R.id.changecard_next_txt);
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        assertEquals(ChangeCardNextActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        ChangeCardNextActivity next = Robolectric.setupActivity(ChangeCardNextActivity.class);
        // The pickers are chained: tapping city before any province is chosen gives a toast, and
        // the bank pick that follows still gets the bank picker.
        click(next, R.id.changecardnext_city_linear);
        assertEquals("请先选择省份", ShadowToast.getTextOfLatestToast());
        click(next, R.id.changecardnext_selectbank_linear);
        pick(next, 0);
        click(next, R.id.changecardnext_provice_linear);
        pick(next, 0);
        click(next, R.id.changecardnext_city_linear);
        pick(next, 0);
        click(next, R.id.changecardnext_area_linear);
        pick(next, 0);
        // Taking row 0 at each level leads to 东城区 as the area.
        assertEquals("东城区", ((TextView) next.findViewById(R.id.changecardnext_area_txt)).getText().toString());
        ((EditText) next.findViewById(R.id.changecardnext_cardperson_edit)).setText(Fixtures.PERSON);
        ((EditText) next.findViewById(R.id.changecardnext_cardnum_edit)).setText("6222020000007777");
        ((EditText) next.findViewById(R.id.changecardnext_tel_edit)).setText(Fixtures.BANK_PHONE);
        click(next, R.id.changecardnext_getcode_txt);
        waitFor(() -> server().code(phone, "4") != null);
        ((EditText) next.findViewById(R.id.changecardnext_code_edit)).setText(server().code(phone, "4"));
        // A successful change finishes the screen, opens the commit-success screen and stores
        // AuthType as changecard.
        click(next, R.id.changecardnext_commit_text);
        waitFor(next::isFinishing);
        assertEquals(AuthCommitSuccessActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        assertEquals("changecard", SPUtils.getString(next, "AuthType"));
    }

    /**
     * Parses a card straight from JSON and renders its row with no parent. In 6222622262226222 the
     * first and last groups are equal, which shows that only the middle eight digits are masked.
     * The bank name 中国建设银行 picks the ccb icon as the row image's background.
     */
    @Test
    public void cardRowMasksOnlyTheMiddleAndShowsItsOwnBankIcon() {
        AMBankBean.ListBean card = new Gson().fromJson("{\"accountNumber\":\"6222622262226222\",\"abcBank\":\"中国建设银行\"}", AMBankBean.ListBean.class);
        View row = new AMBankAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(card)).getView(0, null, null);
        assertEquals("6222 **** **** 6222", ((TextView) row.findViewById(R.id.ambank_num)).getText().toString());
        assertEquals(R.mipmap.ccb, shadowOf(row.findViewById(R.id.ambank_img).getBackground()).getCreatedFromResId());
    }

    /**
     * The commit button switches to the tijiaofin background once every field and every pick is
     * filled. Choosing a different province afterwards empties the city text, and the area picker
     * then refuses with 请先选择城市. So a later pick is dropped when an earlier one changes.
     */
    @Test
    public void changeCardFormFollowsTheLastPicks() throws Exception {
        Fixtures.verified();
        ChangeCardNextActivity next = Robolectric.setupActivity(ChangeCardNextActivity.class);
        type(next, R.id.changecardnext_cardperson_edit, Fixtures.PERSON);
        type(next, R.id.changecardnext_cardnum_edit, "6222020000007777");
        type(next, R.id.changecardnext_tel_edit, Fixtures.BANK_PHONE);
        type(next, R.id.changecardnext_code_edit, "123456");
        click(next, R.id.changecardnext_selectbank_linear);
        pick(next, 0);
        click(next, R.id.changecardnext_provice_linear);
        pick(next, 0);
        click(next, R.id.changecardnext_city_linear);
        pick(next, 0);
        click(next, R.id.changecardnext_area_linear);
        pick(next, 0);
        assertEquals(R.mipmap.tijiaofin, shadowOf(next.findViewById(R.id.changecardnext_commit_text).getBackground()).getCreatedFromResId());

        click(next, R.id.changecardnext_provice_linear);
        pick(next, 1);
        assertEquals("", ((TextView) next.findViewById(R.id.changecardnext_city_txt)).getText().toString());
        click(next, R.id.changecardnext_area_linear);
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With the four servlets failing, every card action shows 服务器维护中. That covers the unbind after
     * confirmation, reopening the list, binding, asking for and checking the first code, and, on
     * the second screen, asking for a code and committing.
     */
    @Test
    public void cardScreensShowServerFailures() throws Exception {
        Fixtures.verified();
        Fixtures.bind(Fixtures.CARD);
        BankManageActivity cards = Robolectric.setupActivity(BankManageActivity.class);
        ListView list = cards.findViewById(R.id.bankmange_ambank_lv);
        waitFor(() -> count(list) == 1);
        // Adding a servlet name to failing makes the server fail that servlet's requests, as the
        // messages below show. The finally block takes the names back out so that later requests
        // are served normally.
        String[] servlets = {"AMBandCreditServlet", "CodeServlet", "CheckCodeServlet", "ModifyBankServlet"};
        server().failing.addAll(Arrays.asList(servlets));
        try {
            shadowOf(list).performItemClick(0);
            assertTrue(Fixtures.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            waitForMessage("服务器维护中");
            Robolectric.setupActivity(BankManageActivity.class);
            waitForMessage("服务器维护中");

            BindingCardActivity binding = Robolectric.setupActivity(BindingCardActivity.class);
            type(binding, R.id.binding_cardnum_edit, "6222020000005678");
            type(binding, R.id.binding_tel_edit, Fixtures.BANK_PHONE);
            click(binding, R.id.binding_selectbank_linear);
            pick(binding, 0);
            click(binding, R.id.binding_binding_txt);
            waitForMessage("服务器维护中");

            ChangeCardActivity first = Robolectric.setupActivity(ChangeCardActivity.class);
            click(first, R.id.changecard_getcode_txt);
            waitForMessage("服务器维护中");
            type(first, R.id.changecard_code_exit, "123456");
            click(first, R.id.changecard_next_txt);
            waitForMessage("服务器维护中");

            ChangeCardNextActivity next = Robolectric.setupActivity(ChangeCardNextActivity.class);
            type(next, R.id.changecardnext_tel_edit, Fixtures.BANK_PHONE);
            click(next, R.id.changecardnext_getcode_txt);
            // On this screen the failed code request is read from the latest toast.
            waitFor(() -> "服务器维护中".equals(ShadowToast.getTextOfLatestToast()));
            click(next, R.id.changecardnext_commit_text);
            waitForMessage("服务器维护中");
        } finally {
            server().failing.removeAll(Arrays.asList(servlets));
        }
    }
}
