/*
 * These tests play JPush's part by sending the broadcasts it would send, then check what the app
 * does in response. That covers events posted on the default EventBus under two tags, a badge
 * count kept in shared preferences, the screen started for an opened notification, and a
 * notification posted for a custom message. push builds the nested JSON extra and runs the main
 * looper before any assertion reads the outcome.
 */
package com.tordevia.zibotravel.app.receiver;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tordevia.zibotravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.zibotravel.mvp.ui.activity.busquery.BusLineDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** JPush's part is played by sending its broadcasts with the extras the receiver reads. */
@RunWith(RobolectricTestRunner.class)
public class MyPushReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tags of the EventBus events received, in the order they arrive.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscriber(tag = "unread_messages")
    private void unread(String event) {
        posted.add("unread_messages");
    }

    @Subscriber(tag = "UPDATE_REMIND_STATUS")
    private void remind(String event) {
        posted.add("UPDATE_REMIND_STATUS");
    }

    @Test
    public void receivedNotificationPostsEventsAndCountsBadge() {
        // The subscriber is unregistered in finally so that a failing push cannot leave this
        // instance on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "nativeBusLineDetail", "{}");
            push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "web", "{}");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Two pushes give three events; the last UPDATE_REMIND_STATUS being at index 1 means the
        // third event is unread_messages.
        assertEquals(3, posted.size());
        assertEquals(1, posted.lastIndexOf("UPDATE_REMIND_STATUS"));
        // The count starts at 0 when unset and rises by one per received notification, so two
        // pushes give 2.
        assertEquals(2, app.getSharedPreferences("angle", Context.MODE_PRIVATE).getInt("angle", 0));
    }

    @Test
    public void openedNotificationStartsTheScreenItsSceneNames() {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "nativeBusLineDetail",
                "{\"lineNo\":\"12\",\"stationName\":\"火车站\",\"busDirection\":\"1\"}");
        Intent line = shadowOf(app).getNextStartedActivity();
        assertEquals(BusLineDetailActivity.class.getName(), line.getComponent().getClassName());
        assertEquals("12", line.getStringExtra("key_bus_line_no"));
        assertEquals("火车站", line.getStringExtra("key_bus_line_start_station"));

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "web", "{\"url\":\"https://app.transit.example:17056/zbhtml/newslist?id=7\"}");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The pushed URL already has a query, so "&type=Android" is appended to it.
        assertEquals("https://app.transit.example:17056/zbhtml/newslist?id=7&type=Android", web.getStringExtra("URL"));
    }

    @Test
    public void customMessagePostsANotification() {
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra("cn.jpush.android.MESSAGE", "hello");
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1000));
    }

    private void push(String action, String scene, String data) {
        // customData holds JSON as a string, so data's quotes are escaped; scene "web" with data
        // {"url":"x"} gives {"customData":"{\"scene\":\"web\",\"data\":{\"url\":\"x\"}}"}.
        String extra = "{\"customData\":\"{\\\"scene\\\":\\\"" + scene + "\\\",\\\"data\\\":" + data.replace("\"", "\\\"") + "}\"}";
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extra).putExtra("cn.jpush.android.NOTIFICATION_ID", 1));
        // The broadcast is delivered on the main looper, so it must be idled before the test reads
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
