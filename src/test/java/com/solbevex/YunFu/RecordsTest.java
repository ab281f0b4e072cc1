/*
 * Robolectric tests of the collection and cashier record screens, which list the server's orders
 * filtered by pay type and time range and page through them on pulls. Helpers stand in for the
 * user: pull scrolls the list to an edge, drags over the refresh view and runs the main looper for
 * the two-second delay. slide turns a time wheel through NumberPicker's private setter so its
 * change is reported, and day gives the date a number of days back. nextMessage waits for an alert
 * that differs from the one seen before. keepsFiltersAndRecovers runs one shared scenario on
 * either screen, given its list and the ids of its pay-type and time bars.
 */
package com.solbevex.YunFu;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbevex.YunFu.activity.homepage.CashierRecordActivity;
import com.solbevex.YunFu.activity.homepage.CollectMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import static com.solbevex.YunFu.Fixtures.alertMessage;
import static com.solbevex.YunFu.Fixtures.click;
import static com.solbevex.YunFu.Steps.click;
import static com.solbevex.YunFu.Fixtures.count;
import static com.solbevex.YunFu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /** Scrolls the list to its end (or top) and drags the finger up (or down) over the refresh view. */
    private static void pull(View refresh, ListView list, boolean up) {
        // The refresh view reacts only when the list sits at its end for a pull up or at its top
        // for a pull down; idling lets the selection take effect first.
        list.setSelection(up ? list.getCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // The finger starts 10 px inside the edge it pulls away from and moves 40 px five times,
        // 200 px in all; pulling up on a view of height H goes from H-10 to H-210.
        float x = refresh.getWidth() / 2f, y = up ? refresh.getHeight() - 10 : 10, step = up ? -40 : 40;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        // The finger lifts at the last move's position, which ends the gesture.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + 5 * step, 0));
        // The screens wait two seconds before asking for the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Turns a wheel the way a finger does, so it reports the move. */
    private static void slide(NumberPicker wheel, int value) throws Exception {
        // setValueInternal is private, hence the reflective call; true asks it to notify the
        // wheel's listener.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    /**
     * Formats in the default time zone with the pattern the time texts use; day(1) is yesterday,
     * day(2) the day before.
     */
    private static String day(int back) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -back);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /** Waits for the next message dialog and checks it. */
    private static void nextMessage(AlertDialog before, String message) {
        // Compares with the dialog from before the action, because the same message may already be
        // the latest and a check on the text alone would pass at once.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        assertEquals(message, alertMessage());
    }

    /**
     * On a record screen listing three orders of today: a channel picked again in a new popup, a
     * next page and a time range after an empty result all keep the filter; the time bar closes
     * the picker it opened; a failed pull down leaves a later one working.
     */
    private static void keepsFiltersAndRecovers(Activity screen, ListView list, int payBar, int timeBar) throws Exception {
        // The caller's fixture paid three orders today.
        waitFor(() -> count(list) == 3);
        // Twice, each time with the popup the bar opens anew; picking the channel empties the list
        // and shows "已加载全部数据".
        for (int i = 0; i < 2; i++) {
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            click(screen, payBar);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            click(popup.getContentView().findViewById(R.id.paytype_jdwallet_linear));
            popup.dismiss();
            nextMessage(before, "已加载全部数据");
            assertEquals(0, count(list));
        }
        View refresh = screen.findViewById(R.id.union_view);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // A pull up for the next page also comes back empty.
        pull(refresh, list, true);
        nextMessage(before, "已加载全部数据");
        assertEquals(0, count(list));

        click(screen, timeBar);
        // The first wheel is moved to 1 and the range confirmed, after which the three orders are
        // listed again.
        slide((NumberPicker) ((LinearLayout) screen.findViewById(R.id.timepicker)).getChildAt(0), 1);
        click(screen, R.id.timeitem_finish_txt);
        waitFor(() -> count(list) == 3);
        // The time bar toggles: one click opens the picker, the next removes it from the screen.
        click(screen, timeBar);
        assertNotNull(screen.findViewById(R.id.timepicker));
        click(screen, timeBar);
        assertNull(screen.findViewById(R.id.timepicker));

        // With TranWaterServlet failing, a pull down ends in the "服务器维护中" alert; it is removed in
        // finally.
        TestSupport.server().failing.add("TranWaterServlet");
        try {
            pull(refresh, list, false);
            waitFor(() -> "服务器维护中".equals(alertMessage()));
        } finally {
            TestSupport.server().failing.remove("TranWaterServlet");
        }
        // A fourth order is paid, so the next working pull down lists four.
        Fixtures.pay(Fixtures.CARD, 1);
        pull(refresh, list, false);
        waitFor(() -> count(list) == 4);
    }

    @Test
    public void collectionRecordsKeepTheirFiltersAndRecoverFromAFailedLoad() throws Exception {
        Fixtures.verified();
        Fixtures.bind(Fixtures.CARD);
        Fixtures.pay(Fixtures.CARD, 3);
        CollectMoneyActivity screen = Robolectric.setupActivity(CollectMoneyActivity.class);
        keepsFiltersAndRecovers(screen, screen.findViewById(R.id.collectmoney_lv),
                R.id.collectmoney_paytype_liner, R.id.collectmoney_selecttime_liner);
    }

    @Test
    public void cashierRecordsKeepTheirFiltersAndRecoverFromAFailedLoad() throws Exception {
        Fixtures.verified();
        Fixtures.bind(Fixtures.CARD);
        Fixtures.pay(Fixtures.CARD, 3);
        CashierRecordActivity screen = Robolectric.setupActivity(CashierRecordActivity.class);
        keepsFiltersAndRecovers(screen, screen.findViewById(R.id.cashierrecord_lv),
                R.id.cashierrecord_paytype_liner, R.id.cashierrecord_selecttime_liner);
    }

    @Test
    public void collectionRecordsPageOnPullUpUntilTheLastPage() throws Exception {
        Fixtures.verified();
        Fixtures.bind(Fixtures.CARD);
        // Twenty-five orders make more than one page.
        Fixtures.pay(Fixtures.CARD, 25);
        CollectMoneyActivity screen = Robolectric.setupActivity(CollectMoneyActivity.class);
        ListView list = screen.findViewById(R.id.collectmoney_lv);
        // The first page holds 20 orders.
        waitFor(() -> count(list) == 20);
        View row = list.getAdapter().getView(0, null, list);
        // Amounts are shown with a plus sign and two decimals, so 100 appears as "+100.00".
        assertEquals("+100.00", ((TextView) row.findViewById(R.id.itemtranwater_one)).getText().toString());

        // The time bar arms the start time, which the first slide of a wheel fills.
        click(screen, R.id.collectmoney_selecttime_liner);
        LinearLayout wheels = screen.findViewById(R.id.timepicker);
        slide((NumberPicker) wheels.getChildAt(0), 1);
        // Wheel value 1 sets the start to yesterday, day(1), at 00:00.
        assertEquals(day(1) + " 00:00", ((TextView) screen.findViewById(R.id.timeitem_start_txt)).getText().toString());

        View refresh = screen.findViewById(R.id.union_view);
        pull(refresh, list, true);
        // The second page adds the remaining 5, giving 25.
        waitFor(() -> count(list) == 25);
        pull(refresh, list, true);
        // A further pull finds no more orders, shows "已加载全部数据" and keeps the 25 rows.
        waitFor(() -> "已加载全部数据".equals(alertMessage()));
        assertEquals(25, count(list));

        // A range with no order after the last page: from yesterday to the day before.
        click(screen, R.id.timeitem_end_txt);
        // The end time is armed by its own text and filled by sliding the first wheel back to 0.
        slide((NumberPicker) wheels.getChildAt(0), 0);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(screen, R.id.timeitem_finish_txt);
        nextMessage(before, "已加载全部数据");
        assertEquals(0, count(list));
    }

    @Test
    public void cashierRecordsReloadForTheChosenRangeAndPayTypes() throws Exception {
        Fixtures.verified();
        Fixtures.bind(Fixtures.CARD);
        Fixtures.pay(Fixtures.CARD, 3);
        CashierRecordActivity screen = Robolectric.setupActivity(CashierRecordActivity.class);
        ListView list = screen.findViewById(R.id.cashierrecord_lv);
        // Three orders are paid today, so the unfiltered list holds three.
        waitFor(() -> count(list) == 3);

        // Only JD wallet payments, of which there are none.
        click(screen, R.id.cashierrecord_paytype_liner);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.paytype_jdwallet_linear));
        popup.dismiss();
        waitFor(() -> "已加载全部数据".equals(alertMessage()));
        assertEquals(0, count(list));
        // A pull down reloads the list, and the three orders are shown again.
        pull(screen.findViewById(R.id.union_view), list, false);
        waitFor(() -> count(list) == 3);

        // From yesterday to the day before: no order lies in that range.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(screen, R.id.cashierrecord_selecttime_liner);
        NumberPicker days = (NumberPicker) ((LinearLayout) screen.findViewById(R.id.timepicker)).getChildAt(0);
        // The start wheel goes to 1, then the end text is armed and the same wheel slides to 0.
        slide(days, 1);
        click(screen, R.id.timeitem_end_txt);
        slide(days, 0);
        // Wheel value 0 on the end gives day(2) at 00:00.
        assertEquals(day(2) + " 00:00", ((TextView) screen.findViewById(R.id.timeitem_end_txt)).getText().toString());
        click(screen, R.id.timeitem_finish_txt);
        // The earlier "已加载全部数据" alert is still the latest, so the wait needs a new dialog before
        // its text is checked.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        assertEquals("已加载全部数据", alertMessage());
        assertEquals(0, count(list));
    }
}
