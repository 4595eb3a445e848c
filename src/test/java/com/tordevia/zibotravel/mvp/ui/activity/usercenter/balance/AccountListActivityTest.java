/*
 * Checks the two modes of AccountListActivity. From the mine tab's "my detail" row it lists the
 * user's trades; opened plainly it shows the account statement, grouped by month with a calendar
 * filter. order() seeds orders straight into the backend store in the shape the pay routes keep.
 * rows() flattens the adapter's data into "header totals" or "type amount" strings, so each test
 * can compare the whole list with one string. clickText finds and presses the date picker's OK
 * button by its label.
 */
package com.tordevia.zibotravel.mvp.ui.activity.usercenter.balance;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordevia.zibotravel.AppTestSupport;
import com.tordevia.zibotravel.R;
import com.tordevia.zibotravel.app.utils.ButtonRepeatUtils;
import com.tordevia.zibotravel.app.utils.ContextUtils;
import com.tordevia.zibotravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.zibotravel.mvp.ui.activity.MainActivity;
import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.adapter.AccountDetailAdapter;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I2: the account statement and the user's trades, by month. */
@RunWith(RobolectricTestRunner.class)
public class AccountListActivityTest {

    /** An order of the user as the backend keeps it (see backend.PayRoutes). */
    static JsonObject order(JsonObject user, String orderId, String kind, long amount, String channel, int status, long time) {
        // Amounts are in cents. channelNo joins channel and id, so channel "1" with order "T1"
        // gives "1T1". tradingTime is "yyyy-MM-dd HH:mm:ss" from the same millis.
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", user.get("userId").getAsString());
        order.addProperty("kind", kind);
        order.addProperty("amount", amount);
        order.addProperty("channelId", channel);
        order.addProperty("channelNo", channel + orderId);
        order.addProperty("payStatus", status);
        order.addProperty("time", time);
        order.addProperty("tradingTime", String.format("%tF %<tT", time));
        order.add("request", new JsonObject());
        Store store = AppTestSupport.store();
        // Locked on the store, the same lock lastOrder in AccountRechargeActivityTest takes when
        // reading the list.
        synchronized (store) {
            store.orders.add(order);
        }
        return order;
    }

    static List<String> rows(AccountListActivity screen) {
        List<String> rows = new ArrayList<>();
        for (Object row : ((AccountDetailAdapter) screen.rvOrderList.getAdapter()).getData()) {
            UserOrderInfo info = (UserOrderInfo) row;
            // Item type 1 is a month header, shown as date plus income/expense totals such as
            // "2025年05月 0.00/0.00". Any other row is shown as its type text and signed amount.
            rows.add(info.getItemType() == 1 ? info.getOrderDate() + " " + info.getIncomeTotalAmount() + "/" + info.getExpendTotalAmount()
                    : info.getOrderTypeMsg() + " " + info.getAmount());
        }
        return rows;
    }

    @Test
    public void myDetailsListsTradesAndOpensOne() {
        JsonObject user = AppTestSupport.loggedIn("13800013201");
        Calendar may = Calendar.getInstance();
        may.set(2025, Calendar.MAY, 15, 10, 0);
        order(user, "T1", "recharge", 2000, "1", 1, may.getTimeInMillis());
        order(user, "T2", "13", 350, "0", 1, may.getTimeInMillis() + 60000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the bottom bar and fragment 2 are the mine tab.
        main.mBottomBarLayout.getChildAt(2).performClick();
        ButtonRepeatUtils.isFastDoubleClick(View.NO_ID); // an earlier test's click is not a double click
        main.mFragmentList.get(2).getView().findViewById(R.id.ll_my_detail).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();

        AccountListActivity screen = Robolectric.buildActivity(AccountListActivity.class, intent).setup().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.title_trading_detail), screen.title.getText().toString());
        // One month header and the two May trades make three rows.
        AppTestSupport.idleUntil(() -> rows(screen).size() == 3);
        // The newer trade comes first: T2, a minute after T1, is the balance payment of 350 cents,
        // shown as -3.50, above T1's 2000-cent top-up, shown as +20.00.
        assertEquals("[2025年05月 0.00/0.00, 余额支付 -3.50, 账户充值 +20.00]", rows(screen).toString());

        // The RecyclerView only builds view holders once it is measured and laid out. Without this
        // step the position lookup below would find nothing.
        screen.rvOrderList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.rvOrderList.layout(0, 0, 1080, 1920);
        // Position 0 is the month header, so position 1 is the T2 row.
        View row = screen.rvOrderList.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("-3.50元", ((TextView) row.findViewById(R.id.tv_order_count)).getText().toString());
        row.findViewById(R.id.ll_order_item).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("URL").contains("/tradingdetails"));
        // Opening a trade leaves its order id in ContextUtils for the details page.
        assertEquals("T2", ContextUtils.getOrderId());
    }

    @Test
    public void accountStatementGroupsByMonthAndFiltersAMonth() {
        JsonObject user = AppTestSupport.loggedIn("13800013202");
        long now = System.currentTimeMillis();
        Calendar march = Calendar.getInstance();
        march.set(2025, Calendar.MARCH, 15, 10, 0);
        order(user, "A1", "recharge", 5000, "4", 1, march.getTimeInMillis());
        // A2 and A3 are left out of the statement, so four rows remain: a header and A4 for this
        // month, then a header and A1 for March.
        order(user, "A2", "14", 1200, "1", 1, now - 60000); // paid by Alipay: not a balance movement
        order(user, "A3", "recharge", 2000, "2", 2, now - 30000); // unpaid top-up
        order(user, "A4", "2", 800, "0", 1, now);

        AccountListActivity screen = Robolectric.buildActivity(AccountListActivity.class).setup().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.title_account_detail), screen.title.getText().toString());
        AppTestSupport.idleUntil(() -> rows(screen).size() == 4);
        // The header label for the current month, for example "2025年03月" in March.
        String month = String.format("%tY年%<tm月", now);
        // This month shows 8.00 spent, from A4's 800 cents. March shows 50.00 received, from A1's
        // 5000 cents.
        assertEquals("[" + month + " 0.00/8.00, 余额支付 -8.00, 2025年03月 50.00/0.00, 账户充值 +50.00]", rows(screen).toString());

        // the calendar picks this month
        screen.findViewById(R.id.iv_account_calendar).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Accepting the picker unchanged selects the current month, which leaves only that month's
        // header and A4.
        clickText(picker.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(android.R.string.ok));
        AppTestSupport.idleUntil(() -> rows(screen).size() == 2);
        assertEquals("[" + month + " 0.00/8.00, 余额支付 -8.00]", rows(screen).toString());
    }

    /**
     * A depth-first search for the first TextView whose text equals the given text; that view is
     * clicked and its performClick result returned. A match whose click returns false does not
     * stop the search, so later siblings are still tried. The method returns false if nothing
     * matched.
     */
    public static boolean clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
